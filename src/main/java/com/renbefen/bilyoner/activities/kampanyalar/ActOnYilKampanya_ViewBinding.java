/*
 * Binds the drawing total, step list layout, header text and form container of an ActOnYilKampanya
 * by id, and nulls the same four fields in unbind(). The target fields are package-private, and
 * this binder can reach them because it sits in the same package. A second unbind() throws,
 * because target is cleared at the end of the first.
 */
package com.renbefen.bilyoner.activities.kampanyalar;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.LinearLayoutPlus;
import com.renbefen.bilyoner.views.PZTTextView;

public class ActOnYilKampanya_ViewBinding<T extends ActOnYilKampanya> implements Unbinder {
    protected T target;

    public ActOnYilKampanya_ViewBinding(T target, View source) {
        this.target = target;
        target.totalDrawing = Utils.findRequiredViewAsType(source, R.id.totalDrawing, "field 'totalDrawing'", PZTTextView.class);
        target.linearLayoutPlus = Utils.findRequiredViewAsType(source, R.id.linearLayoutPlus, "field 'linearLayoutPlus'", LinearLayoutPlus.class);
        target.topInfo = Utils.findRequiredViewAsType(source, R.id.topInfo, "field 'topInfo'", PZTTextView.class);
        // container must be a FrameLayout, because the activity places step fragments into it by
        // this id.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.totalDrawing = null;
        t.linearLayoutPlus = null;
        t.topInfo = null;
        t.container = null;
        this.target = null;
    }
}

/*
 * Fills and clears the two text view fields of a notification row holder. The constructor looks up
 * each view by id in the row view and stores it on the target. unbind nulls those fields and then
 * the target, so a second unbind throws IllegalStateException.
 */
package com.renbefen.bilyoner.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class ActNotifications$CursorAdapterNotification$ViewHolder_ViewBinding<T extends ActNotifications$CursorAdapterNotification$ViewHolder> implements Unbinder {
    protected T target;

    public ActNotifications$CursorAdapterNotification$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", PZTTextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", PZTTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.message = null;
        target.date = null;

        this.target = null;
    }
}

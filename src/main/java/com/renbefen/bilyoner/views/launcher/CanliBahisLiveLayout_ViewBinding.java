/*
 * Looks up the three text views of a CanliBahisLiveLayout in the source view and assigns them to
 * the target's fields; unbind sets them back to null. findRequiredViewAsType fails when an id is
 * missing or has the wrong view type.
 */
package com.renbefen.bilyoner.views.launcher;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class CanliBahisLiveLayout_ViewBinding<T extends CanliBahisLiveLayout> implements Unbinder {
    protected T target;

    public CanliBahisLiveLayout_ViewBinding(T target, View source) {
        this.target = target;

        target.textViewMinute = Utils.findRequiredViewAsType(source, R.id.textViewMinute, "field 'textViewMinute'", TextView.class);
        target.textViewTeams = Utils.findRequiredViewAsType(source, R.id.textViewTeams, "field 'textViewTeams'", TextView.class);
        target.textViewScores = Utils.findRequiredViewAsType(source, R.id.textViewScores, "field 'textViewScores'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of being
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textViewMinute = null;
        target.textViewTeams = null;
        target.textViewScores = null;

        this.target = null;
    }
}

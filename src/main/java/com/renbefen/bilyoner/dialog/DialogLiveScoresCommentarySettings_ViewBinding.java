/*
 * Assigns the six switch fields of DialogLiveScoresCommentarySettings from the given view by id,
 * throwing if any is missing or of another type, and clears them again in unbind. No click
 * handlers are bound here; the dialog attaches its own change listeners after binding.
 */
package com.renbefen.bilyoner.dialog;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DialogLiveScoresCommentarySettings_ViewBinding<T extends DialogLiveScoresCommentarySettings> implements Unbinder {
    protected T target;

    public DialogLiveScoresCommentarySettings_ViewBinding(T target, View view) {
        this.target = target;
        target.goals = (Switch) Utils.findRequiredViewAsType(view, 2131689877, "field 'goals'", Switch.class);
        target.cards = (Switch) Utils.findRequiredViewAsType(view, 2131689878, "field 'cards'", Switch.class);
        target.substitutions = (Switch) Utils.findRequiredViewAsType(view, 2131689879, "field 'substitutions'", Switch.class);
        target.penalties = (Switch) Utils.findRequiredViewAsType(view, 2131689880, "field 'penalties'", Switch.class);
        target.injuries = (Switch) Utils.findRequiredViewAsType(view, 2131689881, "field 'injuries'", Switch.class);
        target.others = (Switch) Utils.findRequiredViewAsType(view, 2131689882, "field 'others'", Switch.class);
    }

    public void unbind() {
        // A second unbind finds target null and throws.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.goals = null;
        target.cards = null;
        target.substitutions = null;
        target.penalties = null;
        target.injuries = null;
        target.others = null;
        this.target = null;
    }
}

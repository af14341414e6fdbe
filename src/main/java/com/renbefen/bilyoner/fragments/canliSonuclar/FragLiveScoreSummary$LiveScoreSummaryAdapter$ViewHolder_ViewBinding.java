/*
 * Fills a view holder's six row fields from a source view by id, and clears them again in unbind.
 * One binding serves one holder, and unbind can run only once before it throws.
 */
package com.renbefen.bilyoner.fragments.canliSonuclar;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.views.PZTTextView;

public class FragLiveScoreSummary$LiveScoreSummaryAdapter$ViewHolder_ViewBinding<T extends FragLiveScoreSummary$LiveScoreSummaryAdapter$ViewHolder> implements
        Unbinder {
    protected T target;

    /**
     * Each lookup is required and typed, so a missing view, or one of another class, fails here
     * rather than later when the adapter sets text or icons.
     */
    public FragLiveScoreSummary$LiveScoreSummaryAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.homeMinute = Utils.findRequiredViewAsType(source, 2131690299, "field 'homeMinute'", PZTTextView.class);
        target.homeName = Utils.findRequiredViewAsType(source, 2131690298, "field 'homeName'", PZTTextView.class);
        target.homeEvent = Utils.findRequiredViewAsType(source, 2131690300, "field 'homeEvent'", ImageView.class);
        target.awayMinute = Utils.findRequiredViewAsType(source, 2131690303, "field 'awayMinute'", PZTTextView.class);
        target.awayName = Utils.findRequiredViewAsType(source, 2131690302, "field 'awayName'", PZTTextView.class);
        target.awayEvent = Utils.findRequiredViewAsType(source, 2131690301, "field 'awayEvent'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A cleared target marks a second unbind, which is rejected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.homeMinute = null;
        target.homeName = null;
        target.homeEvent = null;
        target.awayMinute = null;
        target.awayName = null;
        target.awayEvent = null;

        this.target = null;
    }
}

/*
 * Connects the fragment's eight annotated views to the root view and releases them again. The
 * constructor looks up each by id, checking the type for the seven typed fields, and unbind sets
 * every field and the target back to null.
 */
package com.renbefen.bilyoner.fragments.canliSonuclar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class FragLiveScoreCommentary_ViewBinding<T extends FragLiveScoreCommentary> implements Unbinder {
    protected T target;

    public FragLiveScoreCommentary_ViewBinding(T t, View view) {
        // Each lookup throws, naming the field, if the root view lacks the id. The minute view is
        // taken as a plain View with no type cast.
        this.target = t;
        t.listView = Utils.findRequiredViewAsType(view, R.id.list, "field 'listView'", ListView.class);
        t.mainLayout = Utils.findRequiredViewAsType(view, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
        t.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        t.liveFieldMinuteLayout = Utils.findRequiredViewAsType(view, R.id.live_field_minute_layout, "field 'liveFieldMinuteLayout'", LinearLayout.class);
        t.extraTimeLayout = Utils.findRequiredViewAsType(view, R.id.extra_time_layout, "field 'extraTimeLayout'", LinearLayout.class);
        t.liveFieldHomeEventsLayout = Utils.findRequiredViewAsType(view, R.id.live_field_home_events_layout, "field 'liveFieldHomeEventsLayout'", RelativeLayout.class);
        t.liveFieldAwayEventsLayout = Utils.findRequiredViewAsType(view, R.id.live_field_away_events_layout, "field 'liveFieldAwayEventsLayout'", RelativeLayout.class);
        t.liveFieldMinuteView = Utils.findRequiredView(view, R.id.live_field_minute_view, "field 'liveFieldMinuteView'");
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.listView = null;
        t.mainLayout = null;
        t.progressBar = null;
        t.liveFieldMinuteLayout = null;
        t.extraTimeLayout = null;
        t.liveFieldHomeEventsLayout = null;
        t.liveFieldAwayEventsLayout = null;
        t.liveFieldMinuteView = null;
        this.target = null;
    }
}

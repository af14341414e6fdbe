/*
 * Binds a LiveScoresExpandableListAdapter$ChildViewHolder to its row view. The constructor finds
 * fourteen views by id and stores each in the matching holder field, and unbind sets them back to
 * null. The lookups run in a different order from the field declarations, which changes nothing
 * because each lookup is independent of the others.
 */
package com.renbefen.bilyoner.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public final class LiveScoresExpandableListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
   private LiveScoresExpandableListAdapter$ChildViewHolder target;

   public LiveScoresExpandableListAdapter$ChildViewHolder_ViewBinding(LiveScoresExpandableListAdapter$ChildViewHolder target, View source) {
      this.target = target;

      // findRequiredViewAsType throws when source lacks the id or the view is not of the given
      // class, and the quoted field name appears in that error.
      target.textViewHomeTeam = Utils.findRequiredViewAsType(source, R.id.livescore_item_home_code, "field 'textViewHomeTeam'", TextView.class);
      target.textViewAwayTeam = Utils.findRequiredViewAsType(source, R.id.livescore_item_away_code, "field 'textViewAwayTeam'", TextView.class);
      target.textViewHomeScore = Utils.findRequiredViewAsType(source, R.id.livescore_item_home_score, "field 'textViewHomeScore'", TextView.class);
      target.textViewAwayScore = Utils.findRequiredViewAsType(source, R.id.livescore_item_away_score, "field 'textViewAwayScore'", TextView.class);
      target.textViewCode = Utils.findRequiredViewAsType(source, R.id.livescore_item_code, "field 'textViewCode'", TextView.class);
      target.textViewDate = Utils.findRequiredViewAsType(source, R.id.livescore_item_date, "field 'textViewDate'", TextView.class);
      target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.livescore_item_status, "field 'textViewStatus'", TextView.class);
      // viewStatus, viewMarginBottom and layoutFollow use findRequiredView, which only checks that
      // the view exists, because their fields are typed as plain View.
      target.viewStatus = Utils.findRequiredView(source, R.id.livescore_item_status_view, "field 'viewStatus'");
      target.imageViewLiveStream = Utils.findRequiredViewAsType(source, R.id.livescore_item_live_stream, "field 'imageViewLiveStream'", ImageView.class);
      target.imageViewFollow = Utils.findRequiredViewAsType(source, R.id.livescore_item_follow, "field 'imageViewFollow'", ImageView.class);
      // layoutMain is typed as ViewGroup, so the layout must give livescore_item_main a container
      // view or this lookup throws.
      target.layoutMain = Utils.findRequiredViewAsType(source, R.id.livescore_item_main, "field 'layoutMain'", ViewGroup.class);
      target.viewMarginBottom = Utils.findRequiredView(source, R.id.empty_margin_view, "field 'viewMarginBottom'");
      target.progressBarFollow = Utils.findRequiredViewAsType(source, R.id.livescore_item_follow_progressbar, "field 'progressBarFollow'", ProgressBar.class);
      target.layoutFollow = Utils.findRequiredView(source, R.id.livescore_item_follow_view, "field 'layoutFollow'");
   }

   @Override public void unbind() {
      LiveScoresExpandableListAdapter$ChildViewHolder target = this.target;
      // target is nulled at the end of unbind, so a second call finds it null and throws instead
      // of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.textViewHomeTeam = null;
      target.textViewAwayTeam = null;
      target.textViewHomeScore = null;
      target.textViewAwayScore = null;
      target.textViewCode = null;
      target.textViewDate = null;
      target.textViewStatus = null;
      target.viewStatus = null;
      target.imageViewLiveStream = null;
      target.imageViewFollow = null;
      target.layoutMain = null;
      target.viewMarginBottom = null;
      target.progressBarFollow = null;
      target.layoutFollow = null;

      // After this line the binding holds no reference to the holder.
      this.target = null;
   }
}

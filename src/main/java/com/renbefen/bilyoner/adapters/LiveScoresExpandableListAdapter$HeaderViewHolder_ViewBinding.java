/*
 * Binds a LiveScoresExpandableListAdapter$HeaderViewHolder to its header view. The constructor
 * looks up four views by id, and unbind clears them; unbind works only once per binding.
 */
package com.renbefen.bilyoner.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public final class LiveScoresExpandableListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
   private LiveScoresExpandableListAdapter$HeaderViewHolder target;

   public LiveScoresExpandableListAdapter$HeaderViewHolder_ViewBinding(LiveScoresExpandableListAdapter$HeaderViewHolder target,
         View source) {
      this.target = target;

      target.textViewLeagueName = Utils.findRequiredViewAsType(source, R.id.livescore_item_league_name, "field 'textViewLeagueName'", TextView.class);
      target.textViewEventCount = Utils.findRequiredViewAsType(source, R.id.livescore_item_event_count, "field 'textViewEventCount'", TextView.class);
      // viewMainLayout uses findRequiredView because its field is a plain View, while the other
      // three are also checked against their declared class.
      target.viewMainLayout = Utils.findRequiredView(source, R.id.livescore_group_main, "field 'viewMainLayout'");
      target.imageViewArrow = Utils.findRequiredViewAsType(source, R.id.livescore_item_expand_button, "field 'imageViewArrow'", ImageView.class);
   }

   @Override public void unbind() {
      LiveScoresExpandableListAdapter$HeaderViewHolder target = this.target;
      // A null target means unbind already ran, so calling it twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.textViewLeagueName = null;
      target.textViewEventCount = null;
      target.viewMainLayout = null;
      target.imageViewArrow = null;

      this.target = null;
   }
}

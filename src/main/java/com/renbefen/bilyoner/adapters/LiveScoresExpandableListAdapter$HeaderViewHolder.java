/*
 * Holds the four views of a league header row. LiveScoresExpandableListAdapter creates one for
 * each newly inflated group view, stores it as the tag and reuses it when the row is recycled.
 */
package com.renbefen.bilyoner.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;

final class LiveScoresExpandableListAdapter$HeaderViewHolder {
   @BindView(R.id.livescore_group_main) View viewMainLayout;
   @BindView(R.id.livescore_item_league_name) TextView textViewLeagueName;
   @BindView(R.id.livescore_item_event_count) TextView textViewEventCount;
   @BindView(R.id.livescore_item_expand_button) ImageView imageViewArrow;

   LiveScoresExpandableListAdapter$HeaderViewHolder(View view) {
      ButterKnife.bind(this, view);
   }
}

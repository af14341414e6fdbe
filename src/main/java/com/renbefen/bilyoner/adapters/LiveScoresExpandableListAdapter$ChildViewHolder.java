/*
 * Holds the views of one live-score match row for LiveScoresExpandableListAdapter. The adapter
 * creates one holder per newly inflated child row, keeps it as that row's tag and refills its
 * fields on every bind.
 */
package com.renbefen.bilyoner.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;

public final class LiveScoresExpandableListAdapter$ChildViewHolder {
   @BindView(R.id.livescore_item_main) ViewGroup layoutMain;
   @BindView(R.id.livescore_item_code) TextView textViewCode;
   @BindView(R.id.livescore_item_date) TextView textViewDate;
   @BindView(R.id.livescore_item_status) TextView textViewStatus;
   @BindView(R.id.livescore_item_status_view) View viewStatus;
   @BindView(R.id.livescore_item_home_score) TextView textViewHomeScore;
   @BindView(R.id.livescore_item_home_code) TextView textViewHomeTeam;
   @BindView(R.id.livescore_item_away_score) TextView textViewAwayScore;
   @BindView(R.id.livescore_item_away_code) TextView textViewAwayTeam;
   @BindView(R.id.livescore_item_live_stream) ImageView imageViewLiveStream;
   /**
    * Unlike the other fields, imageViewFollow and progressBarFollow are public, so code outside
    * this package can reach the follow icon and its progress bar.
    */
   @BindView(R.id.livescore_item_follow) public ImageView imageViewFollow;
   @BindView(R.id.livescore_item_follow_progressbar) public ProgressBar progressBarFollow;
   @BindView(R.id.livescore_item_follow_view) View layoutFollow;
   @BindView(R.id.empty_margin_view) View viewMarginBottom;

   LiveScoresExpandableListAdapter$ChildViewHolder(View view) {
      // Every field stays null until this bind runs.
      ButterKnife.bind(this, view);
   }
}

/*
 * Holds the six views of one summary row (a minute, a name and an icon for each side), bound by
 * ButterKnife from the row view. The adapter keeps the holder as the row's tag, so recycled rows
 * skip the lookups.
 */
package com.renbefen.bilyoner.fragments.canliSonuclar;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.views.PZTTextView;

class FragLiveScoreSummary$LiveScoreSummaryAdapter$ViewHolder {
    @BindView(2131690299)
    PZTTextView homeMinute;
    @BindView(2131690298)
    PZTTextView homeName;
    @BindView(2131690300)
    ImageView homeEvent;
    @BindView(2131690303)
    PZTTextView awayMinute;
    @BindView(2131690302)
    PZTTextView awayName;
    @BindView(2131690301)
    ImageView awayEvent;
    final FragLiveScoreSummary$LiveScoreSummaryAdapter adapter;

    FragLiveScoreSummary$LiveScoreSummaryAdapter$ViewHolder(FragLiveScoreSummary$LiveScoreSummaryAdapter adapter, View itemView) {
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }
}

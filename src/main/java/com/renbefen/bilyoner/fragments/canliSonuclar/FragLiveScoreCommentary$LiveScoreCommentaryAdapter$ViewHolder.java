/*
 * Holds the four views of one commentary row (minute, event image, title and description), so the
 * adapter can refill a recycled row without looking the views up again.
 */
package com.renbefen.bilyoner.fragments.canliSonuclar;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

class FragLiveScoreCommentary$LiveScoreCommentaryAdapter$ViewHolder {
    final FragLiveScoreCommentary$LiveScoreCommentaryAdapter adapter;
    @BindView(R.id.description)
    PZTTextView description;
    @BindView(R.id.event_image_view)
    ImageView eventImage;
    @BindView(R.id.minute)
    PZTTextView minute;
    @BindView(R.id.title)
    PZTTextView title;

    /**
     * ButterKnife.bind fills the four annotated fields from the given row view.
     */
    FragLiveScoreCommentary$LiveScoreCommentaryAdapter$ViewHolder(FragLiveScoreCommentary$LiveScoreCommentaryAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}

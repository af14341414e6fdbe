/*
 * Caches the views of one comment row and reports taps on its options control to a
 * PositionListener, passing the row's adapter position. ButterKnife.bind fills the annotated
 * fields in the constructor, and the listener is stored afterwards.
 */
package com.renbefen.bilyoner.adapters.tribune;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.PositionListener;
import android.support.v7.widget.RecyclerView;

public class TribuneCouponCommentsListAdapter$TribuneCouponCommentHolder extends RecyclerView.ViewHolder {
    @BindView(2131690497)
    ImageView imageViewProfilePicture;
    @BindView(2131690498)
    PZTTextView textViewUserName;
    @BindView(2131690499)
    LinearLayout linearLayoutStars;
    @BindView(2131690501)
    PZTTextView textViewTimeElapsed;
    @BindView(2131690500)
    PZTTextView textViewComment;
    private PositionListener listener;

    TribuneCouponCommentsListAdapter$TribuneCouponCommentHolder(View view, PositionListener positionListener) {
        super(view);
        ButterKnife.bind(this, view);
        this.listener = positionListener;
    }

    @OnClick({2131690502})
    public void onCommentOptionsClick() {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder has no settled
        // position, and the listener receives that value as is.
        this.listener.onPositionChanged(this.getAdapterPosition());
    }
}

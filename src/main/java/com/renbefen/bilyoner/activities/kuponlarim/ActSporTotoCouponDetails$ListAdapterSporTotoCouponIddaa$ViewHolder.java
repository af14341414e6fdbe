/*
 * Holds the views of one match row and a blinking animation for it. The constructor binds the
 * annotated fields to the inflated row through ButterKnife, and the list adapter keeps one holder
 * in each row's tag, so recycled rows skip the lookups.
 */
package com.renbefen.bilyoner.activities.kuponlarim;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

class ActSporTotoCouponDetails$ListAdapterSporTotoCouponIddaa$ViewHolder {
    AlphaAnimation animation;

    @BindView(R.id.tvMatchName)
    PZTTextView matchName;
    @BindView(R.id.tvMatchNumber)
    PZTTextView matchNumber;
    @BindView(R.id.tvBet1)
    PZTTextView bet1;
    @BindView(R.id.tvBetX)
    PZTTextView betX;
    @BindView(R.id.tvBet2)
    PZTTextView bet2;
    @BindView(R.id.tvResult)
    PZTTextView result;
    @BindView(R.id.btnStatus)
    ImageButton btnStatus;

    final ActSporTotoCouponDetails$ListAdapterSporTotoCouponIddaa adapter;

    ActSporTotoCouponDetails$ListAdapterSporTotoCouponIddaa$ViewHolder(ActSporTotoCouponDetails$ListAdapterSporTotoCouponIddaa adapter, View source) {
        this.adapter = adapter;
        ButterKnife.bind(this, source);
        // blinking effect for matches in progress
        animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(1000L);
        // The animation fades from fully opaque to fully transparent over one second. REVERSE with
        // INFINITE repeats fades it back in again, so each blink cycle takes two seconds and only
        // a cancel stops it.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
    }
}

/*
 * Row holder for one selection in a coupon's event list: it binds its views, turns a score into
 * display text and reacts to clicks. A click on the main layout reports the row position to the
 * listener. A click on the handicap icon builds a message from the handicap and odd changes of the
 * current selection and shows it in a ButtonListDialog. The selection and animation fields are
 * public and are never assigned here.
 */
package com.renbefen.bilyoner.views.tribune;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.aesop.Aesop$Handicap;
import com.renbefen.aesop.Aesop$Selection;
import com.renbefen.aesop.Aesop$SelectionEventScore;
import com.renbefen.bilyoner.R;

import java.util.Iterator;

import unnamed.OnSelectionListener;
import android.support.v7.widget.RecyclerView;
import unnamed.ButtonListDialog;

public final class TribuneCouponDetailsEventListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public Animation animation;
    @BindView(R.id.image_view_game_status)
    public ImageView imageViewGameStatus;
    @BindView(R.id.image_view_game_type)
    public ImageView imageViewGameType;
    @BindView(R.id.image_view_handicap)
    public ImageView imageViewHandicap;
    @BindView(R.id.layout_main)
    public View layoutMain;
    public OnSelectionListener listener;
    public Aesop$Selection selection;
    @BindView(R.id.text_view_bet_type)
    public TextView textViewBetType;
    @BindView(R.id.text_view_coupon_id)
    public TextView textViewCouponId;
    @BindView(R.id.text_view_game_type)
    public TextView textViewGameType;
    @BindView(R.id.text_view_name)
    public TextView textViewName;
    @BindView(R.id.text_view_odd)
    public TextView textViewOdd;
    @BindView(R.id.text_view_score)
    public TextView textViewScore;
    @BindView(R.id.view_line)
    public View viewLine;

    public TribuneCouponDetailsEventListViewHolder(View v, OnSelectionListener listener) {
        super(v);
        this.listener = listener;
        ButterKnife.bind(this, v);
        // The listener is set on the root item view, so onClick sees the root's id; only the
        // matching case in the switch does anything.
        v.setOnClickListener(this);
    }

    /**
     * The first field that is not "-" wins, checked in the order fullTime, halfTime, live.
     * Example: half "1-0" and full "2-1" give "1-0/2-1"; full "-", half "1-0" and live "1-1" give
     * "1-0/1-1"; only live "1-1" gives "1-1/-"; all "-" gives "0-0/-".
     */
    public static String formatScore(Aesop$SelectionEventScore score) {
        String fullTime = score.fullTime;
        String halfTime = score.halfTime;
        String live = score.live;
        return !TextUtils.equals(fullTime, "-") ? halfTime + "/" + fullTime : !TextUtils.equals(halfTime, "-") ? halfTime + "/" + live : !TextUtils.equals(live, "-") ? live + "/-" : "0-0/-";
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_main:
                if (this.listener != null) {
                    this.listener.onItemClick(getLayoutPosition());
                    return;
                }
                return;
            case R.id.image_view_handicap:
                // Reads selection without a null check, so selection must be assigned before this
                // icon can be clicked.
                Context context = this.imageViewHandicap.getContext();
                String s = "";
                if (this.selection.handicap != null) {
                    Iterator<Aesop$Handicap> it = this.selection.handicap.iterator();
                    boolean isTS = false;
                    while (it.hasNext()) {
                        // Any handicap entry whose key is "TS", in any letter case, chooses the
                        // score-handicap wording over the score-change wording.
                        if ("TS".equalsIgnoreCase(it.next().key)) {
                            isTS = true;
                            break;
                        }
                    }
                    s = context.getString(isTS ? R.string.text_tribun_coupon_detail_handicap_score : R.string.text_tribun_coupon_detail_handicap_score_change, this.selection.oldHandicapString, this.selection.handicapString);
                    // A changed home handicap adds an extra handicap sentence after the score
                    // text.
                    if (this.selection.homeHandicap != this.selection.oldHomeHandicap) {
                        s = s + context.getString(R.string.text_tribun_coupon_detail_handicap);
                    }
                }
                // The odd change is added only when both odds are present and differ; with no
                // handicap and no odd change the dialog opens with an empty message.
                if (!TextUtils.isEmpty(this.selection.value) && !TextUtils.isEmpty(this.selection.oldValue) && !TextUtils.equals(this.selection.value, this.selection.oldValue)) {
                    s = s + context.getString(R.string.text_tribun_coupon_detail_odd_change, new Object[]{this.selection.oldValue, this.selection.value});
                }
                new ButtonListDialog(context, s).show();
                return;
            default:
                return;
        }
    }
}

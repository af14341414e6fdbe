/*
 * Binds the eleven views of a TribuneCouponDetailsEventListViewHolder by id onto its public
 * fields, and unbind sets them all back to null. Typed lookups are used for image and text views,
 * and untyped ones for the two plain View fields. After the first unbind the target reference is
 * gone, so a second call fails.
 */
package com.renbefen.bilyoner.views.tribune;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public final class TribuneCouponDetailsEventListViewHolder_ViewBinding implements Unbinder {
    private TribuneCouponDetailsEventListViewHolder target;

    public TribuneCouponDetailsEventListViewHolder_ViewBinding(TribuneCouponDetailsEventListViewHolder target, View source) {
        this.target = target;
        // layoutMain and viewLine are plain View fields, so they use the untyped lookup with no
        // class check.
        target.layoutMain = Utils.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
        target.imageViewGameType = Utils.findRequiredViewAsType(source, R.id.image_view_game_type, "field 'imageViewGameType'", ImageView.class);
        target.imageViewGameStatus = Utils.findRequiredViewAsType(source, R.id.image_view_game_status, "field 'imageViewGameStatus'", ImageView.class);
        target.textViewGameType = Utils.findRequiredViewAsType(source, R.id.text_view_game_type, "field 'textViewGameType'", TextView.class);
        target.textViewName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'textViewName'", TextView.class);
        target.textViewCouponId = Utils.findRequiredViewAsType(source, R.id.text_view_coupon_id, "field 'textViewCouponId'", TextView.class);
        target.textViewBetType = Utils.findRequiredViewAsType(source, R.id.text_view_bet_type, "field 'textViewBetType'", TextView.class);
        target.textViewOdd = Utils.findRequiredViewAsType(source, R.id.text_view_odd, "field 'textViewOdd'", TextView.class);
        target.textViewScore = Utils.findRequiredViewAsType(source, R.id.text_view_score, "field 'textViewScore'", TextView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        // Every lookup is required: if any of these ids is absent from the layout, construction
        // throws at this point rather than leaving a null field.
        target.imageViewHandicap = Utils.findRequiredViewAsType(source, R.id.image_view_handicap, "field 'imageViewHandicap'", ImageView.class);
    }

    @Override
    public final void unbind() {
        TribuneCouponDetailsEventListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.layoutMain = null;
        target.imageViewGameType = null;
        target.imageViewGameStatus = null;
        target.textViewGameType = null;
        target.textViewName = null;
        target.textViewCouponId = null;
        target.textViewBetType = null;
        target.textViewOdd = null;
        target.textViewScore = null;
        target.viewLine = null;
        target.imageViewHandicap = null;
        // Dropping the target is what makes a repeated unbind throw.
        this.target = null;
    }
}

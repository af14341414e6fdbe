/*
 * Connects the annotated fields of a FragCouponsIddaaDetail to views in an inflated layout and
 * attaches click listeners to eight buttons. The constructor looks up each view by id and casts it
 * into the target's field. For each clickable view it also keeps the view itself, so that unbind
 * can later remove that view's listener. unbind undoes all of this: it nulls the target's fields,
 * removes and drops each listener, and clears target last, so each binding can be unbound only
 * once.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.CouponDetailButtonClickListener;
import unnamed.CouponDetailSecondButtonClickListener;
import unnamed.CouponDetailThirdButtonClickListener;
import unnamed.IddaaDetailClickFive;
import unnamed.IddaaDetailClickFour;
import unnamed.IddaaDetailClickOne;
import unnamed.IddaaDetailClickThree;
import unnamed.IddaaDetailClickTwo;

/**
 * The fragment's package-private fields can be assigned here because both classes are in the same
 * package.
 */
public class FragCouponsIddaaDetail_ViewBinding<T extends FragCouponsIddaaDetail> implements Unbinder {
    /**
     * Set to null after unbind, which is what the double-unbind check tests.
     */
    protected T target;
    /**
     * Clickable views are kept so unbind can remove their listeners; the two refresh views have no
     * field in the fragment and are held only here.
     */
    private View addToNewCouponView;
    private View couponIdView;
    private View cancelView;
    private View couponIdTopView;
    private View hideView;
    private View shareView;
    private View detailButtonView;
    private View secondaryButtonView;

    public FragCouponsIddaaDetail_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.fccpl_pb_loading, "field 'progressBar'", ProgressBar.class);
        target.couponLayout = Utils.findRequiredViewAsType(source, R.id.fccpl_ll_coupon, "field 'couponLayout'", LinearLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.fccpl_lv_events, "field 'listView'", ListView.class);
        target.totalRate = Utils.findRequiredViewAsType(source, R.id.fccpl_tv_total_rate, "field 'totalRate'", PZTTextView.class);
        target.columnCount = Utils.findRequiredViewAsType(source, R.id.fccpl_tv_columns, "field 'columnCount'", PZTTextView.class);
        target.multiplier = Utils.findRequiredViewAsType(source, R.id.fccpl_tv_multiplier, "field 'multiplier'", PZTTextView.class);
        target.system = Utils.findRequiredViewAsType(source, R.id.fccpl_tv_system, "field 'system'", PZTTextView.class);
        target.couponCost = Utils.findRequiredViewAsType(source, R.id.fccpl_tv_cost, "field 'couponCost'", PZTTextView.class);
        target.earnedLabel = Utils.findRequiredViewAsType(source, R.id.fccpl_tv_earned_label, "field 'earnedLabel'", PZTTextView.class);
        target.earnedAmount = Utils.findRequiredViewAsType(source, R.id.fccpl_tv_earned_amount, "field 'earnedAmount'", PZTTextView.class);
        target.totalEarnedAmount = Utils.findRequiredViewAsType(source, R.id.fccpl_tv_total_earned_amount, "field 'totalEarnedAmount'", PZTTextView.class);
        target.totalEarnedSeparator = Utils.findRequiredViewAsType(source, R.id.fccpl_iv_multi_coupon_separator, "field 'totalEarnedSeparator'", ImageView.class);
        target.totalEarnedContainer = Utils.findRequiredViewAsType(source, R.id.fccpl_ll_multi_coupon_container, "field 'totalEarnedContainer'", LinearLayout.class);
        target.textViewMultiCouponEarnedLabel = Utils.findRequiredViewAsType(source, R.id.fccpl_tv_earned_label_mc, "field 'textViewMultiCouponEarnedLabel'", PZTTextView.class);
        target.topActionButtonsContainer = Utils.findRequiredViewAsType(source, R.id.fcccpl_ll_top_buttons, "field 'topActionButtonsContainer'", LinearLayout.class);

        View view;

        // For each button the view is found once and then cast for the field, so the field and the
        // listener share the same instance. The description names both the field and buttonClicked
        // for the error message.
        view = Utils.findRequiredView(source, R.id.fccpl_btn_add_to_new_coupon, "field 'btnAddToNewCoupon' and method 'buttonClicked'");
        target.btnAddToNewCoupon = Utils.castView(view, R.id.fccpl_btn_add_to_new_coupon, "field 'btnAddToNewCoupon'", PZTButton.class);
        addToNewCouponView = view;
        // Each button gets its own listener object, built with this binding and the target.
        view.setOnClickListener(new CouponDetailButtonClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.fccpl_btn_coupon_id, "field 'btnCouponId' and method 'buttonClicked'");
        target.btnCouponId = Utils.castView(view, R.id.fccpl_btn_coupon_id, "field 'btnCouponId'", PZTButton.class);
        couponIdView = view;
        view.setOnClickListener(new CouponDetailSecondButtonClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.fccpl_btn_cancel, "field 'btnCancel' and method 'buttonClicked'");
        target.btnCancel = Utils.castView(view, R.id.fccpl_btn_cancel, "field 'btnCancel'", PZTButton.class);
        cancelView = view;
        view.setOnClickListener(new CouponDetailThirdButtonClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.fcccpl_b_top_coupon_id, "field 'buttonCouponIdTop' and method 'buttonClicked'");
        target.buttonCouponIdTop = Utils.castView(view, R.id.fcccpl_b_top_coupon_id, "field 'buttonCouponIdTop'", PZTButton.class);
        couponIdTopView = view;
        view.setOnClickListener(new IddaaDetailClickOne(this, target));

        view = Utils.findRequiredView(source, R.id.fccpl_btn_hide, "field 'btnHide' and method 'buttonClicked'");
        target.btnHide = Utils.castView(view, R.id.fccpl_btn_hide, "field 'btnHide'", PZTButton.class);
        hideView = view;
        view.setOnClickListener(new IddaaDetailClickTwo(this, target));

        view = Utils.findRequiredView(source, R.id.fccpl_btn_share, "field 'btnShare' and method 'buttonClicked'");
        target.btnShare = Utils.castView(view, R.id.fccpl_btn_share, "field 'btnShare'", PZTButton.class);
        shareView = view;
        view.setOnClickListener(new IddaaDetailClickThree(this, target));

        // The refresh buttons have no field, so their views are only found and given a listener.
        view = Utils.findRequiredView(source, R.id.fccpl_btn_bottom_refresh, "method 'buttonClicked'");
        detailButtonView = view;
        view.setOnClickListener(new IddaaDetailClickFour(this, target));

        view = Utils.findRequiredView(source, R.id.fccpl_btn_top_refresh, "method 'buttonClicked'");
        secondaryButtonView = view;
        view.setOnClickListener(new IddaaDetailClickFive(this, target));
    }

    @Override
    public void unbind() {
        T t = this.target;
        // target is cleared at the end of unbind, so a second call throws IllegalStateException.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the fragment's references to the views.
        t.progressBar = null;
        t.couponLayout = null;
        t.listView = null;
        t.totalRate = null;
        t.columnCount = null;
        t.multiplier = null;
        t.system = null;
        t.couponCost = null;
        t.earnedLabel = null;
        t.earnedAmount = null;
        t.totalEarnedAmount = null;
        t.totalEarnedSeparator = null;
        t.totalEarnedContainer = null;
        t.textViewMultiCouponEarnedLabel = null;
        t.topActionButtonsContainer = null;
        t.btnAddToNewCoupon = null;
        t.btnCouponId = null;
        t.btnCancel = null;
        t.buttonCouponIdTop = null;
        t.btnHide = null;
        t.btnShare = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call into this binding or the target.
        addToNewCouponView.setOnClickListener(null);
        addToNewCouponView = null;
        couponIdView.setOnClickListener(null);
        couponIdView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        couponIdTopView.setOnClickListener(null);
        couponIdTopView = null;
        hideView.setOnClickListener(null);
        hideView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        detailButtonView.setOnClickListener(null);
        detailButtonView = null;
        secondaryButtonView.setOnClickListener(null);
        secondaryButtonView = null;

        // Cleared last, which marks the binding as unbound.
        this.target = null;
    }
}

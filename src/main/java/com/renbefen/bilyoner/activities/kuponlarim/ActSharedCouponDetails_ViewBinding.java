/*
 * Binds ActSharedCouponDetails' views by id and gives its two buttons click listeners. It keeps
 * the raw button views so that unbind can detach those listeners later. Every lookup uses the
 * required Utils methods, which throw when an id is missing or the view has another type. unbind
 * sets each bound field to null, removes both listeners and clears target, so a second call
 * throws.
 */
package com.renbefen.bilyoner.activities.kuponlarim;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.IddaaInfiniteMisliGallery;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.SharedCouponDetailsButtonClick;
import unnamed.SharedCouponDetailsCloseClick;

public class ActSharedCouponDetails_ViewBinding<T extends ActSharedCouponDetails> implements Unbinder {
    protected T target;
    /**
     * Saved raw views, kept only so that unbind can remove their listeners.
     */
    private View addToNewCouponView;
    private View playView;

    public ActSharedCouponDetails_ViewBinding(T target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
        target.couponLayout = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'couponLayout'", RelativeLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
        target.totalRate = Utils.findRequiredViewAsType(source, R.id.text_total_rate, "field 'totalRate'", PZTTextView.class);
        target.columnCount = Utils.findRequiredViewAsType(source, R.id.text_column_count, "field 'columnCount'", PZTTextView.class);
        target.multiplier = Utils.findRequiredViewAsType(source, R.id.text_multiplier, "field 'multiplier'", PZTTextView.class);
        target.system = Utils.findRequiredViewAsType(source, R.id.text_system, "field 'system'", PZTTextView.class);
        target.couponCost = Utils.findRequiredViewAsType(source, R.id.text_coupon_cost, "field 'couponCost'", PZTTextView.class);
        target.earnedLabel = Utils.findRequiredViewAsType(source, R.id.text_earned_label, "field 'earnedLabel'", PZTTextView.class);
        target.earnedAmount = Utils.findRequiredViewAsType(source, R.id.text_possible_amount, "field 'earnedAmount'", PZTTextView.class);

        View view;
        // findRequiredView followed by castView keeps the plain View for the listener while the
        // field gets the typed FrameLayout.
        view = Utils.findRequiredView(source, R.id.btn_add_to_new_coupon, "field 'btnAddToNewCoupon' and method 'buttonClicked'");
        target.btnAddToNewCoupon = Utils.castView(view, R.id.btn_add_to_new_coupon, "field 'btnAddToNewCoupon'", FrameLayout.class);
        addToNewCouponView = view;
        // Add-to-new-coupon clicks go to SharedCouponDetailsButtonClick, and play clicks below go
        // to SharedCouponDetailsCloseClick; both get this binding and the target.
        view.setOnClickListener(new SharedCouponDetailsButtonClick(this, target));

        view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'buttonClicked'");
        target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", FrameLayout.class);
        playView = view;
        view.setOnClickListener(new SharedCouponDetailsCloseClick(this, target));

        target.misliLayout = Utils.findRequiredViewAsType(source, R.id.layout_misli, "field 'misliLayout'", LinearLayout.class);
        target.misliGallery = Utils.findRequiredViewAsType(source, R.id.misli_gallery, "field 'misliGallery'", IddaaInfiniteMisliGallery.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end, so this check makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.progressBar = null;
        target.couponLayout = null;
        target.listView = null;
        target.totalRate = null;
        target.columnCount = null;
        target.multiplier = null;
        target.system = null;
        target.couponCost = null;
        target.earnedLabel = null;
        target.earnedAmount = null;
        target.btnAddToNewCoupon = null;
        target.btnPlay = null;
        target.misliLayout = null;
        target.misliGallery = null;

        // Listeners are removed through the saved views because the target's button fields were
        // just set to null.
        addToNewCouponView.setOnClickListener(null);
        addToNewCouponView = null;
        playView.setOnClickListener(null);
        playView = null;

        this.target = null;
    }
}

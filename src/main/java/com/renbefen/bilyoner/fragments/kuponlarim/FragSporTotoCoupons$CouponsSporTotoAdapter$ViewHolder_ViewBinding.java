/*
 * Binds and unbinds the views of a coupon row holder in Butter Knife style. The constructor finds
 * each view by id in the source tree and writes it into the target holder's fields. unbind later
 * sets those fields to null and drops the reference to the target. The constructor runs once;
 * unbind may run at most once, and a second call throws.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

/**
 * T may be the holder class or any subclass of it; the binding code only touches fields declared
 * on the holder.
 */
public class FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder_ViewBinding<T extends FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder> implements Unbinder {
    protected T target;
    
    /**
     * Butter Knife's Utils.findRequiredViewAsType throws IllegalStateException naming the field
     * when an id is missing from source or the view has another type. So a layout lacking any of
     * these ids cannot be bound.
     */
    public FragSporTotoCoupons$CouponsSporTotoAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", PZTTextView.class);
        target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", LinearLayout.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", PZTTextView.class);
        target.cbsId = Utils.findRequiredViewAsType(source, R.id.cbsID, "field 'cbsId'", PZTTextView.class);
        target.oranLabel = Utils.findRequiredViewAsType(source, R.id.oranLabel, "field 'oranLabel'", PZTTextView.class);
        target.sistemLabel = Utils.findRequiredViewAsType(source, R.id.sistemLabel, "field 'sistemLabel'", PZTTextView.class);
        target.oran = Utils.findRequiredViewAsType(source, R.id.oran, "field 'oran'", PZTTextView.class);
        target.sistem = Utils.findRequiredViewAsType(source, R.id.sistem, "field 'sistem'", PZTTextView.class);
        // separator is taken as a plain View, so no type check applies to it.
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
        target.hideShowLayout = Utils.findRequiredViewAsType(source, R.id.hideShowLayout, "field 'hideShowLayout'", RelativeLayout.class);
        target.btnHideCoupon = Utils.findRequiredViewAsType(source, R.id.btnHide, "field 'btnHideCoupon'", ImageButton.class);
        target.btnReturn = Utils.findRequiredViewAsType(source, R.id.btnReturn, "field 'btnReturn'", ImageButton.class);
    }
    
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of passing
        // silently.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        target.emptyText = null;
        target.couponLayout = null;
        target.date = null;
        target.cbsId = null;
        target.oranLabel = null;
        target.sistemLabel = null;
        target.oran = null;
        target.sistem = null;
        target.separator = null;
        target.hideShowLayout = null;
        target.btnHideCoupon = null;
        target.btnReturn = null;
        // Clearing the target last releases the holder and makes the guard above catch any later
        // call.
        this.target = null;
    }
}

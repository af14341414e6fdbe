/*
 * Binds the coupon row holder's fields to views inside a source view and clears them again. The
 * constructor requires each id to exist with the given type, so a layout lacking any of them fails
 * at bind time rather than at first use. The quoted field names appear in that failure message.
 * unbind nulls the same fields and drops the target, so each binding can be cleared only once.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragMPCoupons$CouponsMpAdapter$ViewHolder_ViewBinding<T extends FragMPCoupons$CouponsMpAdapter$ViewHolder> implements Unbinder
{
    protected T target;

    public FragMPCoupons$CouponsMpAdapter$ViewHolder_ViewBinding(T target, View source)
    {
        this.target = target;

        target.emptyText = Utils.findRequiredViewAsType(source, R.id.text_warning, "field 'emptyText'", PZTTextView.class);
        target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", LinearLayout.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'date'", PZTTextView.class);
        target.cbsId = Utils.findRequiredViewAsType(source, R.id.text_center_id, "field 'cbsId'", PZTTextView.class);
        target.oranLabel = Utils.findRequiredViewAsType(source, R.id.text_orantitle, "field 'oranLabel'", PZTTextView.class);
        target.sistemLabel = Utils.findRequiredViewAsType(source, R.id.text_sistemtitle, "field 'sistemLabel'", PZTTextView.class);
        target.oran = Utils.findRequiredViewAsType(source, R.id.text_orantitle_bottom, "field 'oran'", PZTTextView.class);
        target.sistem = Utils.findRequiredViewAsType(source, R.id.text_sistemtitle_bottom, "field 'sistem'", PZTTextView.class);
        // separator is bound as a plain View, so no type check is made for it.
        target.separator = Utils.findRequiredView(source, R.id.line, "field 'separator'");
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently clearing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.emptyText = null;
        target.couponLayout = null;
        target.date = null;
        target.cbsId = null;
        target.oranLabel = null;
        target.sistemLabel = null;
        target.oran = null;
        target.sistem = null;
        target.separator = null;

        this.target = null;
    }
}

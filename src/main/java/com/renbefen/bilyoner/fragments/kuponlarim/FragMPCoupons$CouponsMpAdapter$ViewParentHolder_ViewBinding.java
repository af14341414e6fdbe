/*
 * Binds and later clears the two annotated header text fields of a parent holder, requiring each
 * id to exist as a PZTTextView in the source view. headerLayout and arrowImage are not touched
 * here, so they keep whatever the holder's constructor set. A second unbind throws because the
 * target is already cleared.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragMPCoupons$CouponsMpAdapter$ViewParentHolder_ViewBinding<T extends FragMPCoupons$CouponsMpAdapter$ViewParentHolder> implements Unbinder
{
    protected T target;

    public FragMPCoupons$CouponsMpAdapter$ViewParentHolder_ViewBinding(T target, View source)
    {
        this.target = target;

        target.couponHeaderText = Utils.findRequiredViewAsType(source, R.id.text_coupon_header, "field 'couponHeaderText'", PZTTextView.class);
        target.couponHeaderImage = Utils.findRequiredViewAsType(source, R.id.text_coupon_header_image, "field 'couponHeaderImage'", PZTTextView.class);
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.couponHeaderText = null;
        target.couponHeaderImage = null;

        this.target = null;
    }
}

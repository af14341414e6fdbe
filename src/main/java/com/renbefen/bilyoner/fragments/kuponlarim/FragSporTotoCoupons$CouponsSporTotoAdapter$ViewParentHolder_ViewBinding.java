/*
 * Binds the two annotated header fields of a group header holder from a view tree and sets them to
 * null on unbind. headerLayout and expandIcon are not touched here, so they keep what the holder's
 * constructor assigned.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragSporTotoCoupons$CouponsSporTotoAdapter$ViewParentHolder_ViewBinding<T extends FragSporTotoCoupons$CouponsSporTotoAdapter$ViewParentHolder> implements Unbinder {
    protected T target;
    
    public FragSporTotoCoupons$CouponsSporTotoAdapter$ViewParentHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.couponHeaderText = Utils.findRequiredViewAsType(source, R.id.tvHeaderText, "field 'couponHeaderText'", PZTTextView.class);
        target.couponHeaderImage = Utils.findRequiredViewAsType(source, R.id.ivHeaderImage, "field 'couponHeaderImage'", PZTTextView.class);
    }
    
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        target.couponHeaderText = null;
        target.couponHeaderImage = null;
        this.target = null;
    }
}

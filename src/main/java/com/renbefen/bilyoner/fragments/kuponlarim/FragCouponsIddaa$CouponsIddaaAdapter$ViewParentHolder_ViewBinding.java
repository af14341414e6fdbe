/*
 * Binds and clears the two annotated header text views of a group header holder, leaving
 * arrowImage and headerLayout to the holder's own constructor.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragCouponsIddaa$CouponsIddaaAdapter$ViewParentHolder_ViewBinding<T extends FragCouponsIddaa$CouponsIddaaAdapter$ViewParentHolder> implements Unbinder {
    protected T target;

    public FragCouponsIddaa$CouponsIddaaAdapter$ViewParentHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the header layout lacks either id or holds a view of another class there.
        target.couponHeaderText = Utils.findRequiredViewAsType(source, R.id.coupon_header_text, "field 'couponHeaderText'", PZTTextView.class);
        target.couponHeaderImage = Utils.findRequiredViewAsType(source, R.id.coupon_header_image, "field 'couponHeaderImage'", PZTTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.couponHeaderText = null;
        target.couponHeaderImage = null;

        // The target is dropped last, so a later unbind hits the check above.
        this.target = null;
    }
}

/*
 * Wires TribunePinnedCouponHolder's views from its item layout: the two arrow image views, the
 * pager and the indicator. It also attaches a PinnedLeftClickListener and a
 * PinnedRightClickListener, each built with this binding and the target, to the arrows. unbind
 * nulls the holder's fields, detaches both listeners and clears target, so it may run only once.
 */
package com.renbefen.bilyoner.views.tribune;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.viewpagerindicator.CirclePageIndicator;

import unnamed.PinnedLeftClickListener;
import unnamed.PinnedRightClickListener;

public class TribunePinnedCouponHolder_ViewBinding<T extends com.renbefen.bilyoner.views.tribune.TribunePinnedCouponHolder> implements Unbinder {
    protected T target;

    /**
     * The arrow views are kept so that unbind can remove their click listeners after the target's
     * fields are nulled.
     */
    private View leftButtonView;
    private View rightButtonView;

    public TribunePinnedCouponHolder_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView is used here instead of findRequiredViewAsType
        // because the uncast View is also needed to attach the click listener.
        view = Utils.findRequiredView(source, R.id.imageView_arrow_left, "field 'imageViewArrowLeft' and method 'onButtonLeftClick'");
        target.imageViewArrowLeft = Utils.castView(view, R.id.imageView_arrow_left, "field 'imageViewArrowLeft'", ImageView.class);
        leftButtonView = view;
        view.setOnClickListener(new PinnedLeftClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.imageView_arrow_right, "field 'imageViewArrowRight' and method 'onButtonRightClick'");
        target.imageViewArrowRight = Utils.castView(view, R.id.imageView_arrow_right, "field 'imageViewArrowRight'", ImageView.class);
        rightButtonView = view;
        view.setOnClickListener(new PinnedRightClickListener(this, target));

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'",  TribunePinnedCouponViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        // A second unbind throws, because target is set to null at the end of the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.imageViewArrowLeft = null;
        target.imageViewArrowRight = null;
        target.viewPager = null;
        target.indicator = null;

        // Removing the listeners detaches them, and the binding and target they were built with,
        // from the arrow views.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;

        rightButtonView.setOnClickListener(null);
        rightButtonView = null;

        this.target = null;
    }
}

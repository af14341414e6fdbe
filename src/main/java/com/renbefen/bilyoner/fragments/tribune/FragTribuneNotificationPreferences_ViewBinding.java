/*
 * Finds the six preference toggle views in the inflated layout, casts each one and stores it in
 * the fragment's fields, and unbind sets them back to null. No click listeners are set here; the
 * fragment registers its own toggle listener in initViews.
 */
package com.renbefen.bilyoner.fragments.tribune;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.tribune.TribunePreferencesItemView;

@SuppressWarnings("unchecked")
public class FragTribuneNotificationPreferences_ViewBinding<T extends FragTribuneNotificationPreferences> implements Unbinder {

    protected T target;

    public FragTribuneNotificationPreferences_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws with its field description when the id is missing or the view has
        // another type, so binding fails as a whole instead of leaving a null field.
        target.preferencesItemViewWhenSomeoneFollowedYou = Utils.findRequiredViewAsType(source, R.id.preferencesItemViewWhenSomeoneFollowedYou, "field 'preferencesItemViewWhenSomeoneFollowedYou'", TribunePreferencesItemView.class);
        target.preferencesItemViewWhenSomeoneBetYourCoupon = Utils.findRequiredViewAsType(source, R.id.preferencesItemViewWhenSomeoneBetYourCoupon, "field 'preferencesItemViewWhenSomeoneBetYourCoupon'", TribunePreferencesItemView.class);
        target.preferencesItemViewWhenSomeoneCommentedOnYourCoupon = Utils.findRequiredViewAsType(source, R.id.preferencesItemViewWhenSomeoneCommentedOnYourCoupon, "field 'preferencesItemViewWhenSomeoneCommentedOnYourCoupon'", TribunePreferencesItemView.class);
        target.preferencesItemViewWhenSomeoneLikedYourCoupon = Utils.findRequiredViewAsType(source, R.id.preferencesItemViewWhenSomeoneLikedYourCoupon, "field 'preferencesItemViewWhenSomeoneLikedYourCoupon'", TribunePreferencesItemView.class);
        target.preferencesItemViewWhenSharedCouponByYourFollowings = Utils.findRequiredViewAsType(source, R.id.preferencesItemViewWhenSharedCouponByYourFollowings, "field 'preferencesItemViewWhenSharedCouponByYourFollowings'", TribunePreferencesItemView.class);
        target.preferencesItemViewWhenMyBetWon = Utils.findRequiredViewAsType(source, R.id.preferencesItemViewWhenMyBetWon, "field 'preferencesItemViewWhenMyBetWon'", TribunePreferencesItemView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.preferencesItemViewWhenSomeoneFollowedYou = null;
        target.preferencesItemViewWhenSomeoneBetYourCoupon = null;
        target.preferencesItemViewWhenSomeoneCommentedOnYourCoupon = null;
        target.preferencesItemViewWhenSomeoneLikedYourCoupon = null;
        target.preferencesItemViewWhenSharedCouponByYourFollowings = null;
        target.preferencesItemViewWhenMyBetWon = null;

        // Cleared last so the guard above can detect a repeated unbind.
        this.target = null;
    }
}

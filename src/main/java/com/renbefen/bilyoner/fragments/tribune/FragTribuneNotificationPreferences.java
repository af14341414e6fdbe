/*
 * Lets the user turn six notification preferences on and off. On attach the host activity is taken
 * as ActTribunePreferences, and initViews copies its notification preferences into the six toggle
 * views and registers this fragment as their toggle listener. Each toggle writes the new value
 * into that same preferences object, choosing the field by view id, and then redraws all six views
 * from it.
 */
package com.renbefen.bilyoner.fragments.tribune;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$NotificationPreferences;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.tribune.ActTribunePreferences;
import com.renbefen.bilyoner.views.tribune.TribunePreferencesItemView;

import unnamed.BaseProgressFragment;
import unnamed.UiUtils;
import unnamed.ViewToggleListener;

public class FragTribuneNotificationPreferences extends BaseProgressFragment implements ViewToggleListener {

    // region Fields
    @BindView(R.id.preferencesItemViewWhenSomeoneFollowedYou)
    TribunePreferencesItemView preferencesItemViewWhenSomeoneFollowedYou;
    @BindView(R.id.preferencesItemViewWhenSomeoneBetYourCoupon)
    TribunePreferencesItemView preferencesItemViewWhenSomeoneBetYourCoupon;
    @BindView(R.id.preferencesItemViewWhenSomeoneCommentedOnYourCoupon)
    TribunePreferencesItemView preferencesItemViewWhenSomeoneCommentedOnYourCoupon;
    @BindView(R.id.preferencesItemViewWhenSomeoneLikedYourCoupon)
    TribunePreferencesItemView preferencesItemViewWhenSomeoneLikedYourCoupon;
    @BindView(R.id.preferencesItemViewWhenSharedCouponByYourFollowings)
    TribunePreferencesItemView preferencesItemViewWhenSharedCouponByYourFollowings;
    @BindView(R.id.preferencesItemViewWhenMyBetWon)
    TribunePreferencesItemView preferencesItemViewWhenMyBetWon;
    /**
     * The host's own object, not a copy, so changes made in onToggle are seen through
     * host.userPreferences.notification.
     */
    private Aesop$NotificationPreferences preferences;
    /**
     * Null while detached or when the activity is of another type; initViews then finds no
     * preferences and leaves the views unbound.
     */
    private ActTribunePreferences host;
    // endregion

    // region Lifecycle
    public static FragTribuneNotificationPreferences newInstance() {
        return new FragTribuneNotificationPreferences();
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_tribune_notification_preferences;
    }

    @Override
    protected final void initViews() {
        if (host != null) {
            preferences = host.userPreferences.notification;
        }

        // Values are bound before the listeners are attached, so the first setChecked calls run
        // while no listener from this fragment is registered.
        if (preferences != null) {
            bindPreferences();

            preferencesItemViewWhenSomeoneFollowedYou.setOnCheckedChangeListener(this);
            preferencesItemViewWhenSomeoneBetYourCoupon.setOnCheckedChangeListener(this);
            preferencesItemViewWhenSomeoneCommentedOnYourCoupon.setOnCheckedChangeListener(this);
            preferencesItemViewWhenSomeoneLikedYourCoupon.setOnCheckedChangeListener(this);
            preferencesItemViewWhenSharedCouponByYourFollowings.setOnCheckedChangeListener(this);
            preferencesItemViewWhenMyBetWon.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            host = (ActTribunePreferences) activity;
        } catch (ClassCastException e) {
            // With the wrong activity type, the activity and this class's simple name go to
            // UiUtils.newCastException, and host stays null.
            UiUtils.newCastException(activity, getClass().getSimpleName());
        }
    }

    @Override
    public final void onDetach() {
        host = null;
        super.onDetach();
    }

    private void bindPreferences() {
        preferencesItemViewWhenSomeoneFollowedYou.setChecked(preferences.whenSomeoneFollowedYou);
        preferencesItemViewWhenSomeoneBetYourCoupon.setChecked(preferences.whenSomeoneBetYourCoupon);
        preferencesItemViewWhenSomeoneCommentedOnYourCoupon.setChecked(preferences.whenSomeoneCommentedOnYourCoupon);
        preferencesItemViewWhenSomeoneLikedYourCoupon.setChecked(preferences.whenSomeoneLikedYourCoupon);
        preferencesItemViewWhenSharedCouponByYourFollowings.setChecked(preferences.whenSharedCouponByYourFollowings);
        preferencesItemViewWhenMyBetWon.setChecked(preferences.whenMyBetWon);
    }     // endregion

    // region ViewToggleListener
    @Override
    public final void onToggle(View view, boolean isChecked) {
        // The view id picks the field to write; e.g. switching off the my-bet-won toggle sets
        // whenMyBetWon to false, while an id matching no case changes nothing but still rebinds.
        switch (view.getId()) {
            case R.id.preferencesItemViewWhenSomeoneFollowedYou:
                preferences.whenSomeoneFollowedYou = isChecked;
                break;
            case R.id.preferencesItemViewWhenSomeoneBetYourCoupon:
                preferences.whenSomeoneBetYourCoupon = isChecked;
                break;
            case R.id.preferencesItemViewWhenSomeoneCommentedOnYourCoupon:
                preferences.whenSomeoneCommentedOnYourCoupon = isChecked;
                break;
            case R.id.preferencesItemViewWhenSomeoneLikedYourCoupon:
                preferences.whenSomeoneLikedYourCoupon = isChecked;
                break;
            case R.id.preferencesItemViewWhenSharedCouponByYourFollowings:
                preferences.whenSharedCouponByYourFollowings = isChecked;
                break;
            case R.id.preferencesItemViewWhenMyBetWon:
                preferences.whenMyBetWon = isChecked;
                break;
        }

        // Re-reading all six fields keeps every view in step with the object after each change.
        bindPreferences();
    }
    // endregion
}

/*
 * Shows the signed-in user's tribune profile. onPageFinished points the coupon list at the user's
 * own feed, starts the user load and resets the notification badge, and onUserLoaded then fills
 * the header. The loaded user and counts go to the follower, following and preferences screens. A
 * successful return from preferences reloads both the user and the feed.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$TribunGetUserActionResponse;
import com.renbefen.aesop.Aesop$TribunUser;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.BadgeView;

import unnamed.BadgeFormatter;
import unnamed.BetOptionHelper;
import unnamed.FeedMeTask;
import unnamed.TribunGetUserTask;
import unnamed.TribuneSession;
import unnamed.UserCallback;
import unnamed.ImageLoader;

public class ActTribuneOwnProfile extends BaseTribuneProfileActivity implements UserCallback {
    @BindView(R.id.notificationsCountBadgeView)
    BadgeView notificationBadgeView;
    /**
     * Null until onUserLoaded runs; it is passed unchanged to the preferences screen.
     */
    private Aesop$TribunUser ownUser;
    /**
     * Both counts stay 0 until the user loads, so an earlier tap opens the list with 0.
     */
    private int followingCount;
    private int followerCount;

    public static Intent createOwnProfileIntent(Context context) {
        return new Intent(context, ActTribuneOwnProfile.class);
    }

    @Override
    protected final void onPageFinished() {
        this.tribuneCoupon.setRequest(new FeedMeTask(this), false, false);
        new TribunGetUserTask(this, this, false).execute();
        this.notificationBadgeView.reset();
    }

    @Override
    public final void onUserLoaded(Aesop$TribunGetUserActionResponse response) {
        this.ownUser = response.tribunUser;
        Aesop$TribunUser user = response.tribunUser;
        // A response without a user leaves the header untouched; the settings and notifications
        // icons become visible only once a user arrives.
        if (user != null) {
            ImageLoader.with(this).load(user.picture).fit().into(this.imageViewProfileImage);
            this.textViewUserName.setText(user.username);
            BetOptionHelper.inflateRankViews(this, this.linearLayoutStars, user.stats);
            this.textViewCouponCount.setText(String.valueOf(user.stats.coupons));
            // A negative followings count is shown as 0 (for example, -1 becomes 0); the followers
            // count is shown unchanged.
            this.followingCount = user.stats.followings < 0 ? 0 : user.stats.followings;
            this.textViewFollowing.setText(String.valueOf(this.followingCount));
            this.followerCount = user.stats.followers;
            this.textViewUserFollower.setText(String.valueOf(this.followerCount));
            this.imageViewSettings.setVisibility(View.VISIBLE);
            this.imageViewNotifications.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected final void loadProfile() {
        // Marks the own-profile (third) coupon bar button; the data loads start in onPageFinished.
        this.setThirdButtonActive(true);
    }

    @Override
    public final void onFilterHidden() {
    }

    @OnClick(R.id.textViewUserFollower)
    public void onFollowerClick(View view) {
        this.startActivity(ActTribuneFollowers.createFollowersIntent(this, this.followerCount));
    }

    @OnClick(R.id.textViewFollowing)
    public void onFollowingClick(View view) {
        this.startActivity(ActTribuneFollowings.createFollowingsIntent(this, this.followingCount));
    }

    @OnClick(R.id.imageViewSettings)
    public void onPreferencesClick(View view) {
        this.startActivityForResult(ActTribunePreferences.createPreferencesIntent(this, this.ownUser), this.getResInteger(R.integer.request_tribune_profile_preferences));
    }

    @OnClick(R.id.imageViewNotifications)
    public void onNotificationsClick(View view) {
        this.startActivity(ActTribuneNotifications.createNotificationsIntent(this));
    }

    @Override
    public final void onCountsChanged(int firstCount, int secondCount) {
        TribuneSession.setFirstCounter(firstCount);
        TribuneSession.setSecondCounter(secondCount);
        // Both counters are stored in TribuneSession, and the badge shows their sum: 2 and 3 give
        // formatBadgeCount(5).
        this.notificationBadgeView.setBadgeText(BadgeFormatter.formatBadgeCount(firstCount + secondCount));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ActTribunePreferences sets RESULT_OK with the new image after a photo change, so the
        // user is reloaded for the new picture and the feed is refreshed.
        if (resultCode == -1 && requestCode == this.getResInteger(R.integer.request_tribune_profile_preferences)) {
            new TribunGetUserTask(this, this, false).execute();
            this.tribuneCoupon.onRefresh();
        }
    }
}

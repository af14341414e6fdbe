/*
 * Shows another user's profile, taken from the "tribuneUser" intent extra, with a follow button
 * and a push button. Each button is driven by numeric states. A click is dispatched on the
 * button's current state to start a request, and the static updateFollowState later applies the
 * outcome to both buttons, the follower count and user.following. When leaving with back, the
 * possibly updated user is returned as the result.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$TribunFeedUser;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.statefulimage.TribuneFollowStatefulImageButton;
import com.renbefen.bilyoner.views.statefulimage.TribunePushStatefulImageButton;

import unnamed.BetOptionHelper;
import unnamed.FeedAnotherUserTask;
import unnamed.ImageButtonClickListener;
import unnamed.ProfileUnwatchRequest;
import unnamed.ProfileWatchRequest;
import unnamed.SessionManager;
import unnamed.SettingsLoadRequest;
import unnamed.UnwatchUserRequest;
import unnamed.WatchUserRequest;
import unnamed.ImageLoader;

public class ActTribuneAnotherUserProfile extends BaseTribuneProfileActivity implements ImageButtonClickListener {
    @BindView(R.id.imageButtonPush) public TribunePushStatefulImageButton imageButtonPush;
    @BindView(R.id.imageButtonFollow) public TribuneFollowStatefulImageButton imageButtonFollow;
    /**
     * Read from the intent in onPageFinished, so it is null before then and whenever the extra is
     * absent.
     */
    private Aesop$TribunFeedUser user;

    public static Aesop$TribunFeedUser getUser(ActTribuneAnotherUserProfile anotherUserProfile) {
        return anotherUserProfile.user;
    }

    public static Intent createIntent(Context context, Aesop$TribunFeedUser user) {
        Intent intent = new Intent(context, ActTribuneAnotherUserProfile.class);

        intent.putExtra("tribuneUser", user);

        return intent;
    }

    public static Intent createIntentWithFeed(Context context, Aesop$TribunFeedUser user, String feedId) {
        // Same intent as createIntent, with a "feedId" extra added.
        Intent intent = createIntent(context, user);
        intent.putExtra("feedId", feedId);
        return intent;
    }

    @Override
    protected final void loadProfile() {
    }

    @Override
    protected final void onPageFinished() {
        user = (Aesop$TribunFeedUser) getIntent().getSerializableExtra("tribuneUser");
        String feedId = getIntent().getStringExtra("feedId");

        // Without a user extra none of the profile views or buttons are filled in.
        if (user != null) {
            tribuneCoupon.setRequest(new FeedAnotherUserTask(this, user.userId), false, false);
            ImageLoader.with(this).load(user.picture).fit().into(imageViewProfileImage);
            textViewUserName.setText(user.username);

            BetOptionHelper.inflateRankViews(this, linearLayoutStars, user.stats);

            textViewCouponCount.setText(String.valueOf(user.stats.coupons));
            // A negative following count is shown as 0; for example, -1 is shown as "0".
            textViewFollowing.setText(String.valueOf(user.stats.followings >= 0 ? user.stats.followings : 0));
            textViewUserFollower.setText(String.valueOf(user.stats.followers));

            imageButtonPush.setVisibility(View.VISIBLE);
            imageButtonPush.setListener(this);

            // A user who is not followed always gets one push state. For a followed user, watching
            // picks between the other two.
            if (!user.following) {
                imageButtonPush.setState(2130838104);
            } else {
                imageButtonPush.setState(user.watching ? 2130838103 : 2130838105);
            }

            imageButtonFollow.setVisibility(View.VISIBLE);
            imageButtonFollow.setListener(this);
            imageButtonFollow.setState(user.following ? 2130838101 : 2130838100);
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the user, including any follow change and adjusted follower count, to the
        // caller.
        Intent intent = new Intent().putExtra("tribuneUser", user);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onImageButtonClick(View view) {
        if (view.getId() == imageButtonPush.getId()) {
            switch (imageButtonPush.getState()) {
                case 2130838104:
                    // In this state a click only shows a toast and sends no request.
                    Toast.makeText(this, getString(R.string.tribune_send_notification_disabled_toast_message), Toast.LENGTH_SHORT).show();
                    break;
                case 2130838103:
                    togglePush(true);
                    break;
                case 2130838105:
                    togglePush(false);
                    break;
            }
        } else if (view.getId() == imageButtonFollow.getId()) {
            // Progress starts here; updateFollowState stops it when a follow request completes.
            imageButtonFollow.setProgressActive(true);
            switch (imageButtonFollow.getState()) {
                case 2130838101:
                    new ProfileUnwatchRequest(this, this, String.valueOf(user.userId)).execute();
                    break;
                case 2130838100:
                    new ProfileWatchRequest(this, this, String.valueOf(user.userId)).execute();
                    break;
            }
        }
    }

    private void togglePush(boolean isUnwatchRequest) {
        imageButtonPush.setProgressActive(true);
        // true sends an unwatch request. Otherwise settings are loaded first, unless
        // SessionManager.hasPendingLogin is set, in which case the watch request goes out
        // directly.
        if (isUnwatchRequest) {
            new UnwatchUserRequest(this, this, user.userId).execute();
        } else {
            if (!SessionManager.hasPendingLogin) {
                new SettingsLoadRequest(this, this).execute();
            } else {
                requestProfile();
            }
        }

    }

    private void requestProfile() {
        new WatchUserRequest(this, this, user.userId).execute();
    }

    /**
     * Static route into the private requestProfile.
     */
    public static void callRequestProfile(ActTribuneAnotherUserProfile anotherUserProfile) {
        anotherUserProfile.requestProfile();
    }

    public static void updateFollowState(ActTribuneAnotherUserProfile anotherUserProfile, boolean state) {
        anotherUserProfile.imageButtonFollow.setProgressActive(false);
        anotherUserProfile.imageButtonFollow.setState(state ? 2130838101 : 2130838100);
        // A followed user gets the push state used above for "following, not watching". An
        // unfollowed user gets the "not following" push state.
        anotherUserProfile.imageButtonPush.setState(state ? 2130838105 : 2130838104);

        // The pre-increment and pre-decrement change user.stats.followers before it is shown: 10
        // becomes 11 on follow and 9 on unfollow.
        anotherUserProfile.textViewUserFollower.setText(
                state ? String.valueOf(++anotherUserProfile.user.stats.followers) : String.valueOf(--anotherUserProfile.user.stats.followers)
        );

        anotherUserProfile.user.following = state;
    }
}

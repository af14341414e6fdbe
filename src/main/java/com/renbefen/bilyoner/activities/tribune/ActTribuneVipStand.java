/*
 * Shows the VIP stand list and lets the user open a listed user's profile or follow and unfollow
 * them. onPageFinished hands the list view a GetStarsTask to load its entries. A tap arrives in
 * onCouponSelected, which either opens the own profile directly or fetches the other user first
 * and opens their profile in onAnotherUserLoaded. A follow toggle arrives in onCouponChanged,
 * which shows the row's spinner and starts the follow or unfollow task. updateFollowState then
 * sets the new star, records it in TribuneSession and hides the spinner.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$TribunGetAnotherUserActionResponse;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.tribune.TribuneListVipStandView;

import unnamed.AnotherUserCallback;
import unnamed.BaseTribuneActivity;
import unnamed.CouponActionListener2;
import unnamed.GetStarsTask;
import unnamed.TribunGetAnotherUserTask;
import unnamed.TribuneSession;
import unnamed.VipStandFollowCallback;
import unnamed.VipStandUnfollowCallback;

public class ActTribuneVipStand extends BaseTribuneActivity implements AnotherUserCallback, CouponActionListener2 {
    @BindView(R.id.tribuneListUserView) TribuneListVipStandView tribuneListUserView;

    @Override protected final int getBottomLayoutResId() {
        return R.layout.act_tribune_vip_stand;
    }

    @Override protected final void onPageFinished() {
        tribuneListUserView.setRequestObject(new GetStarsTask(this));
    }

    @Override protected void onResume() {
        super.onResume();
        this.setSecondButtonActive(true);
    }

    @Override public final void onFilterShown() {
    }

    public static Intent newIntent(Context c) {
        return new Intent(c, ActTribuneVipStand.class);
    }

    @Override public final void onCouponSelected(long userId) {
        // Comparing against TribuneSession.currentUserId lets the own profile open without
        // fetching the user first.
        if (TribuneSession.currentUserId == userId) {
            Intent profileIntent = ActTribuneOwnProfile.createOwnProfileIntent(this);
            startActivity(profileIntent);
        } else {
            new TribunGetAnotherUserTask(this, this, userId).execute();
        }
    }

    @Override public final void onAnotherUserLoaded(Aesop$TribunGetAnotherUserActionResponse response) {
        Intent anotherUserProfile = ActTribuneAnotherUserProfile.createIntent(this, response.tribunUser);
        startActivity(anotherUserProfile);
    }

    @Override public final void onCouponChanged(long aesopVersion, int position, int type) {
        tribuneListUserView.setFollowProgress(position, true);
        // type is the row's current star drawable. A plain star means the user is not yet
        // followed, so a follow task starts; an active star starts an unfollow task.
        switch (type) {
            case R.drawable.tribune_icon_star:
                new VipStandFollowCallback(this, this, String.valueOf(aesopVersion), aesopVersion, position).execute();
                break;
            case R.drawable.tribune_icon_star_active:
                new VipStandUnfollowCallback(this, this, String.valueOf(aesopVersion), aesopVersion, position).execute();
                break;
            default:
                break;
        }
    }

    /**
     * When active is true, the row's star turns on and the user is marked shown in TribuneSession;
     * false does the reverse. Either way, it ends the spinner that onCouponChanged started for
     * that row.
     */
    public static void updateFollowState(ActTribuneVipStand activity, long userId, int position, boolean active) {
        if (active) {
            activity.tribuneListUserView.setFollowState(position, R.drawable.tribune_icon_star_active);
            TribuneSession.markShown(userId);
        } else {
            activity.tribuneListUserView.setFollowState(position, R.drawable.tribune_icon_star);
            TribuneSession.markHidden(userId);
        }
        activity.tribuneListUserView.setFollowProgress(position, false);
    }

    @Override public final void onCouponRemoved(long aesopVersion, int position, int type) {

    }
}

/*
 * Shows tribune notifications in tabs and opens a screen for the one selected. Like, play, win and
 * share events open the coupon detail, and comments open it with an extra argument. Follow events
 * open either the single follower's profile or the full actor list.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.aesop.Aesop$TribunNotification;
import com.renbefen.bilyoner.R;

import unnamed.BaseToolbarActivity;
import unnamed.SocialActionType;
import unnamed.TribuneNotificationListener;
import unnamed.TribuneNotificationsPagerAdapter;

public class ActTribuneNotifications extends BaseToolbarActivity implements TribuneNotificationListener {
    @BindView(R.id.notificationsTabStrip)
    PagerSlidingTabStrip tabStrip;
    @BindView(R.id.notificationsViewPager)
    ViewPager viewPager;

    public static Intent createNotificationsIntent(Context context) {
        return new Intent(context, ActTribuneNotifications.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must be set before setViewPager, because the tab strip reads its tabs from
        // the pager's adapter.
        TribuneNotificationsPagerAdapter tribuneNotificationsPagerAdapter = new TribuneNotificationsPagerAdapter(this, this.getSupportFragmentManager());
        this.viewPager.setAdapter(tribuneNotificationsPagerAdapter);
        this.tabStrip.setShouldExpand(true);
        this.tabStrip.setViewPager(this.viewPager);
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.layout_tribune_notifications;
    }

    @Override
    public final void onNotificationSelected(Aesop$TribunNotification notification) {
        // A null notification, or an event type with no matching case, is ignored.
        if (notification != null) {
            switch (SocialActionType.fromLabel(notification.eventType)) {
                case LIKE:
                case PLAY:
                case WON:
                case SHARE:
                case PLAY_AND_SHARE:
                    this.startActivity(ActTribuneCouponDetail.createIntent(this, notification.target));
                    break;
                case COMMENT:
                    this.startActivity(ActTribuneCouponDetail.createIntent(this, notification.target, 1));
                    break;
                case FOLLOW:
                    // Only exactly one known actor with no others opens that profile directly. For
                    // example, 3 last actors plus 5 other actors open a list screen titled with 8.
                    if (notification.lastThreeActors != null && notification.lastThreeActors.size() == 1 && notification.otherActors == 0) {
                        this.startActivity(ActTribuneAnotherUserProfile.createIntent(this, notification.lastThreeActors.get(0)));
                    } else {
                        // A null lastThreeActors counts as 0, so the total is then just
                        // otherActors.
                        this.startActivity(ActTribuneNotificationActors.createActorsIntent(this, (notification.lastThreeActors != null ? notification.lastThreeActors.size() : 0) + notification.otherActors, notification.eventId));
                    }
                    break;
                default:
                    break;
            }
        }
    }
}

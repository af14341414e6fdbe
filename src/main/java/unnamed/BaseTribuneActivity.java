/*
 * Base for tribune screens. onCreate registers a screen-off receiver and binds the notification
 * polling service, whose connection registers this activity so that counts arrive in
 * onCountsChanged. The tribune session starts in onStart and stops in onStop only once the app has
 * left the foreground. onDestroy undoes the receiver and the binding. On resume, the three
 * coupon-layout buttons are reset to their passive images. The footer and filter callbacks open
 * the tribune main, VIP stand and own profile screens.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.BaseCouponActivity;
import com.renbefen.bilyoner.activities.tribune.ActTribuneMain;
import com.renbefen.bilyoner.activities.tribune.ActTribuneOwnProfile;
import com.renbefen.bilyoner.activities.tribune.ActTribuneVipStand;
import com.renbefen.bilyoner.services.ServiceTribuneNotificationPolling;
import com.renbefen.bilyoner.views.BadgeView;

public abstract class BaseTribuneActivity extends BaseCouponActivity implements NotificationCountListener, LoginStateListener {

    private BroadcastReceiver screenOffReceiver;
    /**
     * Created with the activity, so the same instance is passed to bindService and unbindService.
     */
    private ServiceConnection serviceConnection = new TribuneServiceConnection(this);

    /**
     * Set by TribuneServiceConnection on connect and cleared on disconnect; it is null while
     * unbound.
     */
    TribuneNotificationBinder tribuneService;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        try {
            final IntentFilter screenStateFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            screenOffReceiver = new ScreenOffReceiver(this);
            // Exceptions thrown during registration are caught, and onCreate continues without the
            // receiver.
            registerReceiver(screenOffReceiver, screenStateFilter);
        } catch (Exception ignored) {
            BaseTribuneActivity.class.getSimpleName();
        }
        // The subclass hook runs after the receiver is registered and before the service bind is
        // requested.
        onPageFinished();
        // BIND_AUTO_CREATE creates the polling service if it is not already running.
        bindService(new Intent(this, ServiceTribuneNotificationPolling.class), serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The button setters dereference couponLayout, so they are skipped when it is absent.
        if (couponLayout != null) {
            setFirstButtonActive(false);
            setSecondButtonActive(false);
            setThirdButtonActive(false);
        }
    }

    @Override
    protected void onPause() {
        // Hides the soft keyboard only when a view has focus and the keyboard is up.
        if (getCurrentFocus() != null && KeyboardUtils.isKeyboardShown(getCurrentFocus())) {
            UiUtils.hideKeyboardForView(getCurrentFocus());
        }
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (couponLayout != null) {
            // Refreshes the coupon type display for the current play mode each time the screen
            // becomes visible.
            couponLayout.updateCouponType(true, SessionManager.playMode);
        }
        TribuneSession.startSession(this);
    }

    @Override
    protected void onStop() {
        // Stopping only when the app is backgrounded keeps the session alive while the user moves
        // between the app's own screens.
        if (!UiUtils.isAppInForeground(this)) {
            TribuneSession.stopSession();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration and the binding made in onCreate.
        unregisterReceiver(screenOffReceiver);
        unbindService(serviceConnection);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tribun, menu);
        // super is not called, so the login item lookup in BasePlayCouponActivity does not run for
        // this menu.
        return true;
    }

    @Override
    public void onFooterShown() {
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing instance by finishing the activities
        // above it.
        startActivity(ActTribuneMain.createMainIntent(this).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onFilterShown() {
        startActivity(ActTribuneVipStand.newIntent(this).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onFilterHidden() {
        startActivity(ActTribuneOwnProfile.createOwnProfileIntent(this));
    }

    @Override
    public final void onDialogConfirmed() {
        super.onDialogConfirmed();

        // A positive choice in the agreement dialog leads to the coupon description dialog.
        showCouponDescription();
    }

    @Override
    public void onCouponPlayed() {
        // After declining the agreement, the coupon goes through the base play flow again.
        super.playCoupon();
    }

    public final void handleConnectionChange() {
        super.playCoupon();
    }

    @Override
    public void onBackPressed() {
        // Back is passed on only when there is no coupon layout or the coupon is not valid;
        // otherwise the press is consumed.
        if (couponLayout == null || !this.isCouponValid()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onLoginStarted() {
        // Ends the tribune session before leaving for the main screen.
        TribuneSession.stopSession();
        startActivity(ActMain.createIntent(this));
    }

    @Override
    public final CouponSource getCouponType() {
        return CouponSource.TRIBUN;
    }

    public final void setFirstButtonActive(boolean state) {
        couponLayout.getFirstButton().setImageResource(state ? R.drawable.ico_tribun : R.drawable.ico_tribun_passive);
    }

    public final void setSecondButtonActive(boolean state) {
        couponLayout.getSecondButton().setImageResource(state ? R.drawable.ico_tribun_add_active : R.drawable.ico_tribun_add);
    }

    public final void setThirdButtonActive(boolean state) {
        couponLayout.getThirdButton().setImageResource(state ? R.drawable.ico_tribun_vip_coupon_active : R.drawable.drawer_on_off_vip_coupon_selector);
        // The inactive state shows the notification badge; the active state hides it and clears
        // its shown flag.
        if (!state) {
            BadgeView badgeView = couponLayout.getNotificationBadgeView();
            badgeView.show();
        } else {
            BadgeView badgeView = couponLayout.getNotificationBadgeView();
            badgeView.setVisibility(View.GONE);
            badgeView.shown = false;
        }
    }

    @Override
    public void onCountsChanged(int newCount, int unseenCount) {
        // Both counts are stored in the session, and the badge shows their sum. For example, 3 new
        // and 2 unseen become formatBadgeCount(5).
        TribuneSession.setFirstCounter(newCount);
        TribuneSession.setSecondCounter(unseenCount);

        couponLayout.getNotificationBadgeView().setBadgeText(
                BadgeFormatter.formatBadgeCount(newCount + unseenCount)
        );
    }

    /**
     * Called from onCreate after the screen-off receiver is registered and before the service is
     * bound.
     */
    protected abstract void onPageFinished();
}

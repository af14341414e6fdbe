/*
 * Hosts the tribune tab screen. onCreate puts the session into tribune mode and may launch the
 * tutorial once. The onPageFinished hook then builds the tab pager and, when started through
 * createMainIntentForFeed, requests that feed. Feed actions from the tabs start the coupon detail
 * for a result and save the coupon position in pendingCouponPosition, so onActivityResult can hand
 * the returned feed back to the current tab's coupon list. Page changes drive the first bottom
 * button, the keyboard, a hint toast and the action bar title, and finishing the screen ends the
 * tribune session.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.BindView;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.lorberix.mea.android.ui.views.MTSQuickReturnLinearLayout;
import com.renbefen.aesop.Aesop$TribunFeed;
import com.renbefen.aesop.Aesop$TribunGetAnotherUserActionResponse;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.tutorial.ActTutorial;
import com.renbefen.bilyoner.fragments.tribune.BaseFragTribuneMainPage;
import com.renbefen.bilyoner.views.PageSwitchDisabledViewPager;

import unnamed.AccountInfo;
import unnamed.AnotherUserCallback;
import unnamed.BaseProgressFragment;
import unnamed.BaseTribuneActivity;
import unnamed.DemoPageStorage;
import unnamed.IconGroup;
import unnamed.KeyboardUtils;
import unnamed.PlayMode;
import unnamed.QuickReturnScrollListener;
import unnamed.SessionManager;
import unnamed.TribuneFeedListener;
import unnamed.TribuneFeedRequest;
import unnamed.TribuneSession;
import unnamed.TribuneTabsPagerAdapter;
import unnamed.TribunGetAnotherUserTask;
import unnamed.UiUtils;
import android.support.v4.view.ViewPager;

public class ActTribuneMain extends BaseTribuneActivity implements AnotherUserCallback, TribuneFeedListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.viewPager)
    public PageSwitchDisabledViewPager viewPager;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabStrip;
    @BindView(R.id.bottomLayout)
    MTSQuickReturnLinearLayout returnLinearLayout;
    private ActionBar actionBar;
    /**
     * Feed id read from the launch intent; it stays null when the screen starts through
     * createMainIntent, and onAnotherUserLoaded checks this to pick the profile intent.
     */
    private String feedId;
    /**
     * Coupon position of the last feed action still waiting for a detail result; -1 means none is
     * pending.
     */
    private int pendingCouponPosition = -1;
    private TribuneTabsPagerAdapter pagerAdapter;
    /**
     * Created on the first visit to position 3 and then reused, so it can be cancelled when
     * another page is selected.
     */
    private Toast toast;

    public static Intent createMainIntent(Context context) {
        return new Intent(context, ActTribuneMain.class);
    }

    /**
     * The id is read back under the same "tribuneFeedId" key in onPageFinished.
     */
    public static Intent createMainIntentForFeed(Context context, String feedId) {
        return ActTribuneMain.createMainIntent(context).putExtra("tribuneFeedId", feedId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionManager.enableTribunCustomer();
        SessionManager.playMode = PlayMode.IDDAA;
        // One-time migration of the stored tutorial step
        if (!this.getSharedPreferences(new StringBuilder("tribuneDemoPage").append(AccountInfo.userKey).toString(), Context.MODE_PRIVATE).getBoolean("tribuneTutorialMigrated", false)) {
            // Collapses the old step: a stored step of 4 or more becomes 1, and anything lower
            // becomes 0.
            DemoPageStorage.saveDemoStep(this, DemoPageStorage.getDemoStep(this) >= 4 ? 1 : 0);
            this.getSharedPreferences(new StringBuilder("tribuneDemoPage").append(AccountInfo.userKey).toString(), Context.MODE_PRIVATE).edit().putBoolean("tribuneTutorialMigrated", true).apply();
        }
        int demoStep = DemoPageStorage.getDemoStep(this);
        // The tutorial shows only while the stored step is below the icon count. With 3 icons and
        // step 1, the step is saved as 3 and the tutorial gets getIconsFrom(1). Saving first means
        // a later onCreate that reads the step back finds it no longer below the count.
        if (demoStep < IconGroup.TRIBUNE.icons.size()) {
            DemoPageStorage.saveDemoStep(this, IconGroup.TRIBUNE.icons.size());
            this.startActivity(ActTutorial.newIntent(this, IconGroup.TRIBUNE.getIconsFrom(demoStep)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.setFirstButtonActive(true);
    }

    @Override
    protected final void onPageFinished() {
        this.tabStrip.setShouldExpand(true);
        this.pagerAdapter = new TribuneTabsPagerAdapter(this.getSupportFragmentManager());
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setOffscreenPageLimit(1);
        this.viewPager.addOnPageChangeListener(this);
        this.tabStrip.setViewPager(this.viewPager);
        this.actionBar = this.getActionBar();
        this.actionBar.setTitle(this.getString(R.string.tribuneMain));
        // Extras are null when the screen starts through createMainIntent, and an empty or missing
        // id also skips the feed request.
        if (this.getIntent().getExtras() != null) {
            this.feedId = this.getIntent().getStringExtra("tribuneFeedId");
            if (!TextUtils.isEmpty(this.feedId)) {
                new TribuneFeedRequest(this, this, this.feedId).execute();
            }
        }
    }

    @Override
    protected final int getBottomLayoutResId() {
        return R.layout.bottom_trube_main;
    }

    @Override
    public final void onFooterShown() {
        // When the footer appears, the pager scrolls smoothly back to the first tab; nothing
        // happens if it is already there.
        if (this.viewPager.getCurrentItem() != 0) {
            this.viewPager.setCurrentItem(0, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so a cancelled detail screen leaves the tab as it is.
        if (resultCode == -1) {
            int ask_coupon_play = this.getResInteger(R.integer.request_tribune_ask_coupon_play);
            int ask_coupon_info = this.getResInteger(R.integer.request_tribune_ask_coupon_info);
            // The play request code is accepted outright; the info request code is accepted only
            // while a coupon position is pending.
            if (requestCode == ask_coupon_play || requestCode == ask_coupon_info && this.pendingCouponPosition != -1) {
                Aesop$TribunFeed tribunFeed = (Aesop$TribunFeed) intent.getExtras().getSerializable("tribuneFeed");
                // The returned feed goes to the fragment of the tab now on screen, together with
                // the position saved in onFeedActionWithState; askCouponCode is true only for the
                // info request.
                BaseFragTribuneMainPage fragment = (BaseFragTribuneMainPage) this.pagerAdapter.getItem(this.viewPager.getCurrentItem());
                int couponPosition = this.pendingCouponPosition;
                boolean askCouponCode = requestCode == ask_coupon_info;
                if (fragment.tribuneCoupon != null) {
                    fragment.tribuneCoupon.updateFeed(tribunFeed, couponPosition, askCouponCode);
                }
            }
        }
    }

    @Override
    public final void onRecyclerAttached(RecyclerView rcyclerWithCoupons) {
        QuickReturnScrollListener.class.getSimpleName();
        rcyclerWithCoupons.addOnScrollListener(new QuickReturnScrollListener(this.returnLinearLayout));
    }

    // Page selected
    @Override
    public final void onPageSelected(int position) {
        // Only the first tab marks the first bottom button active; onResume also sets it.
        this.setFirstButtonActive(position == 0);
        // Every page except position 5 hides the keyboard. Position 5 pans the window and forces
        // the keyboard up for the focused view, if there is one.
        if (position != 5) {
            UiUtils.hideKeyboardForView(this.viewPager);
        } else {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = this.getCurrentFocus();
            if (view != null) {
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        }
        // The hint toast shows centred only on position 3 and is cancelled on any other page.
        if (position == 3) {
            if (this.toast == null) {
                this.toast = Toast.makeText(this, R.string.tribuneFollowingFeedsHint, Toast.LENGTH_LONG);
            }
            this.toast.setGravity(Gravity.CENTER, 0, 0);
            this.toast.show();
        } else if (this.toast != null) {
            this.toast.cancel();
        }
        // registeredFragments may not hold this page yet; in that case the title stays as it was.
        BaseProgressFragment fragment = (BaseProgressFragment) this.pagerAdapter.registeredFragments.get(position);
        if (fragment != null && fragment.getScreenName() != null) {
            this.actionBar.setTitle(fragment.getScreenName());
        }
    }

    @Override
    protected void onDestroy() {
        // isFinishing is false on a configuration change, so the tribune session survives a
        // rotation and ends only when the screen really closes.
        if (this.isFinishing()) {
            TribuneSession.stopSession();
            TribuneSession.clearTracking();
        }
        super.onDestroy();
    }

    // Page scrolled
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // Page scroll state changed
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onFeedAction(Aesop$TribunFeed feed, int pendingPos) {
    }

    @Override
    public final void onFeedActionWithState(Aesop$TribunFeed tribunFeed, int pendingPosition, boolean shareForAskCode) {
        // The request code tells onActivityResult which action was pending. The position is stored
        // before the start so the result can be matched to its coupon.
        int requestCode = this.getResInteger(shareForAskCode ? R.integer.request_tribune_ask_coupon_info : R.integer.request_tribune_ask_coupon_play);
        this.pendingCouponPosition = pendingPosition;
        this.startActivityForResult(ActTribuneCouponDetail.createIntent(this, tribunFeed), requestCode);
    }

    @Override
    public final void onFeedIdAction(long feedId) {
        // When the id equals TribuneSession.currentUserId, the own profile opens and no user
        // lookup is made.
        if (TribuneSession.currentUserId == feedId) {
            this.startActivity(ActTribuneOwnProfile.createOwnProfileIntent(this));
        } else {
            new TribunGetAnotherUserTask(this, this, feedId).execute();
        }
    }

    @Override
    public final void onAnotherUserLoaded(Aesop$TribunGetAnotherUserActionResponse response) {
        // A feed id from the launch intent is passed on to the other user's profile; otherwise the
        // plain profile intent is used.
        if (this.feedId != null) {
            this.startActivity(ActTribuneAnotherUserProfile.createIntentWithFeed(this, response.tribunUser, this.feedId));
        } else {
            this.startActivity(ActTribuneAnotherUserProfile.createIntent(this, response.tribunUser));
        }
    }

    @Override
    public void onBackPressed() {
        // A back press while the keyboard is shown only hides it; the next press leaves the
        // screen.
        if (this.getCurrentFocus() != null && KeyboardUtils.isKeyboardShown(this.getCurrentFocus())) {
            UiUtils.hideKeyboardForView(this.viewPager);
        } else {
            super.onBackPressed();
        }
    }
}

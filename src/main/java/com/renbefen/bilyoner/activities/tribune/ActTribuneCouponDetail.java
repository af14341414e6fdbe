/*
 * Shows one tribune feed's coupon in a tab pager, where the user can copy its selections into
 * their own coupon state, like the feed, follow its user, hide the feed, forbid or post comments,
 * and open profiles. onPageFinished reads the feed from the launch intent and builds the pager;
 * other classes reach private state and methods through the static accessors. Regular selections
 * go through EventCache and CouponState in placeBet. Special (long-term) selections need the
 * longTermEvents list, which a request fetches when it is absent. Keyboard visibility, tracked
 * from onStart to onStop, decides when the sliding panel collapses after the pager leaves page 2.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.BindView;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.aesop.Aesop$LongTermEvent;
import com.renbefen.aesop.Aesop$LongTermEventList;
import com.renbefen.aesop.Aesop$Selection;
import com.renbefen.aesop.Aesop$TribunCoupon;
import com.renbefen.aesop.Aesop$TribunFeed;
import com.renbefen.aesop.Aesop$TribunGetAnotherUserActionResponse;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponDetail;
import com.renbefen.bilyoner.views.PageSwitchDisabledViewPager;
import com.renbefen.bilyoner.views.coupon.CouponLayout;

import java.util.ArrayList;

import unnamed.BaseTribuneActivity;
import unnamed.AnotherUserCallback;
import unnamed.BetOptionHelper;
import unnamed.ButtonListDialog;
import unnamed.CommentActionListener2;
import unnamed.CouponCommentRequest;
import unnamed.CouponComplaintRequest;
import unnamed.CouponResetChoiceListener;
import unnamed.CouponDetailPagerAdapter;
import unnamed.CouponFollowUserRequest;
import unnamed.CouponLikeRequest;
import unnamed.CouponState;
import unnamed.CouponUnfollowUserRequest;
import unnamed.CouponUnlikeRequest;
import unnamed.DeleteCommentRequest;
import unnamed.EventCache;
import unnamed.ForbidCommentRequest;
import unnamed.HideShowFeedRequest;
import unnamed.KeyboardUtils;
import unnamed.KeyboardVisibilityDetector;
import unnamed.KeyboardVisibilityListener;
import unnamed.LongTermEventsRequest;
import unnamed.LongTermEventsSelectionRequest;
import unnamed.NoMatchesException;
import unnamed.NoOddsException;
import unnamed.OnSelectionListener;
import unnamed.ResourceException;
import unnamed.StringCallback;
import unnamed.SystemCoupon;
import unnamed.TribunGetAnotherUserTask;
import unnamed.TribuneCouponCallback;
import unnamed.TribuneSession;
import unnamed.UiUtils;
import android.support.v4.view.ViewPager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class ActTribuneCouponDetail extends BaseTribuneActivity implements KeyboardVisibilityListener, ViewPager.OnPageChangeListener,
        AnotherUserCallback, OnSelectionListener, StringCallback, CommentActionListener2, TribuneCouponCallback {

    @BindView(R.id.tab_strip)
    PagerSlidingTabStrip tabStrip;

    @BindView(R.id.view_pager)
    public PageSwitchDisabledViewPager viewPager;

    private Aesop$TribunCoupon coupon;
    private Aesop$TribunFeed feed;

    /**
     * Copy of the coupon id taken at the start of loadCouponSelections; it becomes
     * TribuneSession.currentSessionId once the coupon has items.
     */
    private String couponId2;
    private KeyboardVisibilityDetector keyboardListener;
    /**
     * keyboardVisible holds the detector's last report; pendingSlideHide asks
     * onKeyboardVisibilityChanged to collapse the panel when the keyboard next reports hidden.
     */
    private boolean keyboardVisible;
    private boolean pendingSlideHide;
    /**
     * Lets only one like/unlike and one follow/unfollow request run at a time: showProgress and
     * hideProgress set these, and only resetLikeLock and resetFollowLock clear them, so taps are
     * ignored until then.
     */
    private boolean likeInProgress = false;
    private boolean followInProgress = false;
    private CouponDetailPagerAdapter pagerAdapter;
    /**
     * Long-term event lists, null until loaded. applyLongTermEvents and setLongTermEvents fill it,
     * and after that special selections are added without a new request.
     */
    private ArrayList<Aesop$LongTermEventList> longTermEvents;

    @Override
    protected final int getBottomLayoutResId() {
        return R.layout.act_tribune_coupon;
    }

    public static Intent createIntent(Context context, Aesop$TribunFeed feed) {
        return createIntent(context, feed, 0);
    }

    /**
     * The feed travels as a Serializable under tribuneFeed. onPageFinished reads it back, and
     * saveResultIntent returns it under the same key.
     */
    public static Intent createIntent(Context context, Aesop$TribunFeed feed, int selectedTabIndex) {
        Intent intent = new Intent(context, ActTribuneCouponDetail.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("tribuneFeed", feed);
        bundle.putInt("selectedTabIndex", selectedTabIndex);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * These static accessors let other classes read or change this activity's private state and
     * call its private methods.
     */
    public static Aesop$TribunFeed getFeed(ActTribuneCouponDetail activity) {
        return activity.feed;
    }

    public static CouponDetailPagerAdapter getPagerAdapter(ActTribuneCouponDetail activity) {
        return activity.pagerAdapter;
    }

    public static void reloadCoupon(ActTribuneCouponDetail activity) {
        activity.loadCouponSelections();
    }

    public static Aesop$TribunCoupon getCoupon(ActTribuneCouponDetail activity) {
        return activity.coupon;
    }

    public static void applyLongTermEvents(ActTribuneCouponDetail activity, Aesop$TribunCoupon coupon, ArrayList<Aesop$LongTermEventList> longTermEventList) {
        activity.applyLongTermEvents(coupon, longTermEventList);
    }

    public static void setLongTermEvents(ActTribuneCouponDetail activity, ArrayList<Aesop$LongTermEventList> longTermEventList) {
        activity.longTermEvents = longTermEventList;
    }

    public static void addLongTermSelectionFor(ActTribuneCouponDetail activity, Aesop$Selection selection, ArrayList<Aesop$LongTermEventList> longTermEventList) throws NoMatchesException {
        activity.addLongTermSelection(selection, longTermEventList);
    }

    public static void reportError(ActTribuneCouponDetail activity, Exception exception) {
        activity.showError(exception, true);
    }

    public static void resetLikeLock(ActTribuneCouponDetail activity) {
        activity.likeInProgress = false;
    }

    public static void resetFollowLock(ActTribuneCouponDetail activity) {
        activity.followInProgress = false;
    }

    @Override
    protected final void onPageFinished() {
        // Stays 0 when extras are missing, and getInt also yields 0 when the key is absent.
        int selectedTabIndex = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.feed = (Aesop$TribunFeed) extras.getSerializable("tribuneFeed");
            selectedTabIndex = extras.getInt("selectedTabIndex");
        }
        // The adapter is only created here, so every callback that calls pagerAdapter.getItem
        // needs onPageFinished to have run first.
        this.pagerAdapter = new CouponDetailPagerAdapter(getSupportFragmentManager(), this.feed);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(this);
        this.tabStrip.setShouldExpand(true);
        this.tabStrip.setViewPager(this.viewPager);
        if (this.feed.commentForbidden) {
            this.viewPager.setLockedPageMessage(getString(R.string.tribune_comments_forbidden));
        }
        // Opens the tab requested by createIntent; the two-argument overload passes 0.
        this.viewPager.setCurrentItem(selectedTabIndex);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start makes a new detector, attaches it as a global layout listener to the content
        // view's first child and points it back at this activity. onStop removes it, so a stopped
        // activity gets no visibility callbacks.
        this.keyboardListener = new KeyboardVisibilityDetector();
        KeyboardVisibilityDetector keyboardVisibilityDetector = this.keyboardListener;
        keyboardVisibilityDetector.rootView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        keyboardVisibilityDetector.rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardVisibilityDetector);
        keyboardVisibilityDetector.callback = this;
    }

    @Override
    protected void onStop() {
        if (this.keyboardListener != null) {
            KeyboardVisibilityDetector keyboardVisibilityDetector = this.keyboardListener;
            // removeOnGlobalLayoutListener exists from API 16; older releases only have the
            // deprecated removeGlobalOnLayoutListener.
            if (Build.VERSION.SDK_INT >= 16) {
                keyboardVisibilityDetector.rootView.getViewTreeObserver().removeOnGlobalLayoutListener
                        (keyboardVisibilityDetector);
            } else {
                keyboardVisibilityDetector.rootView.getViewTreeObserver().removeGlobalOnLayoutListener
                        (keyboardVisibilityDetector);
            }
            // Dropping the view and callback references keeps the detector from holding on to the
            // activity after stop.
            keyboardVisibilityDetector.rootView = null;
            keyboardVisibilityDetector.callback = null;
        }
        super.onStop();
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Page 2 enables the sliding panel, hides it and forces the soft keyboard up for the
        // focused view (flag 2 is InputMethodManager.SHOW_FORCED). With no focused view, no
        // keyboard is shown.
        if (position == 2) {
            this.slidingUpPanelLayout.setEnabled(true);
            this.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                inputMethodManager.showSoftInput(currentFocus, 2);
            }
        } else {
            // On any other page the keyboard is hidden. If it was already down, the panel
            // collapses at once. In both cases pendingSlideHide ends true, so the next keyboard
            // report can collapse the panel as well.
            if (!this.keyboardVisible) {
                collapsePanel();
                this.pendingSlideHide = false;
            }
            this.pendingSlideHide = true;
            UiUtils.hideKeyboardForView(this.viewPager);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onCouponSelected(Aesop$TribunCoupon coupon) {
        // Stored before the check, so both the dialog path and the direct path work on the new
        // coupon.
        this.coupon = coupon;
        // A current coupon that has items must be confirmed through CouponResetChoiceListener
        // before it is replaced; an empty one is reset and refilled at once.
        if (CouponState.getItemCount() > 0) {
            new ButtonListDialog(this, "", getString(R.string.tribune_select_coupon_warning), new
                    CouponResetChoiceListener(this), new String[]{getString(R.string.dialog_yes),
                    getString(R.string.dialog_no)}).show();
        } else {
            CouponState.reset();
            loadCouponSelections();
        }
    }

    @Override
    public final void showProgress() {
        // feed.liked picks the request: a liked feed sends CouponUnlikeRequest, any other sends
        // CouponLikeRequest. The current page's fragment is the target, so the cast needs it to be
        // a FragSelectedCouponDetail.
        if (!this.likeInProgress) {
            this.likeInProgress = true;
            FragSelectedCouponDetail fragSelectedCouponDetail = (FragSelectedCouponDetail) this.pagerAdapter.getItem
                    (this.viewPager.getCurrentItem());
            if (this.feed.liked) {
                new CouponUnlikeRequest(this, this, fragSelectedCouponDetail).execute();
            } else {
                new CouponLikeRequest(this, this, fragSelectedCouponDetail).execute();
            }
        }
    }

    @Override
    public final void hideProgress() {
        // The TribuneSession state for feed.userId outranks feed.user.following. The following
        // flag only decides when the session marks the user neither shown nor hidden.
        if (!this.followInProgress) {
            this.followInProgress = true;
            FragSelectedCouponDetail fragSelectedCouponDetail = (FragSelectedCouponDetail) this.pagerAdapter.getItem
                    (this.viewPager.getCurrentItem());
            // CouponFollowUserRequest sends TribunUnfollowUser and CouponUnfollowUserRequest TribunFollowUser.
            if (TribuneSession.isShown(this.feed.userId)) {
                new CouponFollowUserRequest(this, this, String.valueOf(this.feed.user.userId),
                        fragSelectedCouponDetail).execute();
            } else if (TribuneSession.isHidden(this.feed.userId)) {
                new CouponUnfollowUserRequest(this, this, String.valueOf(this.feed.user.userId),
                        fragSelectedCouponDetail).execute();
            } else if (this.feed.user.following) {
                new CouponFollowUserRequest(this, this, String.valueOf(this.feed.user.userId),
                        fragSelectedCouponDetail).execute();
            } else {
                new CouponUnfollowUserRequest(this, this, String.valueOf(this.feed.user.userId),
                        fragSelectedCouponDetail).execute();
            }
        }
    }

    @Override
    public final void setRefreshEnabled(boolean enable) {
        FragSelectedCouponDetail fragSelectedCouponDetail = (FragSelectedCouponDetail) this.pagerAdapter.getItem
                (this.viewPager.getCurrentItem());
        // The same flag is passed for both boolean parameters, and the current page's fragment is
        // the target.
        new HideShowFeedRequest(this, this, this.feed.feedId, enable, enable, fragSelectedCouponDetail).execute();
    }

    @Override
    public final void setPollingEnabled(boolean enable) {
        FragSelectedCouponDetail fragSelectedCouponDetail = (FragSelectedCouponDetail) this.pagerAdapter.getItem
                (this.viewPager.getCurrentItem());
        // Same pattern as setRefreshEnabled, but it sends ForbidCommentRequest for this feed.
        new ForbidCommentRequest(this, this, this.feed.feedId, enable, enable, fragSelectedCouponDetail).execute();
    }

    /**
     * A user id equal to TribuneSession.currentUserId opens the own-profile screen. Any other id
     * is fetched first, then opened in onAnotherUserLoaded.
     */
    @Override
    public final void onPollingIntervalChanged(long userId) {
        if (TribuneSession.currentUserId == userId) {
            startActivity(ActTribuneOwnProfile.createOwnProfileIntent(this));
            return;
        }
        new TribunGetAnotherUserTask(this, this, userId).execute();
    }

    @Override
    public final void showEmptyState() {
        // Switches the pager to page 1.
        this.viewPager.setCurrentItem(1);
    }

    @Override
    public final void onAnotherUserLoaded(Aesop$TribunGetAnotherUserActionResponse response) {
        startActivity(ActTribuneAnotherUserProfile.createIntent(this, response
                .tribunUser));
    }

    private void loadCouponSelections() {
        // Copies the coupon into CouponState: regular selections first, then the system counts,
        // then long-term selections, the multiplier and the session id.
        this.couponId2 = this.coupon.couponId;
        boolean selectionAdded = false;
        boolean isExceptionShown = false;
        // This pass adds only non-special selections; special ones wait for the long-term step
        // below. Each failure is caught so one missing event does not stop the rest, and only the
        // first one is toasted, with the load-time text.
        for (Aesop$Selection selection : this.coupon.selections) {
            if (!selection.event.special) {
                try {
                    String eventId = String.valueOf(selection.event.eventId);
                    placeBet(eventId, selection.betType);
                    // toggleBanko flips the state, so it runs only when the banker is not set yet;
                    // toggling one that is already set would clear it.
                    if (selection.betBank && !CouponState.isBanko(eventId)) {
                        CouponState.toggleBanko(eventId);
                    }
                    selectionAdded = true;
                } catch (Exception e) {
                    if (!isExceptionShown) {
                        showError(e, false);
                        isExceptionShown = true;
                    }
                }
            }
        }
        SystemCoupon systemCoupon = new SystemCoupon(this.coupon);
        // System counts apply only when at least one selection was added. The string is split on
        // commas and each part is parsed, so "2,3" gives [2,3] and "2,x" gives [2] because a part
        // that fails is skipped. If every part fails, the counts stay unchanged.
        if (systemCoupon.isSystem() && selectionAdded) {
            String[] split = systemCoupon.system.trim().split(",");
            ArrayList<Integer> arrayList = new ArrayList<>();
            int length = split.length;
            for (int i = 0; i < length; i++) {
                String str = split[i];
                try {
                    arrayList.add(Integer.valueOf(str));
                } catch (Exception e2) {
                    FragSelectedCouponDetail.class.getSimpleName();
                }
            }
            if (!arrayList.isEmpty()) {
                CouponState.setSelectedCounts(arrayList);
            }
        }
        // Long-term selections need the event list. The first time, LongTermEventsRequest fetches
        // it; later loads reuse the cached list.
        if (this.coupon.hasLongTerm) {
            if (this.longTermEvents == null) {
                new LongTermEventsRequest(this, this.activity).execute();
            } else {
                applyLongTermEvents(this.coupon, this.longTermEvents);
            }
        }
        CouponLayout.setMisliGalleryValue(this.coupon.multiplier);
        // Only a coupon that ends up with items becomes the current session and notifies the
        // coupon layout.
        if (CouponState.getItemCount() > 0) {
            TribuneSession.currentSessionId = this.couponId2;
            this.couponLayout.notifyListener();
        }
    }

    private void applyLongTermEvents(Aesop$TribunCoupon coupon, ArrayList<Aesop$LongTermEventList> longTermEventList) {
        // Caches the list for later loads and taps, then adds only the special selections and
        // toasts the first failure.
        this.longTermEvents = longTermEventList;
        boolean isExceptionShown = false;
        for (Aesop$Selection selection : coupon.selections) {
            if (!selection.event.special) {
                continue;
            }
            try {
                loadLongTermSelection(selection);
            } catch (Exception e) {
                if (!isExceptionShown) {
                    showError(e, false);
                    isExceptionShown = true;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first only dismisses an open keyboard. With no keyboard it stores the result and
        // leaves.
        if (getCurrentFocus() != null && KeyboardUtils.isKeyboardShown(this.getCurrentFocus())) {
            UiUtils.hideKeyboardForView(this.viewPager);
        } else {
            saveResultIntent();
            super.onBackPressed();
        }
    }

    @Override
    public final void onFooterShown() {
        saveResultIntent();
        finish();
    }

    /**
     * Reuses the launching intent, puts the current feed under tribuneFeed and sets result code -1
     * (RESULT_OK), so the caller reads the feed from the same extra it sent.
     */
    private void saveResultIntent() {
        Intent data = getIntent();
        data.putExtra("tribuneFeed", this.feed);
        setResult(-1, data);
    }

    @Override
    public final void onCouponPlayed() {
    }

    @Override
    public final void onResult(String text) {
        // Posts the entered text as a comment on this feed.
        new CouponCommentRequest(this, this, this.feed.feedId, text).execute();
    }

    @Override
    public final void onCommentRemoved(String commentId) {
        // Sends a complaint request of type comment for the given id.
        new CouponComplaintRequest(this, this, commentId, "comment").execute();
    }

    @Override
    public final void onCommentAdded(String commentId, int sportId) {
        // Sends DeleteCommentRequest with the comment id and the int argument.
        new DeleteCommentRequest(this, this, commentId, sportId).execute();
    }

    @Override
    public final void onKeyboardVisibilityChanged(boolean visible) {
        this.keyboardVisible = visible;
        // The next visibility report always clears pendingSlideHide. Only a hide report that
        // arrives while it is set re-enables the panel and collapses it.
        if (this.pendingSlideHide && !visible) {
            this.slidingUpPanelLayout.setEnabled(true);
            collapsePanel();
        }
        this.pendingSlideHide = false;
    }

    @Override
    public final void onItemClick(int itemIndex) {
        // The index points into feed.coupon.selections, and a tap toggles that selection in
        // CouponState.
        Aesop$Selection selection = this.feed.coupon.selections.get(itemIndex);
        boolean alreadySelected = isSelected(selection);
        String eventId = String.valueOf(selection.event.eventId);
        Integer eventSportType = EventCache.getEventId(eventId);
        boolean isSpecial = selection.event.special;

        if (alreadySelected) {
            // Special events, or events missing from EventCache, are removed as long-term bets
            // keyed by bet type and code. The others remove the outcome parsed with the cached
            // sport id.
            if (isSpecial || eventSportType == null) {
                CouponState.removeLongTermBet(eventId, selection.betType, selection.code);
            } else {
                CouponState.removeSelection(eventId, BetOptionHelper.parseOptionForSport(eventSportType.intValue
                        (), selection.betType));
            }
        } else {
            // Errors raised while adding use the tap-specific text.
            try {
                if (isSpecial) {
                    loadLongTermSelection(selection);
                } else {
                    placeBet(eventId, selection.betType);
                }
            } catch (Exception e) {
                showError(e, true);
            }
        }
    }

    private void placeBet(String eventId, String betType) throws NoMatchesException, NoOddsException {
        // EventCache supplies the sport id used to parse the bet type. An event it does not hold
        // throws NoMatchesException before CouponState is touched.
        Integer eventType = EventCache.getEventId(eventId);
        if (eventType == null) {
            throw new NoMatchesException();
        }
        CouponState.addSelection(eventId, BetOptionHelper.parseOptionForSport(eventType.intValue(), betType), this);
    }

    private void loadLongTermSelection(Aesop$Selection selection) throws NoMatchesException {
        // Without a cached list, the selection goes to LongTermEventsSelectionRequest and is added
        // later, not before this method returns.
        if (this.longTermEvents == null) {
            new LongTermEventsSelectionRequest(this, this.activity, selection).execute();
        } else {
            addLongTermSelection(selection, this.longTermEvents);
        }
    }

    private void addLongTermSelection(Aesop$Selection selection, ArrayList<Aesop$LongTermEventList> longTermEventList)
            throws NoMatchesException {

        // An event missing from the list throws NoMatchesException to the caller. Failures while
        // adding the bets are toasted here with the tap text, whatever the caller.
        Aesop$LongTermEvent longTermEvent = EventCache.findLongTermEvent(String.valueOf(selection.event.eventId),
                longTermEventList);
        if (longTermEvent == null) {
            throw new NoMatchesException();
        }
        try {
            EventCache.addBetsByType(selection.betType, selection.code, longTermEvent);
        } catch (Exception e) {
            showError(e, true);
        }
    }

    /**
     * NoMatchesException gets a tap-specific or load-specific text. Other ResourceExceptions use
     * their own text; anything else shows the generic error.
     */
    private void showError(Exception exception, boolean isClick) {
        Toast makeText;
        if (exception instanceof ResourceException) {
            // For example, a NoMatchesException from loadCouponSelections (isClick false) shows
            // tribune_toast_ended, while the same exception from onItemClick shows
            // tribune_coupon_detail_no_course.
            int messageResId = ((ResourceException) exception).getMessageResId();
            if (exception instanceof NoMatchesException) {
                if (isClick) {
                    messageResId = R.string.tribune_coupon_detail_no_course;
                } else {
                    messageResId = R.string.tribune_toast_ended;
                }
            }
            makeText = Toast.makeText(this, messageResId, Toast.LENGTH_LONG);
        } else {
            makeText = Toast.makeText(this, R.string.generic_error, Toast.LENGTH_LONG);
        }
        makeText.show();
    }

    @Override
    public final boolean isSelected(Aesop$Selection selection) {
        // Special selections are checked as long-term bets by bet type and code. Others need their
        // event in EventCache to parse the outcome, and an uncached event counts as not selected.
        String eventId = String.valueOf(selection.event.eventId);
        boolean isSpecial = selection.event.special;
        Integer eventType = EventCache.getEventId(eventId);

        if (isSpecial) {
            return CouponState.hasLongTermBet(eventId, selection.betType, selection.code);
        }
        if (eventType != null) {
            return CouponState.containsOutcome(eventId, BetOptionHelper.parseOptionForSport(eventType.intValue(),
                    selection.betType));
        }
        return false;
    }
}

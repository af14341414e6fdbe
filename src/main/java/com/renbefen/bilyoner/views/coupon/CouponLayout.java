/*
 * Runs the coupon panel as a custom ViewGroup: a header view with a description view drawn over
 * its lower part, holding a list of chosen bets, a stake gallery and action buttons.
 * onFinishInflate binds the children with ButterKnife, then builds the adapter, footer spacer,
 * color blend endpoints and list listeners, and posts a refresh. The current PlayMode (IDDAA or
 * HMTM) decides whether counts, stakes and removals go to CouponState or CouponManager. A static
 * instance field, set by each constructor and by setInstance, lets static helpers reach a live
 * layout, and footerHeight and maxListHeight are static and shared by all instances. Listeners on
 * the state holders and the session are added on attach and removed on detach.
 */
package com.renbefen.bilyoner.views.coupon;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.dialog.DialogHMTM;
import com.renbefen.bilyoner.dialog.DialogSistem;
import com.renbefen.bilyoner.views.BadgeView;
import com.renbefen.bilyoner.views.IddaaInfiniteMisliGallery;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.ButtonListDialog;
import unnamed.CouponActionListener;
import unnamed.CouponAdapter;
import unnamed.CouponCallback;
import unnamed.CouponDialogClickListener2;
import unnamed.CouponGallerySelectionListener;
import unnamed.CouponItemClickListener;
import unnamed.CouponLayoutUpdater;
import unnamed.CouponManager;
import unnamed.CouponState;
import unnamed.EventModel;
import unnamed.IndexSelectionListener;
import unnamed.LongTermBetItem;
import unnamed.PlayCallback;
import unnamed.PlayMode;
import unnamed.PositionSelectionListener;
import unnamed.SessionListener;
import unnamed.BalanceListener;
import unnamed.SessionManager;
import unnamed.AccountInfo;
import unnamed.UiUtils;
import unnamed.AnalyticsTracker;
import unnamed.SwipeToDismissTouchListener;
import unnamed.SwipeScrollListener;
import unnamed.ItemSelectionCallback;
import android.support.v4.content.ContextCompat;

public class CouponLayout extends ViewGroup implements DialogInterface.OnClickListener, IndexSelectionListener, PositionSelectionListener, SessionListener, BalanceListener, ItemSelectionCallback {

    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.imageViewRatioLayoutBackground)
    public ImageView imageViewRatioLayoutBackground;

    @BindView(R.id.imageviewOpenLayoutBackground)
    ImageView imageviewOpenLayoutBackground;

    @BindView(R.id.textviewMatchCount)
    public PZTTextView textviewMatchCount;

    @BindView(R.id.textview_emptyCoupon)
    public PZTTextView textViewEmptyCoupon;

    @BindView(R.id.textviewRatio)
    public PZTTextView textviewRatio;

    @BindView(R.id.viewClosedCoupon)
    View viewClosedCoupon;

    @BindView(R.id.viewOpenCoupon)
    View viewOpenCoupon;

    @BindView(R.id.textView_lastMatchDate)
    public PZTTextView textViewLastMatchDate;

    @BindView(R.id.viewHeader)
    View viewHeader;

    @BindView(R.id.viewDesc)
    View viewDesc;

    @BindView(R.id.separator)
    public ImageView separator;

    @BindView(R.id.ibtnDelete)
    public ImageButton buttonDelete;

    @BindView(R.id.layoutCouponCount)
    LinearLayout layoutCouponCount;

    @BindView(R.id.buttons)
    LinearLayout layoutButtons;

    @BindView(R.id.gallery_misli)
    public IddaaInfiniteMisliGallery galleryMisli;

    @BindView(R.id.textview_hmtm)
    public PZTTextView textViewHmtm;

    @BindView(R.id.view_hmtm_info_divider)
    public View viewHmtmInfoTextDivider;

    @BindView(R.id.textview_hmtmInfo)
    public PZTTextView textViewHmtmInfo;

    @BindView(R.id.btn_couponCount)
    PZTButton buttonCouponCount;

    @BindView(R.id.btn_sistem)
    public PZTButton buttonSistem;

    @BindView(R.id.columnCount)
    public PZTTextView columnCount;

    @BindView(R.id.couponCost)
    public PZTTextView couponCost;

    @BindView(R.id.balance)
    public PZTTextView textViewBalance;

    @BindView(R.id.textView_maxEarnings)
    public PZTTextView textViewMaxEarnings;

    @BindView(R.id.layoutRemainingTime)
    public LinearLayout layoutMatchDate;

    @BindView(R.id.play_container)
    public FrameLayout playButton;

    /**
     * Empty spacer added as the list footer in onFinishInflate; resizeList counts its height
     * itself when it is not attached to listView.
     */
    private View footerView;
    /**
     * Static, so every instance shares the 10 dp footer height in pixels set by the most recently
     * inflated layout.
     */
    private static int footerHeight;
    /**
     * Upper bound for listView's height: three 76 dp rows plus the footer, lowered by
     * updateMaxHeight when the screen has less room.
     */
    private static int maxListHeight;
    /**
     * Pixels (52 dp) by which viewDesc is placed up over the bottom of viewHeader; onMeasure and
     * onLayout both subtract it.
     */
    private int overlapHeight;
    /**
     * 1 means fully closed and 0 fully open; setDragOffset stores the inverse of the value it is
     * given.
     */
    private float dragOffset;
    public CouponAdapter adapter;

    /**
     * Static helpers and onClick go through this field rather than this, so they act on the most
     * recently constructed or set layout.
     */
    private static CouponLayout instance;

    /**
     * Kept so scheduleRefresh can cancel a refresh that is still queued before posting a new one.
     */
    private Runnable pendingRunnable;

    private BadgeView badgeView;
    /**
     * Alpha, red, green and blue of the open background color; colorDelta holds the per-channel
     * distance to the closed color, and updateLayoutAlpha blends between them.
     */
    private int[] startColorArgb = new int[4];
    private int[] colorDelta = new int[4];
    /**
     * Starts as IDDAA; chooses which state holder supplies counts and stakes and receives
     * removals.
     */
    private PlayMode couponType = PlayMode.IDDAA;
    /**
     * Reset to 1 when the coupon count row is hidden, and written to CouponState's multiplier by
     * updateCouponCount(true).
     */
    private int couponCount = 1;

    public CouponCallback layoutListener;
    public CouponActionListener actionListener;
    public PlayCallback playListener;

    /**
     * Static accessors like these give other classes access to private members; this one returns
     * the stored value so the call can be used in an expression.
     */
    public static int setCouponCount(CouponLayout couponLayout, int count) {
        couponLayout.couponCount = count;
        return count;
    }

    public static PlayMode getCouponType(CouponLayout couponLayout) {
        return couponLayout.couponType;
    }

    public static int countEvents(CouponLayout couponLayout) {
        return couponLayout.getEventCount();
    }

    public static void applyMinStake(CouponLayout couponLayout, int count) {
        couponLayout.setMinStakeAmount(count);
    }

    /**
     * Calls the listener's onCouponReset and does nothing when no listener is set.
     */
    public static void notifyCouponOpened(CouponLayout couponLayout) {
        if (couponLayout.layoutListener != null) {
            couponLayout.layoutListener.onCouponReset();
        }
    }

    /**
     * Calls the listener's onCouponSubmit and does nothing when no listener is set.
     */
    public static void notifyCouponClosed(CouponLayout couponLayout) {
        if (couponLayout.layoutListener != null) {
            couponLayout.layoutListener.onCouponSubmit();
        }
    }

    // Fits the list height to its rows, capped at maxListHeight.
    public static void resizeList(CouponLayout couponLayout) {
        // An empty coupon returns early, so the list keeps whatever height it had.
        int itemCount = couponLayout.getEventCount();
        if (itemCount == 0) {
            return;
        }

        int result = 0;
        int firstItem = 0;
        int lastItem = couponLayout.listView.getChildCount();
        // The footer is counted here only when it is not a child of listView, since an attached
        // footer is already among the children summed below.
        if (couponLayout.footerView.getParent() == null || couponLayout.footerView.getParent() != couponLayout.listView) {
            result += couponLayout.footerView.getHeight();
        }
        // Sums the heights of the rows now on screen, clamping at maxListHeight; e.g. with a cap
        // of 700 and rows of 200 px, the fourth row brings the sum to 800, which is cut to 700.
        for (int i = firstItem; i < lastItem; i++) {
            result += couponLayout.listView.getChildAt(i).getHeight();
            if (result > maxListHeight) {
                result = maxListHeight;
                break;
            }
        }
        // Rows from lastItem up to itemCount are each estimated at the first child's height,
        // or 0 when the list has no children.
        for (int pos = lastItem; pos < itemCount && itemCount > 1; pos++) {
            // The itemCount > 1 condition keeps a one-item coupon from being padded with estimated
            // rows.
            result += couponLayout.listView.getChildAt(0) != null ? couponLayout.listView.getChildAt(0).getHeight() : 0;
            if (result > maxListHeight) {
                result = maxListHeight;
                break;
            }
        }
        // The height is applied only when it differs, since setViewHeight also requests a new
        // layout pass.
        if (result != couponLayout.listView.getHeight()) {
            setViewHeight(couponLayout.listView, result);
        }
    }

    public static void refreshCouponCountView(CouponLayout couponLayout) {
        couponLayout.updateCouponCount(false);
    }

    public CouponLayout(Context context) {
        this(context, null);
    }

    public CouponLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each new layout replaces the static instance and subscribes to session events at once,
     * before it is attached.
     */
    public CouponLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        instance = this;
        SessionManager.addSessionListener(this);
    }

    /**
     * Does nothing until some layout has been constructed.
     */
    public static void refreshInstance() {
        if (instance != null) {
            instance.scheduleRefresh();
        }
    }

    public static void setInstance(CouponLayout couponLayout) {
        instance = couponLayout;
    }

    /**
     * galleryMisli is bound only in onFinishInflate, so the instance must be inflated before this
     * is called.
     */
    public static void setMisliGalleryValue(int amount) {
        if (instance != null) {
            instance.galleryMisli.setValue(amount);
        }
    }

    @OnClick(R.id.textview_hmtm)
    public void onHmtmTextClicked() {
        new DialogHMTM(getContext()).show();
    }

    @OnClick(R.id.btn_buttonOne)
    public void onFirstButtonClicked() {
        if (actionListener != null) {
            actionListener.onFooterShown();
        }
    }

    @OnClick(R.id.btn_buttonTwo)
    public void onSecondButtonClicked() {
        if (actionListener != null) {
            actionListener.onFilterShown();
        }
    }

    @OnClick(R.id.btn_buttonThree)
    public void onThirdButtonClicked() {
        if (actionListener != null) {
            actionListener.onFilterHidden();
        }
    }

    /**
     * Both dialog buttons report to onClick(DialogInterface, int) on this layout, which acts only
     * on the positive one.
     */
    @OnClick(R.id.ibtnDelete)
    public void onDeleteButtonClicked() {
        ButtonListDialog dialog = new ButtonListDialog(getContext(), null);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(R.string.dialog_coupon_delete), this);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getString(R.string.dialog_cancel), this);
        dialog.show();
    }

    @OnClick(R.id.play_container)
    public void onPlayButtonClicked() {
        if (playListener != null) {
            playListener.handleConnectionChange();
        }
    }

    /**
     * In HMTM mode the tap is ignored.
     */
    @OnClick(R.id.btn_sistem)
    public void onSistemButtonClick() {
        if (couponType != PlayMode.HMTM) {
            new DialogSistem(getContext()).show();
        }
    }

    public void setCallback(CouponActionListener couponActionListener) {
        actionListener = couponActionListener;
    }

    @Override
    protected void onFinishInflate() {
        // Must run first, because every later step uses the bound views.
        ButterKnife.bind(this);
        // Starts fully closed, so updateLayoutAlpha below shows only the closed view.
        dragOffset = 1f;
        adapter = new CouponAdapter();

        footerView = new View(getContext());
        overlapHeight = UiUtils.dipToPixels(getContext(), 52);
        footerHeight = UiUtils.dipToPixels(getContext(), 10);
        // AbsListView.LayoutParams is used because the spacer becomes a ListView footer row.
        footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, footerHeight));
        // The footer is added before the adapter is set, an order older ListView releases require.
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);

        // At 3x density, for example, 76 dp is 228 px and the footer 30 px, so the cap starts at
        // 228 * 3 + 30 = 714 px.
        maxListHeight = UiUtils.dipToPixels(getContext(), 76) * 3 + footerHeight;

        // The channels and deltas are computed once here, so each blend in updateLayoutAlpha is
        // one multiply and add per channel.
        int color = ContextCompat.getColor(getContext(), R.color.coupon_open_background);
        startColorArgb[0] = Color.alpha(color);
        startColorArgb[1] = Color.red(color);
        startColorArgb[2] = Color.green(color);
        startColorArgb[3] = Color.blue(color);
        int color2 = ContextCompat.getColor(getContext(), R.color.coupon_close_background);
        colorDelta[0] = Color.alpha(color2) - startColorArgb[0];
        colorDelta[1] = Color.red(color2) - startColorArgb[1];
        colorDelta[2] = Color.green(color2) - startColorArgb[2];
        colorDelta[3] = Color.blue(color2) - startColorArgb[3];

        // The scroll listener wraps the same touch listener, so swiping and scrolling share one
        // instance.
        SwipeToDismissTouchListener touchListener = new SwipeToDismissTouchListener(listView, this);
        listView.setOnTouchListener(touchListener);
        listView.setOnScrollListener(new SwipeScrollListener(touchListener));
        listView.setOnItemClickListener(new CouponItemClickListener(this));

        galleryMisli.setCallbackDuringFling(false);
        galleryMisli.setOnItemSelectedListener(new CouponGallerySelectionListener(this, galleryMisli));

        // HMTM starts the gallery at 2 and any other mode at 3.
        switch (couponType) {
            case HMTM:
                galleryMisli.setValue(2);
                break;
            default:
                galleryMisli.setValue(3);
                break;
        }
        // updateLayoutAlpha must come after the color arrays above are filled, and the badge needs
        // the bound third button.
        updateMaxHeight();
        scheduleRefresh();
        updateLayoutAlpha();

        // The badge wraps the third button, so getNotificationBadgeView returns null until
        // inflation has finished.
        badgeView = new BadgeView(getContext(), getThirdButton());
        badgeView.setBadgeHorizontalMargin(getContext().getResources().getDimensionPixelSize(R.dimen.coupon_badge_horizontal_margin));
        badgeView.setBadgeVerticalMargin(getContext().getResources().getDimensionPixelSize(R.dimen.coupon_badge_vertical_margin));
    }

    /**
     * Tightens maxListHeight to the screen height left after the fixed bars; it never raises it.
     */
    private void updateMaxHeight() {
        Resources resources = getResources();
        // "window" is the value of Context.WINDOW_SERVICE.
        WindowManager windowManager = (WindowManager) getContext().getSystemService("window");
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int maxHeight = point.y - (resources.getDimensionPixelSize(R.dimen.home_page_coupon_element_height)
                + resources.getDimensionPixelSize(R.dimen.match_options_bottom_button_height)
                + resources.getDimensionPixelSize(R.dimen.toolbar_height)
                + resources.getDimensionPixelSize(R.dimen.coupon_buttons_container_height));
        // When the coupon count row is shown, its container height is taken away as well.
        maxHeight = showsCouponCount(this.couponType)
                ? maxHeight - resources.getDimensionPixelSize(R.dimen.coupon_open_container_height)
                : maxHeight;
        // e.g. a 1920 px screen with 1300 px of bars leaves 620, which replaces a cap of 714;
        // since the field is static, a lowered cap stays lowered for later layouts too.
        if (maxHeight < maxListHeight) {
            maxListHeight = maxHeight;
        }
    }

    /**
     * A queued CouponLayoutUpdater is removed before a new one is posted, so several calls in a
     * row leave a single pending run on the UI thread.
     */
    public final void scheduleRefresh() {
        if (pendingRunnable != null) {
            removeCallbacks(pendingRunnable);
        }
        pendingRunnable = new CouponLayoutUpdater(this);
        post(pendingRunnable);
    }

    /**
     * Maps count to a minimum gallery value: 1 gives 3 in any mode, 2 or any count in HMTM gives
     * 2, anything else gives 1; e.g. 5 in IDDAA gives 1 and 5 in HMTM gives 2. The gallery is
     * written only when the minimum changes.
     */
    private void setMinStakeAmount(int count) {
        int count2 = 2;
        if (count == 1) {
            count2 = 3;
        } else if (count == 2 || this.couponType.equals(PlayMode.HMTM)) {
            count2 = 2;
        } else {
            count2 = 1;
        }
        if (count2 != this.galleryMisli.getMinimumValue()) {
            this.galleryMisli.setMinimumValue(count2);
        }
    }

    /**
     * Shows the multiplier button with CouponState's current multiplier only when showsCouponCount
     * holds, otherwise hides the row and resets couponCount to 1; forceUpdate also recomputes the
     * height cap and writes couponCount back as the multiplier.
     */
    private void updateCouponCount(boolean forceUpdate) {
        if (showsCouponCount(couponType)) {
            layoutCouponCount.setVisibility(View.VISIBLE);
            buttonCouponCount.setText(String.valueOf(CouponState.getMultiplier()));
            buttonCouponCount.setOnClickListener(new CouponDialogClickListener2(this));
        } else {
            layoutCouponCount.setVisibility(View.GONE);
            couponCount = 1;
        }
        if (forceUpdate) {
            updateMaxHeight();
            CouponState.setMultiplier(couponCount);
        }
    }

    /**
     * The picked index is stored as the multiplier as is, with no offset.
     */
    @Override
    public final void onIndexSelected(int index) {
        CouponState.setMultiplier(index);
    }

    private void notifyCouponUpdated() {
        if (layoutListener != null) {
            layoutListener.isCouponValid();
        }
    }

    public final void notifyListener() {
        if (layoutListener != null) {
            layoutListener.onCouponValidate();
        }
    }

    // Blends the open and closed coupon views by the drag offset.
    private void updateLayoutAlpha() {
        viewOpenCoupon.setAlpha(1.0f - dragOffset);
        viewClosedCoupon.setAlpha(dragOffset);
        // The ratio background fades only to 80% opacity: 1 - 1 * 0.2 at the fully closed offset.
        imageViewRatioLayoutBackground.setAlpha(1.0f - (dragOffset * 0.2f));
        // Linear blend per channel, truncated by the int cast; e.g. a red channel going from 255
        // open to 55 closed gives 255 + (-200 * 0.5) = 155 at offset 0.5.
        int color = Color.argb((int) (startColorArgb[0] + colorDelta[0] * dragOffset),
                (int) (startColorArgb[1] + colorDelta[1] * dragOffset),
                (int) (startColorArgb[2] + colorDelta[2] * dragOffset),
                (int) (startColorArgb[3] + colorDelta[3] * dragOffset));
        imageviewOpenLayoutBackground.setBackgroundColor(color);

        // At exactly 0 or 1 the hidden view is GONE, so it takes no space or touches; any value in
        // between keeps both visible for the cross-fade.
        if (dragOffset == 0) {
            viewOpenCoupon.setVisibility(VISIBLE);
            viewClosedCoupon.setVisibility(GONE);
        } else if (dragOffset == 1) {
            viewOpenCoupon.setVisibility(GONE);
            viewClosedCoupon.setVisibility(VISIBLE);
        } else {
            viewOpenCoupon.setVisibility(VISIBLE);
            viewClosedCoupon.setVisibility(VISIBLE);
        }
    }

    /**
     * True only for IDDAA with a logged-in session and the account flag set.
     */
    private static boolean showsCouponCount(PlayMode playMode) {
        return playMode == PlayMode.IDDAA && SessionManager.loggedIn && AccountInfo.couponCountEnabled ? true : false;
    }

    /**
     * Adapter mode and stake change only when the mode differs; the button row, listener notice
     * and refresh happen on every call.
     */
    public final void updateCouponType(boolean isReady, PlayMode playMode) {
        if (playMode != couponType) {
            this.couponType = playMode;
            switch (couponType) {
                case IDDAA:
                    // After the assignment above this sets iddaa to false here and to true in the
                    // HMTM branch.
                    adapter.iddaa = this.couponType == PlayMode.HMTM;
                    // Setting the same adapter again makes the list rebuild its rows for the new
                    // mode.
                    listView.setAdapter(adapter);
                    // Each mode keeps its own stake, taken from CouponState here and from
                    // CouponManager for HMTM.
                    galleryMisli.setValue(CouponState.getStake());
                    break;
                case HMTM:
                    adapter.iddaa = this.couponType == PlayMode.HMTM;
                    listView.setAdapter(adapter);
                    galleryMisli.setValue(CouponManager.getStake());
                    break;
            }
            updateLayoutAlpha();
        }
        layoutButtons.setVisibility(isReady ? VISIBLE : GONE);
        notifyCouponUpdated();
        scheduleRefresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        notifyCouponUpdated();
        // The adapter follows both state holders, whichever mode is active.
        CouponState.addListener(adapter);
        CouponManager.addListener(adapter);
        // The session listener is added in the constructor too, and a second add changes nothing.
        // Both are removed on detach, so a discarded layout is no longer kept.
        SessionManager.addSessionListener(this);
        SessionManager.addBalanceListener(this);
    }

    /**
     * Unregisters everything onAttachedToWindow registered, including the listener added in the
     * constructor.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CouponState.removeListener(adapter);
        CouponManager.removeListener(adapter);
        SessionManager.removeSessionListener(this);
        SessionManager.removeBalanceListener(this);
    }

    /**
     * Measures every child with the incoming specs, then caps the list if it came out too tall.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // setViewHeight only changes the list's params and requests layout, so the cap takes
        // effect on the next pass.
        if (listView.getMeasuredHeight() > maxListHeight) {
            // In HMTM mode one 76 dp row and the footer are taken off the cap; e.g. 714 - 228 - 30
            // = 456 px at 3x density.
            int targetHeight = couponType == PlayMode.HMTM ?
                    maxListHeight - UiUtils.dipToPixels(getContext(), 76) - footerView.getHeight() :
                    maxListHeight;
            setViewHeight(listView, targetHeight);
        }
        // Total size is header plus description minus the overlap. This uses the header's measured
        // width and height from the pass above.
        final int widthMeasureSpec2 = viewHeader.getMeasuredWidth() - overlapHeight + viewDesc.getMeasuredWidth();
        final int heightMeasureSpec2 = viewHeader.getMeasuredHeight() - overlapHeight + viewDesc.getMeasuredHeight();
        // resolveSizeAndState fits the wanted size into the parent's spec, clipping it to an
        // AT_MOST or EXACTLY limit.
        setMeasuredDimension(resolveSizeAndState(widthMeasureSpec2, widthMeasureSpec, 0),
                resolveSizeAndState(heightMeasureSpec2, heightMeasureSpec, 0));
    }

    /**
     * Places viewHeader and viewDesc full width, the description starting overlapHeight above the
     * header's bottom; e.g. a 300 px header and 156 px overlap put its top at 144.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        viewHeader.layout(0, 0, r, viewHeader.getMeasuredHeight());
        viewDesc.layout(0,
                viewHeader.getMeasuredHeight() - overlapHeight,
                r,
                viewHeader.getMeasuredHeight() - overlapHeight + viewDesc.getMeasuredHeight());
    }

    /**
     * A refresh is posted so it runs with the new listener in place.
     */
    public void setListener(CouponCallback listener) {
        layoutListener = listener;
        scheduleRefresh();
    }

    /**
     * Only the positive button acts; the negative one does nothing here.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            switch (couponType) {
                case IDDAA:
                    // The minimum stake is then recomputed from the combination count after the
                    // reset, through the static instance.
                    CouponState.reset();
                    CouponLayout.instance.setMinStakeAmount(CouponState.getCombinationCount());
                    AnalyticsTracker.trackEvent(getContext(), "Kupon Bari", "Temizle", "Iddaa");
                    break;
                case HMTM:
                    CouponManager.clear();
                    CouponLayout.instance.setMinStakeAmount(CouponManager.getCombinationCount());
                    AnalyticsTracker.trackEvent(getContext(), "Kupon Bari", "Temizle", "HMTM");
                    break;
            }
        }
    }

    /**
     * In IDDAA mode every position but the last, which is the footer, returns true; e.g. 4 rows
     * plus footer give getCount 5, so 0 to 3 return true. In HMTM only position 0 does.
     */
    @Override
    public final boolean isItemSelected(int position) {
        boolean isSelected = false;
        switch (couponType) {
            case IDDAA:
                isSelected = position < listView.getCount() - 1;
                break;
            case HMTM:
                isSelected = position == 0;
                break;
        }
        return isSelected;
    }

    @Override
    public final void onItemsRemoved(int[] positions) {
        for (int position : positions) {
            switch (couponType) {
                case IDDAA:
                    // Kind 0 is removed as a match by puId and then recalculated, kind 1 as a
                    // long-term bet by its event title; other kinds are skipped.
                    int kind = CouponState.getItemKind(position);
                    if (kind == 0) {
                        EventModel eventModel = (EventModel) adapter.getModel(position);
                        CouponState.removeMatch(eventModel.puId);
                        CouponState.recalculate();
                    } else if (kind == 1) {
                        LongTermBetItem item = (LongTermBetItem) adapter.getModel(position);
                        CouponState.removeLongTerm(item.eventModel.title);
                    }
                    break;
                case HMTM:
                    // Positions past the adapter's rows, such as the footer, are skipped.
                    if (position < adapter.getCount()) {
                        CouponManager.deselectEvent(((EventModel) adapter.getModel(position)).puId);
                    }
                    break;
            }
        }
        // One analytics event is logged per call, however many rows were removed.
        switch (couponType) {
            case IDDAA:
                AnalyticsTracker.trackEvent(getContext(), "Kupon Bari", "Swipe to delete", "Iddaa");
                break;
            case HMTM:
                AnalyticsTracker.trackEvent(getContext(), "Kupon Bari", "Swipe to delete", "HMTM");
                break;
        }
    }

    @Override
    public final void onSessionReady() {
    }

    @Override
    public final void onSessionRefresh() {
    }

    /**
     * Only a restored connection updates the count row; a lost one changes nothing here.
     */
    @Override
    public final void onConnectionChanged(boolean connected) {
        if (connected) {
            updateCouponCount(true);
        }
    }

    @Override
    public final void onBalanceChanged(String balance) {
    }

    @Override
    public final void onSessionCleared() {
    }

    @Override
    public final void onSessionEnded() {
    }

    /**
     * Same full update as a restored connection: height cap recomputed and couponCount written as
     * the multiplier.
     */
    @Override
    public final void onReset() {
        updateCouponCount(true);
    }

    @Override
    public final void onRefresh() {
    }

    public final void enablePlay() {
        this.playButton.setClickable(true);
    }

    /**
     * Any mode other than IDDAA and HMTM counts as 0.
     */
    private int getEventCount() {
        int count = 0;
        switch (this.couponType) {
            case IDDAA:
                count = CouponState.getItemCount();
                break;
            case HMTM:
                count = CouponManager.getEventCount();
                break;
        }
        return count;
    }

    /**
     * Changes the view's existing params, so the view must already have layout params;
     * requestLayout then schedules a new pass.
     */
    private static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
        view.requestLayout();
    }

    /**
     * Callers pass openness, 1 for fully open; e.g. 0.25 stores 0.75, mostly closed.
     */
    public void setDragOffset(float offset) {
        dragOffset = 1.0f - offset;
        updateLayoutAlpha();
    }

    public void setPlayCallbackListener(PlayCallback callback) {
        playListener = callback;
    }

    /**
     * Looked up on each call, since these three buttons have click bindings but no fields.
     */
    public ImageButton getFirstButton() {
        return ButterKnife.findById(this, R.id.btn_buttonOne);
    }

    public ImageButton getSecondButton() {
        return ButterKnife.findById(this, R.id.btn_buttonTwo);
    }

    public ImageButton getThirdButton() {
        return ButterKnife.findById(this, R.id.btn_buttonThree);
    }

    public BadgeView getNotificationBadgeView() {
        return badgeView;
    }
}

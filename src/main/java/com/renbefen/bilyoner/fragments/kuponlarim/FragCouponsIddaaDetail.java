/*
 * Shows the detail screen for one played coupon and runs the actions offered on it. initViews
 * reads the coupon and its type from the fragment arguments and sets labels and button visibility
 * from the type and the multi-coupon flag. loadCouponDetail then starts
 * CouponDetailsResponseHandler for the coupon's cbsId. Every button click arrives at
 * buttonClicked, which starts a handler, opens a dialog or runs a local step; the dialogs report
 * back through onIndexSelected and onTextConfirmed. The Tribun calls run in order: onTokenCreated
 * fetches the user, onUserLoaded opens the description dialog for an active user, and
 * onTextConfirmed shares the coupon with the entered text.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$Bet;
import com.renbefen.aesop.Aesop$PlayedCoupon;
import com.renbefen.aesop.Aesop$TribunCreateTokenActionResponse;
import com.renbefen.aesop.Aesop$TribunGetUserActionResponse;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.dialog.DialogMultipleCoupon;
import com.renbefen.bilyoner.dialog.DialogTribuneCouponDescription;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.BaseProgressFragment;
import unnamed.BetItemClickListener;
import unnamed.BetListAdapter;
import unnamed.BetOptionHelper;
import unnamed.BetType;
import unnamed.CancelCouponConfirmListener;
import unnamed.CancelIddaaCouponResponseHandler;
import unnamed.CouponDescriptionCallback;
import unnamed.CouponDetailLoadCallback;
import unnamed.CouponDetailRefreshTask;
import unnamed.CouponDetailsResponseHandler;
import unnamed.CouponDetailsView;
import unnamed.CouponState;
import unnamed.CreateTokenListener;
import unnamed.EventCache;
import unnamed.EventModel;
import unnamed.IndexSelectionListener;
import unnamed.ListFilter;
import unnamed.LongTermEventsResponseHandler2;
import unnamed.ResourceException;
import unnamed.ShareCouponResponseHandler;
import unnamed.SportType;
import unnamed.TribunGetUserHandler;
import unnamed.TribunShareResponseHandler;
import unnamed.UiUtils;
import unnamed.UserCallback;
import unnamed.AnalyticsTracker;

public class FragCouponsIddaaDetail extends BaseProgressFragment implements UserCallback, CreateTokenListener, IndexSelectionListener, CouponDescriptionCallback {
    /**
     * Removed from handler in onPause, so any pending run of it is dropped when the screen pauses.
     */
    public Runnable refreshTask = new CouponDetailRefreshTask(this);
    public BetListAdapter adapter = new BetListAdapter(this);
    /**
     * The host activity, cast in onAttach; it receives the showCouponIds and showMessage calls.
     */
    private CouponDetailsView listener;
    /**
     * Created in initViews, so it is null until then; onPause checks for that.
     */
    private Handler handler;
    /**
     * Comes from the "type" argument and is compared without regard to case against "open", "won"
     * and "lost" to pick labels and buttons.
     */
    private String couponType;
    private Aesop$PlayedCoupon coupon;
    /**
     * Null until setBets is called; while it is null, add-to-new-coupon does nothing for a regular
     * coupon.
     */
    private ArrayList<Aesop$Bet> bets;
    private String couponCode;
    /**
     * Passed as is to listener.showCouponIds, and stays null until setCouponIds is called.
     */
    private ArrayList<String> couponIds;
    /**
     * Three resource ids, read only through getIconResIds.
     */
    private int[] iconResIds = {2131231293, 2131231294, 2131231295};
    /**
     * Starts true; this class only exposes it through isRefreshEnabled and setRefreshEnabled.
     */
    private boolean refreshEnabled = true;

    @BindView(R.id.fccpl_pb_loading)
    public ProgressBar progressBar;

    @BindView(R.id.fccpl_ll_coupon)
    public LinearLayout couponLayout;

    @BindView(R.id.fccpl_lv_events)
    ListView listView;

    @BindView(R.id.fccpl_tv_total_rate)
    public PZTTextView totalRate;

    @BindView(R.id.fccpl_tv_columns)
    public PZTTextView columnCount;

    @BindView(R.id.fccpl_tv_multiplier)
    public PZTTextView multiplier;

    @BindView(R.id.fccpl_tv_system)
    public PZTTextView system;

    @BindView(R.id.fccpl_tv_cost)
    public PZTTextView couponCost;

    @BindView(R.id.fccpl_tv_earned_label)
    PZTTextView earnedLabel;

    @BindView(R.id.fccpl_tv_earned_amount)
    public PZTTextView earnedAmount;

    @BindView(R.id.fccpl_tv_total_earned_amount)
    public PZTTextView totalEarnedAmount;

    @BindView(R.id.fccpl_iv_multi_coupon_separator)
    public ImageView totalEarnedSeparator;

    @BindView(R.id.fccpl_ll_multi_coupon_container)
    public LinearLayout totalEarnedContainer;

    @BindView(R.id.fccpl_tv_earned_label_mc)
    PZTTextView textViewMultiCouponEarnedLabel;

    @BindView(R.id.fcccpl_ll_top_buttons)
    public LinearLayout topActionButtonsContainer;

    @BindView(R.id.fccpl_btn_add_to_new_coupon)
    public PZTButton btnAddToNewCoupon;

    @BindView(R.id.fccpl_btn_coupon_id)
    public PZTButton btnCouponId;

    @BindView(R.id.fccpl_btn_cancel)
    PZTButton btnCancel;

    @BindView(R.id.fcccpl_b_top_coupon_id)
    public PZTButton buttonCouponIdTop;

    @BindView(R.id.fccpl_btn_hide)
    PZTButton btnHide;

    @BindView(R.id.fccpl_btn_share)
    public PZTButton btnShare;

    // Cancelable coupons qualify when multi or open; others only when both multi and open.
    public static boolean isCancelable(Aesop$PlayedCoupon coupon, String type) {
        // The check ignores case, so "OPEN" also counts. Example: a cancelable single coupon of
        // type "won" gives false || false = false, while a non-cancelable multi coupon of type
        // "open" gives true && true = true.
        boolean open = type.equalsIgnoreCase("open");
        if (coupon.cancelable) {
            return coupon.multiCoupon || open;
        }
        return coupon.multiCoupon && open;
    }

    public static Aesop$PlayedCoupon getCoupon(FragCouponsIddaaDetail fragment) {
        return fragment.coupon;
    }

    public static String getCouponType(FragCouponsIddaaDetail fragment) {
        return fragment.couponType;
    }

    public static ArrayList<Aesop$Bet> getBets(FragCouponsIddaaDetail fragment) {
        return fragment.bets;
    }

    public static void setBets(FragCouponsIddaaDetail fragment, ArrayList<Aesop$Bet> bets) {
        fragment.bets = bets;
    }

    public static String getCouponCode(FragCouponsIddaaDetail fragment) {
        return fragment.couponCode;
    }

    public static void setCouponCode(FragCouponsIddaaDetail fragment, String couponCode) {
        fragment.couponCode = couponCode;
    }

    public static void setCouponIds(FragCouponsIddaaDetail fragment, ArrayList<String> couponIds) {
        fragment.couponIds = couponIds;
    }

    public static boolean isRefreshEnabled(FragCouponsIddaaDetail fragment) {
        return fragment.refreshEnabled;
    }

    public static void setRefreshEnabled(FragCouponsIddaaDetail fragment, boolean refreshEnabled) {
        fragment.refreshEnabled = refreshEnabled;
    }

    /**
     * Reports the viewCreated flag inherited from the base class, the same flag that
     * loadCouponDetail checks.
     */
    public static boolean isFlagSet(FragCouponsIddaaDetail fragment) {
        return fragment.viewCreated;
    }

    public static Handler getHandler(FragCouponsIddaaDetail fragment) {
        return fragment.handler;
    }

    public static int[] getIconResIds(FragCouponsIddaaDetail fragment) {
        return fragment.iconResIds;
    }

    public static CouponDetailsView getListener(FragCouponsIddaaDetail fragment) {
        return fragment.listener;
    }

    /**
     * Lets outside code rerun the load; the load is skipped while viewCreated is false.
     */
    public static void reloadCoupon(FragCouponsIddaaDetail fragment) {
        fragment.loadCouponDetail();
    }

    /**
     * Shows the base class progress dialog with the given message.
     */
    public static void forwardCouponChoice(FragCouponsIddaaDetail fragment, String message) {
        fragment.showProgressDialog(message);
    }

    /**
     * This method and dismissProgressIndicator both just call hideProgressDialog.
     */
    public static void hideProgressBar(FragCouponsIddaaDetail fragment) {
        fragment.hideProgressDialog();
    }

    public static void dismissProgressIndicator(FragCouponsIddaaDetail fragment) {
        fragment.hideProgressDialog();
    }

    // The host activity, under the names its callers use for it
    public static Activity getHostActivity(FragCouponsIddaaDetail fragment) {
        return fragment.activity;
    }

    public static Activity getParentActivity(FragCouponsIddaaDetail fragment) {
        return fragment.activity;
    }

    public static Activity getOwnerActivity(FragCouponsIddaaDetail fragment) {
        return fragment.activity;
    }

    public static Activity getContextActivity(FragCouponsIddaaDetail fragment) {
        return fragment.activity;
    }

    public static Activity getActivityContext(FragCouponsIddaaDetail fragment) {
        return fragment.activity;
    }

    public static Activity getFragmentActivity(FragCouponsIddaaDetail fragment) {
        return fragment.activity;
    }

    public static Activity getScreenActivity(FragCouponsIddaaDetail fragment) {
        return fragment.activity;
    }

    public static Activity getWindowActivity(FragCouponsIddaaDetail fragment) {
        return fragment.activity;
    }

    public static Activity getBaseActivity(FragCouponsIddaaDetail fragment) {
        return fragment.activity;
    }

    public static Activity getTargetActivity(FragCouponsIddaaDetail fragment) {
        return fragment.activity;
    }

    public static Activity getDialogActivity(FragCouponsIddaaDetail fragment) {
        return fragment.activity;
    }

    public static Activity getCallerActivity(FragCouponsIddaaDetail fragment) {
        return fragment.activity;
    }

    public static Activity getSessionActivity(FragCouponsIddaaDetail fragment) {
        return fragment.activity;
    }

    public static Activity getRootActivity(FragCouponsIddaaDetail fragment) {
        return fragment.activity;
    }

    @Override
    protected final int getLayoutResId() {
        return 2130903165;
    }

    public final String buildTitle() {
        // Passed as the second argument to every AnalyticsTracker.trackEvent call here. Example: a
        // long-term coupon gives "Diger OyunlarKupon Detayi " and any other coupon gives
        // "IddaaKupon Detayi ", joined without a space and with a trailing space.
        return (coupon.longTermCoupon ? "Diger Oyunlar" : "Iddaa") + "Kupon Detayi ";
    }

    @Override
    protected final void initViews() {

        // Both arguments are required: a null type fails at the first equalsIgnoreCase below, and
        // a null coupon fails when its fields are read.
        couponType = getArguments().getString("type");
        coupon = (Aesop$PlayedCoupon) getArguments().getSerializable("coupon");

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BetItemClickListener(this));

        couponLayout.setVisibility(View.GONE);
        handler = new Handler();

        // Won, lost and every other type each get their own earned label.
        if (couponType.equalsIgnoreCase("won")) {
            earnedLabel.setText(2131231114);
        } else if (couponType.equalsIgnoreCase("lost")) {
            earnedLabel.setText(2131231165);
        } else {
            earnedLabel.setText(2131231019);
        }

        // Only open coupons offer add-to-new-coupon, and only open multi coupons relabel the
        // multi-coupon earned text.
        if (couponType.equalsIgnoreCase("open")) {
            btnAddToNewCoupon.setVisibility(View.VISIBLE);

            if (coupon.multiCoupon) {
                textViewMultiCouponEarnedLabel.setText(getString(2131231188));
            }
        } else {
            btnAddToNewCoupon.setVisibility(View.GONE);
        }

        // The lower coupon id button shows for multi coupons only; the top coupon id button is not
        // touched here.
        btnCouponId.setVisibility(coupon.multiCoupon ? View.VISIBLE : View.GONE);
        // Starts the first load once the views are set up; it does nothing if viewCreated is still
        // false.
        loadCouponDetail();
    }

    @Override
    public final void onAttach(Activity act) {
        super.onAttach(act);
        try {
            // A host that is not a CouponDetailsView fails here, through UiUtils.newCastException
            // with this class's simple name, rather than at the first listener call.
            listener = (CouponDetailsView) act;
        } catch (ClassCastException e) {
            throw UiUtils.newCastException(act, FragCouponsIddaaDetail.class.getSimpleName());
        }
    }

    @OnClick({R.id.fccpl_btn_share, R.id.fccpl_btn_cancel, R.id.fccpl_btn_add_to_new_coupon, R.id.fccpl_btn_hide, R.id.fccpl_btn_coupon_id, R.id.fcccpl_b_top_coupon_id, R.id.fccpl_btn_bottom_refresh, R.id.fccpl_btn_top_refresh})
    public void buttonClicked(View v) {
        switch (v.getId()) {
            case R.id.fccpl_btn_share:
                // Sends the coupon's cbsId and type to ShareCouponResponseHandler.
                new ShareCouponResponseHandler(this, activity, coupon.cbsId, couponType).execute();
                break;
            case R.id.fccpl_btn_cancel:
                // Multi coupons choose which coupon to cancel in DialogMultipleCoupon, and the
                // choice returns through onIndexSelected. Single coupons get a confirm dialog
                // whose positive button runs CancelCouponConfirmListener and whose negative button
                // only closes it.
                if (coupon.multiCoupon) {
                    DialogMultipleCoupon dialog = new DialogMultipleCoupon(activity, coupon.multiCouponCount, 2131230966, true);
                    dialog.listener = this;
                    dialog.show();
                } else {
                    new AlertDialog.Builder(activity)
                            .setMessage(2131230947)
                            .setPositiveButton(2131231503, new CancelCouponConfirmListener(this))
                            .setNegativeButton(2131231193, null)
                            .show();
                }
                break;
            case R.id.fccpl_btn_add_to_new_coupon:
                // Long-term coupons are fetched again by LongTermEventsResponseHandler2, and the
                // toast and the analytics event fire at once rather than after that handler
                // finishes. Regular coupons reuse the loaded bets; while bets is still null the
                // click does nothing.
                if (coupon.longTermCoupon) {
                    new LongTermEventsResponseHandler2(this, activity).execute();
                    Toast.makeText(activity, 2131231089, Toast.LENGTH_LONG).show();
                    AnalyticsTracker.trackEvent(activity, buildTitle(), getString(2131230894), null);
                } else if (bets != null) {
                    reapplyBets();
                }
                break;
            case R.id.fccpl_btn_hide:
                AnalyticsTracker.trackEvent(activity, buildTitle(), getString(2131230896), null);
                // Records the current time for this cbsId under a key that depends on whether the
                // coupon is long-term.
                UiUtils.saveCurrentTime(coupon.longTermCoupon ? "hiddenCouponsDigerOyunlar" : "hiddenCouponsIddaa", coupon.cbsId);
                Toast.makeText(activity, getString(2131231070), Toast.LENGTH_SHORT).show();
                break;
            case R.id.fccpl_btn_bottom_refresh:
            // Both refresh buttons start the same CouponDetailLoadCallback, which is given this
            // fragment twice.
            case R.id.fccpl_btn_top_refresh:
                new CouponDetailLoadCallback(this, activity, this).execute();
                break;
            case R.id.fcccpl_b_top_coupon_id:
            case R.id.fccpl_btn_coupon_id:
                // This may pass null if setCouponIds has not run yet.
                listener.showCouponIds(couponIds);
                break;
        }
    }

    private void loadCouponDetail() {
        // Does nothing while viewCreated is false, so the bound views below are only touched once
        // that flag is set.
        if (viewCreated) {
            progressBar.setVisibility(View.VISIBLE);
            // Cancel shows only when coupon.cancelable is set, and hide shows only for lost
            // coupons.
            btnCancel.setVisibility(coupon.cancelable ? View.VISIBLE : View.GONE);
            btnHide.setVisibility(couponType.equalsIgnoreCase("lost") ? View.VISIBLE : View.GONE);
            // Each call builds a new handler that fetches the details for the coupon's cbsId and
            // type.
            new CouponDetailsResponseHandler(this, activity, coupon.cbsId, couponType).execute();
        }
    }

    /**
     * Adds each loaded bet back to the current coupon through CouponState. A bet whose puId is not
     * in EventCache counts as a failure; a bet whose option cannot be added shows that error's
     * message but is not counted.
     */
    private void reapplyBets() {
        int failCount = 0;
        for (Aesop$Bet bet : bets) {
            EventModel event = EventCache.getEvents().get(bet.puId);
            if (event != null) {
                try {
                    BetType option = BetOptionHelper.parseOption(bet.betType);
                    // For basketball events, AU_25_ALTI and AU_25_USTU are replaced by TS_ALTI and
                    // TS_USTU before the selection is added; all other options and sports pass
                    // through unchanged.
                    if (event.sportType == SportType.BASKETBALL) {
                        if (option == BetType.AU_25_ALTI) {
                            option = BetType.TS_ALTI;
                        } else if (option == BetType.AU_25_USTU) {
                            option = BetType.TS_USTU;
                        }
                    }
                    CouponState.addSelection(bet.puId, option, getContext());
                } catch (ResourceException e) {
                    Toast.makeText(activity, e.getMessageResId(), Toast.LENGTH_LONG).show();
                }
            } else {
                failCount++;
            }
        }

        AnalyticsTracker.trackEvent(activity, buildTitle(), getString(2131230894), null);

        // Example: 3 bets with 3 missing events give failCount 3 == 3 and the first message, while
        // 1 missing event gives 1 != 3 and the second message. An empty list gives 0 == 0, so it
        // gets the same message as all missing.
        if (failCount == bets.size()) {
            Toast.makeText(activity, 2131231100, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, 2131231089, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public final void onPause() {
        // handler is still null if the fragment pauses before initViews has run.
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
        }
        super.onPause();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads every time the fragment is shown again after its view exists.
        if (!hidden && viewCreated) {
            loadCouponDetail();
        }
    }

    @Override
    public final void onTokenCreated(Aesop$TribunCreateTokenActionResponse response) {
        // Passes this fragment as the UserCallback, so the result comes back in onUserLoaded.
        new TribunGetUserHandler(this, activity, this).execute();
    }

    @Override
    public final void onUserLoaded(Aesop$TribunGetUserActionResponse response) {
        hideProgressDialog();
        // The status is upper-cased with Locale.ENGLISH so that the enum lookup does not depend on
        // the device locale. A status with no matching ListFilter constant makes valueOf throw
        // IllegalArgumentException, and any status other than ACTIVE or NEW does nothing once the
        // dialog is hidden.
        switch (ListFilter.valueOf(response.tribunUser.status.toUpperCase(Locale.ENGLISH))) {
            case ACTIVE:
                // This fragment is the dialog's CouponDescriptionCallback, so the entered text
                // arrives in onTextConfirmed.
                new DialogTribuneCouponDescription(getActivity(), this, getString(2131231291), getString(2131231451)).show();
                break;
            case NEW:
                listener.showMessage(response.tribunUser.username);
                break;
        }
    }

    @Override
    public final void onIndexSelected(int index) {
        // index is the choice made in DialogMultipleCoupon, and it is sent with the coupon's
        // cbsId.
        new CancelIddaaCouponResponseHandler(this, activity, coupon.cbsId, index).execute();
    }

    @Override
    public final void onTextConfirmed(String text) {
        // Shares the coupon's cbsId together with the text entered in the description dialog.
        new TribunShareResponseHandler(this, activity, coupon.cbsId, text).execute();
    }
}

/*
 * Shows a coupon shared through a link and lets the user either play it as it is or add its
 * selections to their own coupon. onCreate hides the coupon and shows a spinner. With no session
 * id it runs a SharedCouponHelloResponseCallback; otherwise it calls loadCouponFromIntent, which
 * takes the coupon id from the launching URI and fetches it. showSharedCoupon fills the views from
 * a fetched response and stores that response. The play button turns every fetched Aesop$Bet into
 * an Aesop$BetSelection and submits them, while the other button adds bets whose events are in
 * EventCache through CouponState.
 */
package com.renbefen.bilyoner.activities.kuponlarim;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$Bet;
import com.renbefen.aesop.Aesop$BetHandicap;
import com.renbefen.aesop.Aesop$BetLimit;
import com.renbefen.aesop.Aesop$BetOdd;
import com.renbefen.aesop.Aesop$BetSelection;
import com.renbefen.aesop.Aesop$GetSharedCouponActionResponse;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.views.BilyonerLoginAction;
import com.renbefen.bilyoner.views.IddaaInfiniteMisliGallery;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;

import unnamed.AnalyticsTracker;
import unnamed.BasePlayCouponActivity;
import unnamed.BaseToolbarActivity;
import unnamed.BetOptionHelper;
import unnamed.BetType;
import unnamed.CollectionUtils;
import unnamed.CouponState;
import unnamed.EventCache;
import unnamed.EventModel;
import unnamed.ResourceException;
import unnamed.SessionManager;
import unnamed.SharedCouponBetAdapter;
import unnamed.SharedCouponFetchResponseCallback;
import unnamed.SharedCouponGallerySelectionListener;
import unnamed.SharedCouponHelloResponseCallback;
import unnamed.SharedCouponItemClickListener;
import unnamed.SharedCouponPlayResponseCallback;
import unnamed.SportType;
import unnamed.UiUtils;

public class ActSharedCouponDetails extends BasePlayCouponActivity {

    @BindView(R.id.text_coupon_cost)
    public PZTTextView couponCost;
    /**
     * Set only by showSharedCoupon and null until then; both buttons iterate it.
     */
    public ArrayList<Aesop$Bet> bets;
    @BindView(R.id.text_multiplier)
    public PZTTextView multiplier;
    @BindView(R.id.misli_gallery)
    public IddaaInfiniteMisliGallery misliGallery;
    /**
     * Built in the field initializer, before onCreate, and attached to the list in onCreate.
     */
    public SharedCouponBetAdapter adapter = new SharedCouponBetAdapter(this);
    /**
     * Action view of the menuLogin item, assigned in onCreateOptionsMenu; loadCouponFromIntent
     * null-checks it because it can run before the menu exists.
     */
    public BilyonerLoginAction loginAction2;
    @BindView(R.id.text_possible_amount)
    public PZTTextView earnedAmount;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.layout_coupon)
    RelativeLayout couponLayout;
    @BindView(R.id.text_total_rate)
    PZTTextView totalRate;
    @BindView(R.id.text_column_count)
    PZTTextView columnCount;
    @BindView(R.id.text_system)
    PZTTextView system;
    @BindView(R.id.text_earned_label)
    PZTTextView earnedLabel;
    @BindView(R.id.layout_misli)
    LinearLayout misliLayout;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.btn_play)
    FrameLayout btnPlay;
    @BindView(R.id.btn_add_to_new_coupon)
    FrameLayout btnAddToNewCoupon;
    /**
     * The last response passed to showSharedCoupon; the play button reads its system string.
     */
    private Aesop$GetSharedCouponActionResponse response;
    /**
     * Read and written only through the static getSelectedIndex and setSelectedIndex.
     */
    private int selectedIndex;

    @OnClick({R.id.btn_play, R.id.btn_add_to_new_coupon})
    public void buttonClicked(final View v) {
        switch (v.getId()) {
            case R.id.btn_play: {
                // A logged-out user is sent to the login action view and no selections are built.
                if (SessionManager.loggedIn) {
                    final ArrayList<Integer> systemList = new ArrayList<>();

                    // The comma-separated system string becomes integers, so "2,3" gives [2, 3];
                    // an empty or non-numeric piece makes Integer.valueOf throw
                    // NumberFormatException.
                    final String[] systems = response.system.split(",");

                    for (final String system : systems) {
                        systemList.add(Integer.valueOf(system));
                    }

                    final ArrayList<Aesop$BetSelection> selections = new ArrayList<>();

                    // Each bet becomes one selection with the same puId, matchCode, banko and bet
                    // type, plus the odds, handicaps and limits built below.
                    for (final Aesop$Bet bet : bets) {
                        final Aesop$BetSelection selection = new Aesop$BetSelection();
                        selection.puId = bet.puId;
                        selection.matchCode = bet.matchCode;
                        selection.banko = bet.banko;
                        selection.betType = bet.betType;

                        final Aesop$BetOdd betOdd = new Aesop$BetOdd();
                        betOdd.type = bet.betType;
                        betOdd.value = bet.value;

                        // The guard creates the odds list on the new selection; handicaps and
                        // limits follow the same pattern.
                        if (CollectionUtils.isNullOrEmpty(selection.odds)) {
                            selection.odds = new ArrayList<>();
                        }

                        selection.odds.add(betOdd);

                        // A second odd of the same type is added only when value2 is non-empty, so
                        // every selection gets one or two odds.
                        if (!TextUtils.isEmpty(bet.value2)) {
                            final Aesop$BetOdd betOdd2 = new Aesop$BetOdd();
                            betOdd2.type = bet.betType;
                            betOdd2.value = bet.value2;
                            selection.odds.add(betOdd2);
                        }

                        // One handicap entry is built when at least one of the four handicap
                        // strings is non-empty.
                        if (!(TextUtils.isEmpty(bet.htAwayHandikap)
                                && TextUtils.isEmpty(bet.htHomeHandikap)
                                && TextUtils.isEmpty(bet.ftHomeHandikap)
                                && TextUtils.isEmpty(bet.ftAwayHandikap))) {
                            final Aesop$BetHandicap betHandicap = new Aesop$BetHandicap();

                            // A home value is used as it is and wins over an away value, which is
                            // stored with a minus sign prepended. For example, htAwayHandikap "1"
                            // with no home value gives halfHandicap "-1". When neither value is
                            // set, that half stays unset, and the final handicap below follows the
                            // same rule.
                            if (!TextUtils.isEmpty(bet.htHomeHandikap)) {
                                betHandicap.halfHandicap = bet.htHomeHandikap;
                            } else if (!TextUtils.isEmpty(bet.htAwayHandikap)) {
                                betHandicap.halfHandicap = "-" + bet.htAwayHandikap;
                            }

                            if (!TextUtils.isEmpty(bet.ftHomeHandikap)) {
                                betHandicap.finalHandicap = bet.ftHomeHandikap;
                            } else if (!TextUtils.isEmpty(bet.ftAwayHandikap)) {
                                betHandicap.finalHandicap = "-" + bet.ftAwayHandikap;
                            }

                            if (CollectionUtils.isNullOrEmpty(selection.handicaps)) {
                                selection.handicaps = new ArrayList<>();
                            }

                            selection.handicaps.add(betHandicap);
                        }

                        // A non-empty totalScore becomes the finalLimit of a single limit entry.
                        if (!TextUtils.isEmpty(bet.totalScore)) {
                            if (CollectionUtils.isNullOrEmpty(selection.limits)) {
                                selection.limits = new ArrayList<>();
                            }

                            final Aesop$BetLimit betLimit = new Aesop$BetLimit();
                            betLimit.finalLimit = bet.totalScore;
                            selection.limits.add(betLimit);
                        }

                        selections.add(selection);
                    }

                    // Sends the built selections with the gallery's current value and the parsed
                    // system list.
                    new SharedCouponPlayResponseCallback(this, activity, misliGallery.getValue(), systemList, selections).execute();
                } else {
                    loginAction2.onSessionEnded();
                }

                break;
            }

            case R.id.btn_add_to_new_coupon: {
                // Counts the bets that were actually added.
                int presentCount = 0;

                for (final Aesop$Bet bet : bets) {
                    final String puId = bet.puId;
                    // A bet whose puId is not in EventCache is skipped without any message.
                    final EventModel event = EventCache.getEvents().get(puId);
                    if (event != null) {
                        try {
                            BetType betType = BetOptionHelper.parseOption(bet.betType);
                            // For basketball events the two AU_25 options map to the matching TS
                            // options; other sports keep the parsed type.
                            if (event.sportType == SportType.BASKETBALL) {
                                if (betType == BetType.AU_25_ALTI) {
                                    betType = BetType.TS_ALTI;
                                } else if (betType == BetType.AU_25_USTU) {
                                    betType = BetType.TS_USTU;
                                }
                            }

                            CouponState.addSelection(bet.puId, betType, this);

                            presentCount++;
                        } catch (final ResourceException re) {
                            Toast.makeText(activity, re.getMessageResId(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                AnalyticsTracker.trackEvent(activity, "Paylasilan Kupon", "Kupona Ekle", null);

                // One added bet is enough for the "present" toast; zero gives the "not present"
                // toast, which is also the result when bets is empty.
                if (presentCount != 0) {
                    Toast.makeText(activity, R.string.shared_coupon_alternative_present, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, R.string.shared_coupon_alternative_not_present, Toast.LENGTH_LONG).show();
                }

                break;
            }
        }
    }

    /**
     * Static, so callers pass the activity. It shows the coupon layout, stores the response and
     * gives the gallery a selection listener built from that response before filling in totals and
     * amounts.
     */
    public static void showSharedCoupon(final ActSharedCouponDetails activity, final Aesop$GetSharedCouponActionResponse response) {
        int wonCount = 0;
        activity.couponLayout.setVisibility(View.VISIBLE);
        activity.response = response;
        activity.misliGallery.setOnItemSelectedListener(new SharedCouponGallerySelectionListener(activity, activity.misliGallery, response));
        // Values go through parseMoney and then formatMoney, so the text uses the app's money
        // format.
        activity.totalRate.setText(UiUtils.formatMoney(UiUtils.parseMoney(response.totalOdds)));
        activity.columnCount.setText(String.valueOf(response.columnCount));
        activity.system.setText(response.system);
        activity.earnedLabel.setText(R.string.shared_coupon_possible_amount);

        // A non-null wonAmount is shown in place of possibleWinAmount.
        if (response.wonAmount != null) {
            activity.earnedAmount.setText(UiUtils.formatMoney(UiUtils.parseMoney(response.wonAmount)).concat(" TL"));
        } else {
            activity.earnedAmount.setText(UiUtils.formatMoney(UiUtils.parseMoney(response.possibleWinAmount)).concat(" TL"));
        }

        activity.misliGallery.setValue(response.multiplier);
        activity.bets = response.bets;
        // bets is replaced before the adapter is notified, so the list redraws with the new bets.
        activity.adapter.notifyDataSetChanged();
        // Reverses the loading state that onCreate set.
        activity.progressBar.setVisibility(View.GONE);

        // Any bet with a non-null isWinning hides the gallery row and the play button and shows
        // the fixed multiplier and cost; wonCount counts those bets.
        for (final Aesop$Bet bet : activity.bets) {
            if (bet.isWinning != null) {
                wonCount++;
                activity.misliLayout.setVisibility(View.GONE);
                activity.btnPlay.setVisibility(View.GONE);
                activity.multiplier.setText(String.valueOf(response.multiplier));
                activity.couponCost.setText(UiUtils.formatMoney(UiUtils.parseMoney(response.cost)) + " TL");
            }
        }

        // The add button is hidden only when every bet has isWinning set, so 3 of 3 hides it and 2
        // of 3 keeps it. An empty bets list gives 0 == 0 and hides it too.
        if (wonCount == activity.bets.size()) {
            activity.btnAddToNewCoupon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.title_shared_coupon);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SharedCouponItemClickListener(this));
        // The coupon stays hidden and the spinner visible until showSharedCoupon swaps them.
        couponLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // With no session id a hello request runs first; otherwise the coupon is fetched
        // immediately.
        if (SessionManager.sessionId == null) {
            new SharedCouponHelloResponseCallback(this, ActSharedCouponDetails.this).execute();
        } else {
            loadCouponFromIntent();
        }
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.act_shared_coupon_details;
    }

    private void loadCouponFromIntent() {
        // Null when the options menu has not been created yet.
        if (loginAction2 != null) {
            loginAction2.checkSession();
        }

        final Intent intent = getIntent();
        final String scheme = intent.getScheme();
        String sid = null;

        // For the bilyoner scheme the id is the last path segment; for http it is the sid query
        // parameter. Any other scheme leaves sid null.
        if (scheme.equals("bilyoner")) {
            sid = intent.getData().getLastPathSegment();
        } else if (scheme.equalsIgnoreCase("http")) {
            sid = intent.getData().getQueryParameter("sid");
        }

        // Without an id there is nothing to fetch, so the screen finishes.
        if (sid != null) {
            new SharedCouponFetchResponseCallback(this, activity, sid).execute();
        } else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        super.onCreateOptionsMenu(menu);

        // The login action view is read from the menu after it is inflated, and the play button
        // and loadCouponFromIntent use it.
        loginAction2 = (BilyonerLoginAction) menu.findItem(R.id.menuLogin).getActionView();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            // Up goes to an existing ActMain with CLEAR_TOP and SINGLE_TOP, NEW_TASK lets that
            // start work from outside the app's own task, and finish closes this screen.
            case android.R.id.home:
                startActivity(new Intent(this, ActMain.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    protected final String getScreenName() {
        return "Paylasilan Kupon";
    }

    @Override
    public final void onCouponPlayed() {
        // Simulates a tap on the play button, so its click listener runs again.
        btnPlay.performClick();
    }

    /**
     * All four of these getters return the same inherited activity field.
     */
    public static BaseToolbarActivity getSharedHost(final ActSharedCouponDetails activity) {
        return activity.activity;
    }

    public static BaseToolbarActivity getSharedHostC(final ActSharedCouponDetails activity) {
        return activity.activity;
    }

    public static BaseToolbarActivity getSharedHostD(final ActSharedCouponDetails activity) {
        return activity.activity;
    }

    public static BaseToolbarActivity getSharedHostF(final ActSharedCouponDetails activity) {
        return activity.activity;
    }

    /**
     * Static entry point that reruns loadCouponFromIntent from other classes.
     */
    public static void reloadCoupon(final ActSharedCouponDetails activity) {
        activity.loadCouponFromIntent();
    }

    public static int getSelectedIndex(final ActSharedCouponDetails activity) {
        return activity.selectedIndex;
    }

    /**
     * Stores the index and returns the same value.
     */
    public static int setSelectedIndex(final ActSharedCouponDetails activity, final int index) {
        activity.selectedIndex = index;
        return index;
    }

}

/*
 * Runs the Milli Piyango ticket purchase screen, keeping the current picks, counts and prices in
 * this activity's fields. Each resume, refresh or shake clears that state and starts a
 * BuyTicketTask for the current selectionType and specialNumber. Ticket data comes in through the
 * static setters setAllTickets, setSeriesTickets and setDrawName, and populateGrids then draws it
 * according to selectionType, so it must run after them. Picks are reported through updateFares
 * and the counter helpers. showConfirmDialog merges them into allSelected, which submitPurchase
 * sends with drawName and sellingAllowed. Balance listening and the DrawPresenter follow the
 * onResume/onPause pairing.
 */
package com.renbefen.bilyoner.activities.milliPiyango;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$MpSerial;
import com.renbefen.aesop.Aesop$MpTicket;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.views.ExpandableHeightGridView;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AnalyticsTracker;
import unnamed.BalanceListener;
import unnamed.BasePlayCouponActivity;
import unnamed.BaseToolbarActivity;
import unnamed.BuyTicketTask;
import unnamed.MilliPiyangoPurchaseTask;
import unnamed.CancelAndResetDialogListener;
import unnamed.CancelDialogListener;
import unnamed.DrawPresenter;
import unnamed.FullTicketToggleListener;
import unnamed.HalfTicketToggleListener;
import unnamed.LoadingListener;
import unnamed.MilliPiyangoSelectionBridge;
import unnamed.MpTicketAdapter;
import unnamed.QuarterTicketToggleListener;
import unnamed.SerialAdapter;
import unnamed.SerialDismissCallback;
import unnamed.SerialShowCallback;
import unnamed.SessionManager;
import unnamed.ShakeAnimation;
import unnamed.TicketSelectionListener;

/**
 * Implements the serial dismiss/show callbacks so the serial adapters can attach and detach the
 * presenter, and the loading and balance listener interfaces whose callbacks are handled below.
 */
public class ActBuyTicket extends BasePlayCouponActivity implements SerialDismissCallback, SerialShowCallback, LoadingListener, BalanceListener {
    @BindView(R.id.scrollContainer) public ScrollView scrollContainer;
    /**
     * The per-size lists are rebuilt on every populateGrids call, from allTickets in the ticket
     * modes or from seriesTickets in the series modes, and they back the grid adapters.
     */
    private ArrayList<Aesop$MpTicket> quarterTickets;
    private ArrayList<Aesop$MpTicket> halfTickets;
    private ArrayList<Aesop$MpTicket> fullTickets;
    private ArrayList<Aesop$MpTicket> allTickets;
    private ArrayList<Aesop$MpSerial> quarterSeries;
    private ArrayList<Aesop$MpSerial> halfSeries;
    private ArrayList<Aesop$MpSerial> fullSeries;
    private ArrayList<Aesop$MpSerial> seriesTickets;
    /**
     * Holds the last ticket of each size found in allTickets in sansDene mode. It is exposed
     * through getFullTicket, getHalfTicket and getQuarterTicket.
     */
    private Aesop$MpTicket fullTicket;
    private Aesop$MpTicket halfTicket;
    private Aesop$MpTicket quarterTicket;
    private MpTicketAdapter fullAdapter;
    private MpTicketAdapter halfAdapter;
    private MpTicketAdapter quarterAdapter;
    private SerialAdapter fullSeriesAdapter;
    private SerialAdapter halfSeriesAdapter;
    private SerialAdapter quarterSeriesAdapter;
    /**
     * totalPrice and totalCount are the sums of the per-size amounts and counts as of the last
     * updateFares. setTotalAmount and the increment/decrement helpers can move them away from
     * those sums until updateFares next recomputes them.
     */
    private double totalPrice;
    private double quarterAmount;
    private double halfAmount;
    private double fullAmount;
    private int totalCount;
    private int quarterCount;
    private int halfCount;
    private int fullCount;
    private String drawName;
    /**
     * Stored through setSellingAllowed and passed unchanged to the purchase task.
     */
    private boolean sellingAllowed;
    /**
     * Read from the intent in onCreate. It picks the branch in populateGrids: "sansDene",
     * "hemenSec"/"ozelNumaraSec", or one of the six serial modes.
     */
    private String selectionType;
    private String specialNumber;
    /**
     * resetSelections and updateFares replace these lists rather than clear them. allSelected is
     * only cleared and refilled by showConfirmDialog and is the list sent by submitPurchase.
     */
    private ArrayList<String> quarterSelected;
    private ArrayList<String> halfSelected;
    private ArrayList<String> fullSelected;
    private ArrayList<String> allSelected;
    private DrawPresenter loadingHelper;

    /**
     * A single bridge instance, shared by every ticket and serial adapter built in populateGrids.
     */
    TicketSelectionListener adapterListener = new MilliPiyangoSelectionBridge(this);

    @BindView(R.id.progress) public ProgressBar progressBar;
    @BindView(R.id.textDrawName) public PZTTextView textViewDrawName;
    @BindView(R.id.txtEmptyMessage) PZTTextView emptyView;
    @BindView(R.id.layoutSellingInfo) public LinearLayout sellingInfoContainer;
    @BindView(R.id.layoutMilliPiyango) public RelativeLayout milliPiyangoContainer;
    @BindView(R.id.grid10LiFull) public ExpandableHeightGridView fullGrid;
    @BindView(R.id.grid5LiHalf) public ExpandableHeightGridView halfGrid;
    @BindView(R.id.grid2LiQuarter) public ExpandableHeightGridView quarterGrid;
    @BindView(R.id.txtHeader10Li) public PZTTextView fullGridHeader;
    @BindView(R.id.txtHeader5Li) public PZTTextView halfGridHeader;
    @BindView(R.id.txtHeader2Li) public PZTTextView quarterGridHeader;
    @BindView(R.id.txtTicketNumberFull) public PZTButton ticketNumberFull;
    @BindView(R.id.txtTicketNumberHalf) public PZTButton ticketNumberHalf;
    @BindView(R.id.txtTicketNumberQuarter) public PZTButton ticketNumberQuarter;
    @BindView(R.id.txtQuarterFares) public PZTTextView countQuarterFares;
    @BindView(R.id.txtHalfFares) public PZTTextView countHalfFares;
    @BindView(R.id.txtFullFares) public PZTTextView countFullFares;
    @BindView(R.id.txtTotal) public PZTTextView total;
    @BindView(R.id.txtTotalAmount) public PZTTextView totalAmount;
    @BindView(R.id.amount) PZTTextView amount;
    @BindView(R.id.btnBuy) public PZTButton btnBuy;

    /**
     * Default entry: "sansDene" mode with no special number.
     */
    public static Intent createIntent(final Context receiverContext, final String drawName) {
        return buildIntent(receiverContext, drawName, "sansDene", null);
    }

    /**
     * Stores all three values as string extras. onCreate reads back only selectionType and
     * specialNumber; drawName reaches this activity through setDrawName.
     */
    public static Intent buildIntent(final Context receiverContext, final String drawName, final String selectionType, final String specialNumber) {

        final Bundle bundle = new Bundle();
        bundle.putString("selectionType", selectionType);
        bundle.putString("specialNumber", specialNumber);
        bundle.putString("drawName", drawName);
        final Intent mpBuyTicketIntent = new Intent(receiverContext, ActBuyTicket.class);
        mpBuyTicketIntent.putExtras(bundle);
        return mpBuyTicketIntent;
    }

    @Override
    protected void onCreate(final Bundle state) {
        super.onCreate(state);
        this.specialNumber = null;
        this.selectionType = null;

        // getExtras is used without a null check, so the activity must be started with an intent
        // from buildIntent or createIntent.
        final Bundle bundle = this.getIntent().getExtras();
        this.selectionType = bundle.getString("selectionType");
        this.specialNumber = bundle.getString("specialNumber");
    }

    @Override protected final int getLayoutResId() {
        return R.layout.act_buy_ticket;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so only a resumed screen is on the
        // SessionManager listener list.
        SessionManager.addBalanceListener((BalanceListener) this);
        // A new presenter is made on each resume; the previous one was detached in onPause.
        this.loadingHelper = new DrawPresenter(this);

        this.progressBar.setVisibility(View.VISIBLE);
        this.scrollContainer.setVisibility(View.GONE);
        this.sellingInfoContainer.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.GONE);
        this.textViewDrawName.setVisibility(View.GONE);

        this.resetSelections();
    }

    /**
     * Builds new lists instead of clearing the old ones, so a list handed out earlier by
     * getFullSelected and the like is no longer the screen's list. The counters are zeroed here,
     * but the fare texts are only reset by resetFares.
     */
    private void resetSelections() {
        this.quarterSelected = new ArrayList<>();
        this.halfSelected = new ArrayList<>();
        this.fullSelected = new ArrayList<>();
        this.allSelected = new ArrayList<>();
        this.ticketNumberFull.setSelected(false);
        this.ticketNumberHalf.setSelected(false);
        this.ticketNumberQuarter.setSelected(false);
        this.totalCount = 0;
        this.fullCount = 0;
        this.halfCount = 0;
        this.quarterCount = 0;
        this.totalPrice = 0;
        this.quarterAmount = 0;
        this.halfAmount = 0;
        this.fullAmount = 0;
        this.emptyView.setVisibility(View.GONE);
        // Each call starts a new task with the current selectionType and specialNumber, whether
        // from resume, the refresh menu or a shake.
        new BuyTicketTask(this, this.activity, this.selectionType, this.specialNumber).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_refresh, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The refresh menu item reuses the same reset-and-reload path as resume.
        switch (item.getItemId()) {
            case R.id.action_refresh:
                this.resetSelections();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onShake() {
        // The presenter is detached before the reload that resetSelections starts; the event label
        // is the current selectionType.
        if (loadingHelper != null) this.loadingHelper.detach(this);
        AnalyticsTracker.trackEvent(this, "Milli Piyango Satin Alma", "Salla", selectionType);
        milliPiyangoContainer.startAnimation(new ShakeAnimation(this));
        this.resetSelections();
    }

    @Override
    protected final String getScreenName() {
        return "Milli Piyango Satin Alma";
    }

    @Override
    protected void onPause() {
        // Clears any running shake animation and detaches the presenter before the listener is
        // dropped and the activity pauses.
        this.milliPiyangoContainer.clearAnimation();
        if (loadingHelper != null) this.loadingHelper.detach(this);
        SessionManager.removeBalanceListener((BalanceListener) this);
        super.onPause();
    }

    @Override
    public final void onSessionCleared() {
        // Together the two flags return to an existing ActMain and drop the activities above it.
        this.startActivity(new Intent(this, ActMain.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public final void onReset() {
        // Same flag set as onSessionCleared; the order of the bitwise OR makes no difference.
        this.startActivity(new Intent(this, ActMain.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onBalanceChanged(final String balance) {
    }

    @Override
    public final void onCouponPlayed() {
        // Sends allSelected as it was last built by showConfirmDialog.
        this.submitPurchase();
    }

    @Override
    public final void onDismissed() {
        // The detector is created on demand, so a dismissal always ends with shake detection on.
        if (loadingHelper != null) {
            this.loadingHelper.attach(this);
        } else {
            this.loadingHelper = new DrawPresenter(this);
            this.loadingHelper.attach(this);
        }
    }

    @Override
    public final void onShown() {
        // Pairs with onDismissed: the presenter is detached while shown and attached again on
        // dismissal.
        if (loadingHelper != null) this.loadingHelper.detach(this);
    }

    // Accessors used by the listeners, adapters and tasks of this screen.
    public static double setTotalAmount(ActBuyTicket screen, double value) {
        // Overwrites totalPrice only, without touching the counts or the totalAmount text. The
        // next updateFares recomputes it from the three per-size amounts.
        return screen.totalPrice = value;
    }

    public static String getSelectionType(ActBuyTicket screen) {
        return screen.selectionType;
    }

    public static String setDrawName(ActBuyTicket screen, String value) {
        return screen.drawName = value;
    }

    public static ArrayList setAllTickets(ActBuyTicket screen, ArrayList tickets) {
        return screen.allTickets = tickets;
    }

    /**
     * Stores the values for one size, chosen by an exact match on "QUARTER", "HALF" or "FULL",
     * then recomputes both totals and rewrites every fare text. Example: quarter count 2 with
     * amount 10.0, half count 1 with amount 20.0 and full count 0 give totalCount 3 and totalPrice
     * 30.0.
     */
    public static void updateFares(ActBuyTicket screen, ArrayList selected, int count, double amount, String type) {
        if (type.equals("QUARTER")) {
            screen.quarterSelected = selected;
            screen.quarterCount = count;
            screen.quarterAmount = amount;
        }

        if (type.equals("HALF")) {
            screen.halfSelected = selected;
            screen.halfCount = count;
            screen.halfAmount = amount;
        }

        if (type.equals("FULL")) {
            screen.fullSelected = selected;
            screen.fullCount = count;
            screen.fullAmount = amount;
        }

        // The totals are always summed over all three sizes. An unmatched type changes no per-size
        // value and only redraws the texts.
        screen.totalCount = screen.quarterCount + screen.halfCount + screen.fullCount;
        screen.totalPrice = screen.quarterAmount + screen.halfAmount + screen.fullAmount;
        screen.countQuarterFares.setText(Integer.toString(screen.quarterCount));
        screen.countHalfFares.setText(Integer.toString(screen.halfCount));
        screen.countFullFares.setText(Integer.toString(screen.fullCount));
        screen.total.setText(Integer.toString(screen.totalCount));
        // Double.toString prints 30.0 as "30.0" and switches to scientific notation from 10^7
        // upward, for example 1.0E7.
        screen.totalAmount.setText(Double.toString(screen.totalPrice));
    }

    public static boolean setSellingAllowed(ActBuyTicket screen, boolean value) {
        return screen.sellingAllowed = value;
    }

    public static ArrayList setSeriesTickets(ActBuyTicket screen, ArrayList series) {
        return screen.seriesTickets = series;
    }

    // Shows the loaded tickets or series according to the selection type.
    public static void populateGrids(ActBuyTicket screen) {
        // These locals record whether each size appears in this load; null means none was found.
        Aesop$MpTicket quarter = null;
        Aesop$MpTicket full = null;
        Aesop$MpTicket half = null;
        int i;
        String type;
        if (screen.selectionType.equals("sansDene")) {
            screen.ticketNumberFull.setVisibility(View.VISIBLE);
            screen.ticketNumberHalf.setVisibility(View.VISIBLE);
            screen.ticketNumberQuarter.setVisibility(View.VISIBLE);

            // A later ticket of the same type overwrites an earlier one, so only the last ticket
            // per size is shown and stored.
            for (i = 0; i < screen.allTickets.size(); ++i) {
                type = screen.allTickets.get(i).type;
                if (type.equals("FULL")) {
                    full = screen.allTickets.get(i);
                    screen.fullTicket = screen.allTickets.get(i);
                }

                if (type.equals("HALF")) {
                    half = screen.allTickets.get(i);
                    screen.halfTicket = screen.allTickets.get(i);
                }

                if (type.equals("QUARTER")) {
                    quarter = screen.allTickets.get(i);
                    screen.quarterTicket = screen.allTickets.get(i);
                }
            }

            // A missing size hides its number button and its grid header.
            if (full == null) {
                screen.ticketNumberFull.setVisibility(View.GONE);
                screen.fullGridHeader.setVisibility(View.GONE);
            } else {
                screen.ticketNumberFull.setText(full.ticketNumber);
            }

            if (half == null) {
                screen.ticketNumberHalf.setVisibility(View.GONE);
                screen.halfGridHeader.setVisibility(View.GONE);
            } else {
                screen.ticketNumberHalf.setText(half.ticketNumber);
            }

            if (quarter == null) {
                screen.ticketNumberQuarter.setVisibility(View.GONE);
                screen.quarterGridHeader.setVisibility(View.GONE);
            } else {
                screen.ticketNumberQuarter.setText(quarter.ticketNumber);
            }

            // When no size was found, the empty message replaces the buttons and the draw name.
            if (full == null && half == null && quarter == null) {
                screen.emptyView.setVisibility(View.VISIBLE);
                screen.ticketNumberFull.setVisibility(View.GONE);
                screen.ticketNumberHalf.setVisibility(View.GONE);
                screen.ticketNumberQuarter.setVisibility(View.GONE);
                screen.textViewDrawName.setVisibility(View.GONE);
            }
        } else {
            // The other modes use the grids, so the three number buttons are hidden.
            screen.ticketNumberFull.setVisibility(View.GONE);
            screen.ticketNumberHalf.setVisibility(View.GONE);
            screen.ticketNumberQuarter.setVisibility(View.GONE);
        }

        // Sorts allTickets into three lists by type; a ticket whose type matches none of the three
        // is dropped.
        if (screen.selectionType.equals("hemenSec") || screen.selectionType.equals("ozelNumaraSec")) {
            screen.fullTickets = new ArrayList();
            screen.halfTickets = new ArrayList();
            screen.quarterTickets = new ArrayList();

            for (i = 0; i < screen.allTickets.size(); ++i) {
                type = screen.allTickets.get(i).type;
                if (type.equals("FULL")) {
                    screen.fullTickets.add(screen.allTickets.get(i));
                }

                if (type.equals("HALF")) {
                    screen.halfTickets.add(screen.allTickets.get(i));
                }

                if (type.equals("QUARTER")) {
                    screen.quarterTickets.add(screen.allTickets.get(i));
                }
            }

            // All three adapters report picks through the same adapterListener.
            screen.fullAdapter = new MpTicketAdapter(screen, screen.fullTickets, screen.adapterListener);
            screen.halfAdapter = new MpTicketAdapter(screen, screen.halfTickets, screen.adapterListener);
            screen.quarterAdapter = new MpTicketAdapter(screen, screen.quarterTickets, screen.adapterListener);
            screen.fullGrid.setAdapter(screen.fullAdapter);
            screen.halfGrid.setAdapter(screen.halfAdapter);
            screen.quarterGrid.setAdapter(screen.quarterAdapter);
            // A size with no tickets hides both its grid and its header.
            if (screen.fullTickets.isEmpty()) {
                screen.fullGrid.setVisibility(View.GONE);
                screen.fullGridHeader.setVisibility(View.GONE);
            }

            if (screen.halfTickets.isEmpty()) {
                screen.halfGrid.setVisibility(View.GONE);
                screen.halfGridHeader.setVisibility(View.GONE);
            }

            if (screen.quarterTickets.isEmpty()) {
                screen.quarterGrid.setVisibility(View.GONE);
                screen.quarterGridHeader.setVisibility(View.GONE);
            }

            // All three lists empty shows the empty message and hides the draw name.
            if (screen.fullTickets.isEmpty() && screen.halfTickets.isEmpty() && screen.quarterTickets.isEmpty()) {
                screen.emptyView.setVisibility(View.VISIBLE);
                screen.textViewDrawName.setVisibility(View.GONE);
            }
        }

        // The six serial modes read seriesTickets, so setSeriesTickets must have been called
        // before this runs.
        if (screen.selectionType.equals("duzSeri5") || screen.selectionType.equals("duzSeri10") || screen.selectionType.equals("duzSeri100") || screen.selectionType.equals("karisikSeri5") || screen.selectionType.equals("karisikSeri10") || screen.selectionType.equals("karisikSeri100")) {
            screen.fullSeries = new ArrayList();
            screen.halfSeries = new ArrayList();
            screen.quarterSeries = new ArrayList();

            for (i = 0; i < screen.seriesTickets.size(); ++i) {
                type = screen.seriesTickets.get(i).type;
                if (type.equals("FULL")) {
                    screen.fullSeries.add(screen.seriesTickets.get(i));
                }

                if (type.equals("HALF")) {
                    screen.halfSeries.add(screen.seriesTickets.get(i));
                }

                if (type.equals("QUARTER")) {
                    screen.quarterSeries.add(screen.seriesTickets.get(i));
                }
            }

            // The screen is passed as the dismiss and show callbacks, which stop shake detection
            // while a serial's ticket dialog shows (onShown) and start it again (onDismissed).
            screen.fullSeriesAdapter = new SerialAdapter(screen, screen.fullSeries, screen.selectionType, screen.adapterListener, screen, screen);
            screen.halfSeriesAdapter = new SerialAdapter(screen, screen.halfSeries, screen.selectionType, screen.adapterListener, screen, screen);
            screen.quarterSeriesAdapter = new SerialAdapter(screen, screen.quarterSeries, screen.selectionType, screen.adapterListener, screen, screen);
            screen.fullGrid.setAdapter(screen.fullSeriesAdapter);
            screen.halfGrid.setAdapter(screen.halfSeriesAdapter);
            screen.quarterGrid.setAdapter(screen.quarterSeriesAdapter);
            if (screen.fullSeries.isEmpty()) {
                screen.fullGrid.setVisibility(View.GONE);
                screen.fullGridHeader.setVisibility(View.GONE);
            }

            if (screen.halfSeries.isEmpty()) {
                screen.halfGrid.setVisibility(View.GONE);
                screen.halfGridHeader.setVisibility(View.GONE);
            }

            if (screen.quarterSeries.isEmpty()) {
                screen.quarterGrid.setVisibility(View.GONE);
                screen.quarterGridHeader.setVisibility(View.GONE);
            }

            // No series of any size shows the empty message and hides the draw name.
            if (screen.fullSeries.isEmpty() && screen.halfSeries.isEmpty() && screen.quarterSeries.isEmpty()) {
                screen.emptyView.setVisibility(View.VISIBLE);
                screen.textViewDrawName.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Only resets the texts and refreshes the balance; the counters behind them are zeroed in
     * resetSelections.
     */
    public static void resetFares(ActBuyTicket screen) {
        screen.countQuarterFares.setText("0");
        screen.countHalfFares.setText("0");
        screen.countFullFares.setText("0");
        screen.total.setText("0");
        screen.totalAmount.setText("0");
        screen.amount.setText(SessionManager.getBalanceText());
    }

    /**
     * Attaches one toggle listener to each size's ticket number button.
     */
    public static void bindClickListeners(ActBuyTicket screen) {
        screen.ticketNumberFull.setOnClickListener(new FullTicketToggleListener(screen));
        screen.ticketNumberHalf.setOnClickListener(new HalfTicketToggleListener(screen));
        screen.ticketNumberQuarter.setOnClickListener(new QuarterTicketToggleListener(screen));
    }

    /**
     * Clears allSelected and refills it in the order full, half, quarter, so repeated calls don't
     * duplicate entries. Example: full [A], half [] and quarter [B, C] give [A, B, C].
     */
    public static void showConfirmDialog(ActBuyTicket screen) {
        screen.allSelected.clear();
        Iterator iterator = screen.fullSelected.iterator();

        String number;
        while (iterator.hasNext()) {
            number = (String) iterator.next();
            screen.allSelected.add(number);
        }

        iterator = screen.halfSelected.iterator();

        while (iterator.hasNext()) {
            number = (String) iterator.next();
            screen.allSelected.add(number);
        }

        iterator = screen.quarterSelected.iterator();

        while (iterator.hasNext()) {
            number = (String) iterator.next();
            screen.allSelected.add(number);
        }

        // An empty merge shows a toast and no dialog. The message arguments are passed in the
        // order totalPrice, quarterCount, halfCount, fullCount, totalCount.
        if (screen.allSelected.size() != 0) {
            (new AlertDialog.Builder(screen)).setTitle(screen.getString(R.string.bill_buy)).setMessage(screen.getString(R.string.dialog_message_confirm, new Object[] {Double.valueOf(screen.totalPrice), Integer.valueOf(screen.quarterCount), Integer.valueOf(screen.halfCount), Integer.valueOf(screen.fullCount), Integer.valueOf(screen.totalCount)})).setCancelable(true).setPositiveButton(screen.getString(R.string.bill_buy), new CancelAndResetDialogListener(screen)).setNegativeButton(screen.getString(R.string.cancel), new CancelDialogListener(screen)).show();
        } else {
            Toast.makeText(screen, R.string.msg_no_ticket_selected, Toast.LENGTH_SHORT).show();
        }

    }

    public static DrawPresenter getLoadingHelper(ActBuyTicket screen) {
        return screen.loadingHelper;
    }

    public static double getTotalAmount(ActBuyTicket screen) {
        return screen.totalPrice;
    }

    public static Aesop$MpTicket getFullTicket(ActBuyTicket screen) {
        return screen.fullTicket;
    }

    public static int decrementTotalCount(ActBuyTicket screen) {
        // This helper and the other increment/decrement helpers use postfix operators and return
        // the value before the change: totalCount 3 returns 3 and leaves 2. None of them updates
        // the on-screen texts.
        return screen.totalCount--;
    }

    public static int decrementFullCount(ActBuyTicket screen) {
        return screen.fullCount--;
    }

    public static ArrayList getFullSelected(ActBuyTicket screen) {
        return screen.fullSelected;
    }

    public static int incrementTotalCount(ActBuyTicket screen) {
        return screen.totalCount++;
    }

    public static int incrementFullCount(ActBuyTicket screen) {
        return screen.fullCount++;
    }

    public static int getTotalCount(ActBuyTicket screen) {
        return screen.totalCount;
    }

    public static Aesop$MpTicket getHalfTicket(ActBuyTicket screen) {
        return screen.halfTicket;
    }

    public static int decrementHalfCount(ActBuyTicket screen) {
        return screen.halfCount--;
    }

    public static ArrayList getHalfSelected(ActBuyTicket screen) {
        return screen.halfSelected;
    }

    public static int incrementHalfCount(ActBuyTicket screen) {
        return screen.halfCount++;
    }

    public static Aesop$MpTicket getQuarterTicket(ActBuyTicket screen) {
        return screen.quarterTicket;
    }

    public static int decrementQuarterCount(ActBuyTicket screen) {
        return screen.quarterCount--;
    }

    public static ArrayList getQuarterSelected(ActBuyTicket screen) {
        return screen.quarterSelected;
    }

    public static int incrementQuarterCount(ActBuyTicket screen) {
        return screen.quarterCount++;
    }

    public static void requestPurchase(ActBuyTicket screen) {
        // Same path as onCouponPlayed: sends the allSelected list as last built.
        screen.submitPurchase();
    }

    /**
     * Both getters return the same inherited activity field.
     */
    public static BaseToolbarActivity getSelection(ActBuyTicket screen) {
        return screen.activity;
    }

    public static BaseToolbarActivity getSelectionForDialog(ActBuyTicket screen) {
        return screen.activity;
    }

    private void submitPurchase() {
        // Passes this activity twice and hands over the allSelected list itself.
        new MilliPiyangoPurchaseTask(this, this, this.drawName, this.allSelected, this.sellingAllowed).execute();
    }
}

/*
 * Runs a ticket-picking screen where the user types a number digit by digit into six or seven edit
 * fields and picks a serial type from a spinner. The digit count comes from the fragment
 * arguments, and initViews hides the seventh field when that count is below 7. initViews also
 * chains each field's text watcher to the next field. The button, spinner and timer listeners are
 * separate classes that receive this fragment. They reach its private state through the static
 * helpers here, such as the serial codes, the ready flag and the assembled ticket number. A timer
 * started in initViews fires every 300 ms until onDestroyView cancels it.
 */
package com.renbefen.bilyoner.fragments.milliPiyango;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.view.View;

import butterknife.BindView;

import com.renbefen.bilyoner.views.NoDefaultSpinner;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTEditText;

import java.util.ArrayList;
import java.util.Timer;

import unnamed.AnalyticsTracker;
import unnamed.BaseProgressFragment;
import unnamed.MilliPiyangoCustomNumberClickListener;
import unnamed.MilliPiyangoQuickPickClickListener;
import unnamed.MilliPiyangoRetryClickListener;
import unnamed.MilliPiyangoSerialSelectedListener;
import unnamed.MilliPiyangoSpecialNumberTextWatcher;
import unnamed.MilliPiyangoUiTimerTask;
import unnamed.StringPairListener;
import unnamed.WrappingSpinnerAdapter;

public class FragBiletAl extends BaseProgressFragment {
    /**
     * Display names for the spinner; index i here matches index i in serialCodes, so both lists
     * must be filled in the same order.
     */
    private ArrayList<String> serialNames = new ArrayList();
    /**
     * Codes for each spinner position, parallel to serialNames.
     */
    private ArrayList<String> serialCodes = new ArrayList();
    @BindView(2131689946)
    PZTButton btnAllTickets;
    @BindView(2131689965)
    public ImageButton btnPickSpecial;
    @BindView(2131689947)
    PZTButton btnWannaTryMyLuck;
    /**
     * Number of digits in the active draw, read from the arguments in onCreate; 7 or more keeps
     * the seventh field visible.
     */
    private int activeDrawDigit;
    private Timer animTimer;
    @BindView(2131689967)
    public ImageView anim0;
    @BindView(2131689968)
    public ImageView anim1;
    /**
     * Host activity cast in onCreate; receives every action and value passed to dispatchAction.
     */
    private StringPairListener callback;
    @BindView(2131689952)
    PZTEditText mp0;
    @BindView(2131689954)
    PZTEditText mp1;
    @BindView(2131689956)
    PZTEditText mp2;
    @BindView(2131689958)
    PZTEditText mp3;
    @BindView(2131689960)
    PZTEditText mp4;
    @BindView(2131689962)
    PZTEditText mp5;
    @BindView(2131689964)
    PZTEditText mp6;
    /**
     * Container of mp6; hiding it makes mp6 report itself as not shown, which getDigitText relies
     * on.
     */
    @BindView(2131689963)
    LinearLayout mp6c;
    @BindView(2131689949)
    NoDefaultSpinner serialSpinner;
    /**
     * Set true when the views are built, and changed later through setTicketsReady by the listener
     * classes.
     */
    private boolean ticketsReady;

    public static ArrayList<String> getSerialCodes(FragBiletAl fragment) {
        return fragment.serialCodes;
    }

    /**
     * Forwards an action and value to the host activity; only the "ozelNumaraSec" action is also
     * logged as an analytics event, where a null value is logged as an empty string while the
     * callback still gets the original value.
     */
    public static void dispatchAction(FragBiletAl fragment, String action, String value) {
        if (TextUtils.equals(action, "ozelNumaraSec")) {
            AnalyticsTracker.trackEvent(fragment.activity, "Milli Piyango", "Ozel Numara Secme", value == null ? "" : value);
        }
        fragment.callback.onPairSelected(action, value);
    }

    /**
     * Returns the stored value so callers can use it inside an expression.
     */
    public static boolean setTicketsReady(FragBiletAl fragment, boolean ticketsReady) {
        fragment.ticketsReady = ticketsReady;
        return ticketsReady;
    }

    public static boolean isTicketsReady(FragBiletAl fragment) {
        return fragment.ticketsReady;
    }

    /**
     * Keeps the digit count in the arguments so onCreate can read it again when the fragment is
     * recreated.
     */
    public static FragBiletAl newInstance(int activeDrawDigit) {
        Bundle args = new Bundle();
        FragBiletAl fragment = new FragBiletAl();
        args.putSerializable("activeDrawDigit", Integer.valueOf(activeDrawDigit));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; a fragment built without them gets null from
        // getArguments here.
        this.activeDrawDigit = getArguments().getInt("activeDrawDigit");
        try {
            // The cast fails when the activity does not implement StringPairListener, and callback
            // then stays unset.
            this.callback = (StringPairListener) getActivity();
        } catch (ClassCastException e) {
            new StringBuilder(String.valueOf(getActivity().getClass().getSimpleName())).append(" should implement ").append(StringPairListener.class.getSimpleName());
        }
    }

    @Override
    protected final int getLayoutResId() {
        return 2130903160;
    }

    @Override
    protected final void initViews() {
        this.ticketsReady = true;
        // The pick-special button starts disabled and has to be enabled elsewhere.
        this.btnPickSpecial.setEnabled(false);
        // Each watcher receives the following field, so mp0 through mp5 form a chain in display
        // order.
        linkFields(this.mp0, this.mp1);
        linkFields(this.mp1, this.mp2);
        linkFields(this.mp2, this.mp3);
        linkFields(this.mp3, this.mp4);
        linkFields(this.mp4, this.mp5);
        // Below 7 digits, mp5 ends the chain and the seventh field's container is removed from the
        // layout; otherwise mp6 is appended and ends it.
        if (this.activeDrawDigit < 7) {
            this.mp6c.setVisibility(View.GONE);
            linkFields(this.mp5, null);
        } else {
            linkFields(this.mp5, this.mp6);
            linkFields(this.mp6, null);
        }
        this.btnAllTickets.setOnClickListener(new MilliPiyangoQuickPickClickListener(this));
        this.btnWannaTryMyLuck.setOnClickListener(new MilliPiyangoRetryClickListener(this));
        this.btnPickSpecial.setOnClickListener(new MilliPiyangoCustomNumberClickListener(this));
        this.animTimer = new Timer();
        // The task receives this fragment and runs on the timer's own thread, first at once and
        // then every 300 ms.
        this.animTimer.schedule(new MilliPiyangoUiTimerTask(this), 0, 300);
    }

    @Override
    public final void onDestroyView() {
        // Stops the repeating task while the views are torn down; a new Timer is only made in
        // initViews.
        this.animTimer.cancel();
        this.animTimer = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Clearing first keeps both lists at six entries when onStart runs again after the
        // fragment was stopped.
        this.serialNames.clear();
        this.serialCodes.clear();
        this.serialNames.add(getString(2131231272));
        this.serialNames.add(getString(2131231274));
        this.serialNames.add(getString(2131231273));
        this.serialNames.add(getString(2131231172));
        this.serialNames.add(getString(2131231174));
        this.serialNames.add(getString(2131231173));
        this.serialCodes.add("duzSeri5");
        this.serialCodes.add("duzSeri10");
        this.serialCodes.add("duzSeri100");
        this.serialCodes.add("karisikSeri5");
        this.serialCodes.add("karisikSeri10");
        this.serialCodes.add("karisikSeri100");
        // The adapter shows serialNames, so a selected position indexes serialCodes through
        // getSerialCodes.
        this.serialSpinner.setAdapter(new WrappingSpinnerAdapter(this.activity, this.serialNames));
        this.serialSpinner.setOnItemSelectedListener(new MilliPiyangoSerialSelectedListener(this));
    }

    /**
     * Attaches a watcher holding the next field; null marks the last field in the chain.
     */
    private void linkFields(PZTEditText thisField, PZTEditText nextField) {
        thisField.addTextChangedListener(new MilliPiyangoSpecialNumberTextWatcher(this, nextField));
    }

    public static boolean hasInput(FragBiletAl fragment) {
        // Sums the characters in the digit fields; mp6 counts only when the draw has more than 6
        // digits, matching the visibility rule in initViews. One typed digit anywhere gives a sum
        // of 1 and returns true, while all fields empty returns false.
        int ticketDigits = ((fragment.mp0.getText().toString().length() + fragment.mp1.getText().toString().length()) + fragment.mp2.getText().toString().length()) + fragment.mp3.getText().toString().length();
        ticketDigits += fragment.mp4.getText().toString().length();
        ticketDigits += fragment.mp5.getText().toString().length();
        if (fragment.activeDrawDigit > 6) {
            ticketDigits += fragment.mp6.getText().toString().length();
        }
        return ticketDigits > 0;
    }

    // Hidden fields add nothing; empty digits are sent as a "*" wildcard
    private static String getDigitText(PZTEditText field) {
        if (!field.isShown()) {
            return "";
        }
        if (field.getText().toString().length() != 0) {
            return field.getText().toString() + ",";
        }
        return "*,";
    }

    /**
     * Joins the visible fields with commas, using "*" for empty ones. For a 7-digit draw with
     * fields 1, 2, empty, 4, 5, 6, 7 this builds "1,2,*,4,5,6,7,", and for a 6-digit draw the
     * hidden mp6 adds nothing, giving "1,2,*,4,5,6,".
     */
    public static String getTicketNumber(FragBiletAl fragment) {
        String ticketNumber = getDigitText(fragment.mp0) + getDigitText(fragment.mp1);
        ticketNumber = (((ticketNumber + getDigitText(fragment.mp2)) + getDigitText(fragment.mp3)) + getDigitText(fragment.mp4)) + getDigitText(fragment.mp5);
        ticketNumber += getDigitText(fragment.mp6);
        // Drops the trailing comma left by the last visible field.
        return ticketNumber.substring(0, ticketNumber.length() - 1);
    }
}

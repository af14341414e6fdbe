/*
 * Renders one event row with up to three bet buttons and a handicap button, and turns a rightward
 * swipe from the left edge into a widening stats strip that can open the stats-and-comments
 * screen. The constructor inflates the row, binds its child views and gives all three bet buttons
 * one shared click listener built around this view. setEvent stores the event and bet group, loads
 * the coupon's chosen outcomes for that event, then paints the group's code and color and fills
 * each button from oddsProvider, which must therefore be assigned before setEvent. Touch
 * interception and handling share touchDownX and statOpen, and the strip is resized through
 * statParams.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.bulten.ActStatsComments;

import java.util.ArrayList;

import unnamed.UiUtils;
import unnamed.AnalyticsTracker;
import unnamed.BetType;
import unnamed.BetGroup;
import unnamed.BetOption;
import unnamed.CouponState;
import unnamed.Logger;
import unnamed.EventModel;
import unnamed.SportType;
import unnamed.Top50BetClickListener;
import unnamed.Top50Model;
import android.support.v4.content.ContextCompat;
import unnamed.BetOptionHelper;

public class Top50EventView extends RelativeLayout {
    /**
     * Full width of the stats strip in pixels (64dp); a swipe that reaches it arms the stats
     * screen.
     */
    private final int maxStatWidth;
    /**
     * Outcomes the coupon already holds for the current event, reloaded on each setEvent and used
     * to pre-check the buttons.
     */
    ArrayList<BetType> userBets;
    public Top50Model oddsProvider;
    /**
     * puId of the event last painted by setBultenView.
     */
    public String lastPuId;
    /**
     * True only while a swipe holds the strip at maxStatWidth; cleared on each touch-down and on
     * any move that leaves the strip narrower, and read on release.
     */
    boolean statOpen;
    @BindView(R.id.statLayout)
    RelativeLayout statLayout;
    @BindView(R.id.layoutBulten)
    RelativeLayout mainLayout;
    @BindView(R.id.betGroupColor)
    ImageView betGroupColor;
    @BindView(R.id.auType)
    PZTTextView auType;
    @BindView(R.id.betGroupCode)
    PZTTextView betGroupCode;
    @BindView(R.id.bet1)
    BetButton bet1;
    @BindView(R.id.bet2)
    BetButton bet2;
    @BindView(R.id.bet3)
    BetButton bet3;
    @BindView(R.id.btnHandicap)
    HandicapButton btnHandicap;
    @BindView(R.id.separator)
    public View separator;
    @BindView(R.id.shadow)
    View shadow;
    @BindView(R.id.layoutGroupCodeBkg)
    LinearLayout groupCodeLayout;
    @BindView(R.id.btnStatus)
    ImageView btnStatus;
    protected EventModel event;
    protected BetGroup betGroup;
    private Context context;
    private float touchDownX;
    /**
     * Only touch-downs at most this many pixels (50dp) from the row's left edge can start a stats
     * swipe.
     */
    private final int swipeLimit;
    /**
     * Captured once and mutated in place, then reapplied to resize the strip; the cast requires
     * statLayout's parent to be a LinearLayout in the inflated layout.
     */
    private final LinearLayout.LayoutParams statParams;

    public Top50EventView(Context context) {
        this(context, null);
    }


    public Top50EventView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Top50EventView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        this.context = context;
        // Inflation must come before ButterKnife.bind, which finds the bound views inside the
        // inflated layout, and statLayout is read right after binding.
        LayoutInflater.from(context).inflate(R.layout.event_layout_item, this, true);
        ButterKnife.bind(this);
        statParams = (LinearLayout.LayoutParams) statLayout.getLayoutParams();
        this.maxStatWidth = UiUtils.dipToPixels(context, 64);

        // A single listener instance, constructed with this view, serves all three bet buttons.
        Top50BetClickListener betClickListener = new Top50BetClickListener(this);
        bet1.setCheckChangeListener(betClickListener);
        bet2.setCheckChangeListener(betClickListener);
        bet3.setCheckChangeListener(betClickListener);

        this.swipeLimit = UiUtils.dipToPixels(context, 50);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean ret = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                statOpen = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float diff = ev.getX() - touchDownX;
                if (diff > 10)
                    ret = true;
                break;
            default:
                break;
        }
        return ret;
    }


    // A right swipe starting near the left edge reveals the stats panel;
    // releasing it while fully open launches the stats screen.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean ret = false;
        float diff;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                statOpen = false;
                // Passing the down to the superclass keeps its default press and click handling
                // for touches that never become swipes.
                super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                diff = event.getX() - touchDownX;
                // With maxStatWidth at 192 pixels, a down at x=30 and a move to x=130 sets width
                // 100 with statOpen false, while a move to x=250 gives diff 220, clamped to 192
                // with statOpen true. Moves from touches that began past swipeLimit go to the
                // superclass instead.
                if (touchDownX <= swipeLimit && diff > 10) {
                    if (diff < maxStatWidth) {
                        statParams.width = (int) diff;
                        statLayout.setLayoutParams(statParams);
                        statOpen = false;
                    } else {
                        statParams.width = maxStatWidth;
                        statLayout.setLayoutParams(statParams);
                        statOpen = true;
                    }
                    ret = true;
                } else ret = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The strip always collapses here, and because cancel shares this branch with up,
                // a cancel while fully open also launches the stats screen.
                statParams.width = 0;
                statLayout.setLayoutParams(statParams);
                if (statOpen) {
                    openStatsComments();
                }
                ret = super.onTouchEvent(event);
                break;
            default:
                ret = super.onTouchEvent(event);
        }
        return ret;
    }

    /**
     * Logs an analytics event first, then opens ActStatsComments with the event's puId when stats,
     * past matches or comments exist; otherwise only a short toast is shown.
     */
    private void openStatsComments() {
        AnalyticsTracker.trackEvent(getContext(), "Iddaa", "Istatistik", "Bultenden");
        if (event.isStatsAvailable || event.isPastMatchesAvailable || event.isCommentsAvailable) {
            getContext().startActivity(new Intent(getContext(), ActStatsComments.class).putExtra("puId", event.puId));
        } else {
            Toast.makeText(getContext(), R.string.stat_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    public String getPuId() {
        return this.event.puId;
    }

    /**
     * Order matters: userBets is loaded for the new event's puId before setBultenView pre-checks
     * buttons from it, and setBetGroup paints the code and colors first.
     */
    public final void setEvent(EventModel event, BetGroup betGroup) {
        if (event == null) Logger.log("Event model is null. Previous was:" + this.event.toString());
        this.event = event;
        userBets = CouponState.getOutcomes(this.event.puId);
        this.betGroup = betGroup;
        setBetGroup(this.betGroup);
        setBultenView(false);
    }

    /**
     * Basketball events in group MS are shown with group H's code and color; every other case uses
     * the given group. One color fills both the group marker and the stats strip, and auType shows
     * its icon only for groups that BetOptionHelper.isAuOverUnder accepts.
     */
    private void setBetGroup(BetGroup betGroup) {
        if (event.sportType == SportType.BASKETBALL && betGroup == BetGroup.MS) {
            betGroupCode.setText(BetOptionHelper.getCategoryIcon(BetGroup.H));
            int colorH = BetOptionHelper.getCategoryLayout(BetGroup.H);
            betGroupColor.setBackgroundColor(ContextCompat.getColor(getContext(), colorH));
            statLayout.setBackgroundColor(ContextCompat.getColor(getContext(), colorH));
        } else {
            betGroupCode.setText(BetOptionHelper.getCategoryIcon(betGroup));
            int color = ContextCompat.getColor(getContext(), BetOptionHelper.getCategoryLayout(betGroup));
            betGroupColor.setBackgroundColor(color);
            statLayout.setBackgroundColor(color);
        }
        boolean isAuBetGroup = BetOptionHelper.isAuOverUnder(betGroup);
        if (isAuBetGroup) {
            auType.setText(BetOptionHelper.getAuIcon(betGroup));
        }
        auType.setVisibility(isAuBetGroup ? VISIBLE : GONE);
    }

    private void setBultenView(boolean statView) {
        // Resets the three buttons to enabled, non-HMTM and a shared width before choosing, by
        // sport and bet group, which buttons show and which option each holds.
        mainLayout.setClickable(true);
        lastPuId = event.puId;
        hideShadow();
        bet1.setEnabled(true);
        bet2.setEnabled(true);
        bet3.setEnabled(true);
        bet1.setHMTM(false);
        bet2.setHMTM(false);
        bet3.setHMTM(false);
        bet1.setWidth(UiUtils.secondaryValue);
        bet2.setWidth(UiUtils.secondaryValue);
        bet3.setWidth(UiUtils.secondaryValue);
        // Basketball shows the handicap button and two outcome buttons: bet1 and bet3 for MS and
        // IY, paired with the full or half handicap, and bet1 and bet2 for TS, paired with the
        // total-score limit. A group not listed here leaves the buttons' earlier bindings in
        // place.
        if (event.sportType == SportType.BASKETBALL) {
            bet1.setVisibility(VISIBLE);
            btnHandicap.setVisibility(VISIBLE);

            switch (betGroup) {
                case MS:
                    bindBetButton(bet1, oddsProvider.getModel(BetType.MS_1));
                    bet2.setVisibility(GONE);
                    bet3.setVisibility(VISIBLE);
                    bindBetButton(bet3, oddsProvider.getModel(BetType.MS_2));
                    btnHandicap.setHandicapRatio(event.fullHandicap);
                    break;
                case TS:
                    bindBetButton(bet1, oddsProvider.getModel(BetType.TS_ALTI));
                    bet2.setVisibility(VISIBLE);
                    bindBetButton(bet2, oddsProvider.getModel(BetType.TS_USTU));
                    bet3.setVisibility(GONE);
                    btnHandicap.setLimitRatio(event.event.totalScore);
                    break;
                case IY:
                    bindBetButton(bet1, oddsProvider.getModel(BetType.IY_1));
                    bet2.setVisibility(GONE);
                    bet3.setVisibility(VISIBLE);
                    bindBetButton(bet3, oddsProvider.getModel(BetType.IY_2));
                    btnHandicap.setHandicapRatio(event.halfHandicap);
                    break;
            }

        } else {
            // Other sports start with all three outcome buttons and no handicap button; volleyball
            // hides the middle button in MS, MS_ACIK, IY and H.
            bet1.setVisibility(VISIBLE);
            bet2.setVisibility(VISIBLE);
            bet3.setVisibility(VISIBLE);
            btnHandicap.setVisibility(GONE);

            switch (betGroup) {
                case MS:
                case MS_ACIK:
                    bindBetButton(bet1, oddsProvider.getModel(BetType.MS_1));
                    bindBetButton(bet2, oddsProvider.getModel(BetType.MS_X));
                    bindBetButton(bet3, oddsProvider.getModel(BetType.MS_2));
                    if (event.sportType == SportType.VOLLEYBALL) bet2.setVisibility(GONE);
                    break;
                case IY:
                    bindBetButton(bet1, oddsProvider.getModel(BetType.IY_1));
                    bindBetButton(bet2, oddsProvider.getModel(BetType.IY_X));
                    bindBetButton(bet3, oddsProvider.getModel(BetType.IY_2));
                    if (event.sportType == SportType.VOLLEYBALL) bet2.setVisibility(GONE);
                    break;
                case H:
                    bindBetButton(bet1, oddsProvider.getModel(BetType.H_1));
                    bindBetButton(bet2, oddsProvider.getModel(BetType.H_X));
                    bindBetButton(bet3, oddsProvider.getModel(BetType.H_2));
                    if (event.sportType == SportType.VOLLEYBALL) bet2.setVisibility(GONE);
                    break;
                case CS:
                    bindBetButton(bet1, oddsProvider.getModel(BetType.CS_1X));
                    bindBetButton(bet2, oddsProvider.getModel(BetType.CS_12));
                    bindBetButton(bet3, oddsProvider.getModel(BetType.CS_X2));
                    break;
                // The AU and KG groups have two options, so bet3 is hidden and only bet1 and bet2
                // are bound.
                case AU_15:
                    bet3.setVisibility(GONE);
                    bindBetButton(bet1, oddsProvider.getModel(BetType.AU_15_ALTI));
                    bindBetButton(bet2, oddsProvider.getModel(BetType.AU_15_USTU));
                    break;
                case AU_25:
                    bet3.setVisibility(GONE);
                    bindBetButton(bet1, oddsProvider.getModel(BetType.AU_25_ALTI));
                    bindBetButton(bet2, oddsProvider.getModel(BetType.AU_25_USTU));
                    break;
                case AU_35:
                    bet3.setVisibility(GONE);
                    bindBetButton(bet1, oddsProvider.getModel(BetType.AU_35_ALTI));
                    bindBetButton(bet2, oddsProvider.getModel(BetType.AU_35_USTU));
                    break;
                case AU_IY_15:
                    bet3.setVisibility(GONE);
                    bindBetButton(bet1, oddsProvider.getModel(BetType.AU_IY_15_ALTI));
                    bindBetButton(bet2, oddsProvider.getModel(BetType.AU_IY_15_USTU));
                    break;
                case KG:
                    bet3.setVisibility(GONE);
                    bindBetButton(bet1, oddsProvider.getModel(BetType.KG_VAR));
                    bindBetButton(bet2, oddsProvider.getModel(BetType.KG_YOK));
                    break;
            }
        }

        // Every check is cleared before the coupon's outcomes are reapplied, so a view bound to a
        // new event keeps no checks from the previous one.
        bet1.setChecked(false);
        bet2.setChecked(false);
        bet3.setChecked(false);

        if (userBets != null && !userBets.isEmpty()) {
            for (BetType bet : userBets) {
                // Each coupon outcome whose category equals the current group checks the button at
                // its option index 0, 1 or 2; any other index checks nothing, and outcomes from
                // other groups are ignored.
                if (BetOptionHelper.getOptionCategory(bet).equals(betGroup)) {
                    switch (BetOptionHelper.getOptionIndex(bet)) {
                        case 0:
                            bet1.setChecked(true);
                            break;
                        case 1:
                            bet2.setChecked(true);
                            break;
                        case 2:
                            bet3.setChecked(true);
                            break;
                    }
                }
            }
        }

        hideShadow();
    }

    // Missing options show "-"; odds containing "%0.0" are treated as unavailable.
    private static void bindBetButton(BetButton button, BetOption betOption) {
        String odds = betOption != null ? betOption.extra : "-";
        if (odds != null && odds.contains("%0.0")) odds = null;
        // A null betOption reaches setBetOdds with the text "-", while unavailable odds, including
        // a null extra, go through setBetOddsHmtm with null text.
        if (odds != null) button.setBetOdds(betOption, odds);
        else button.setBetOddsHmtm(betOption, null);
    }


    private void hideShadow() {
        shadow.setVisibility(View.INVISIBLE);
    }

}

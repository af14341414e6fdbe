/*
 * Shows one bet category of an event as a header, a three-column grid of BetButtons and a handicap
 * footer. setBets needs betGroup and betCategory set first: it picks the outcome list, builds one
 * button per outcome from the event's odds and odds history, and checks those already selected.
 * This view listens to every button, copies each toggle into CouponManager or CouponState and
 * forwards it to an optional BetButtonSelectionListener. The footer methods set handicap text,
 * show change arrows and reorder footer children.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AnalyticsTracker;
import unnamed.BetButtonCheckedListener;
import unnamed.BetButtonSelectionListener;
import unnamed.BetGroup;
import unnamed.BetOption;
import unnamed.BetType;
import unnamed.CouponManager;
import unnamed.CouponState;
import unnamed.EventCache;
import unnamed.EventModel;
import unnamed.HandicapSide;
import unnamed.ResourceException;
import unnamed.SpanBuilder;
import unnamed.SportType;
import unnamed.UiUtils;

/**
 * Bahis grubunu (Maç Sonucu, Tek-Çift vs.) gösterir
 */
public class BetGroupView extends LinearLayout implements BetButtonCheckedListener {

    @BindView(R.id.eventBetGroupHeader)
    public RelativeLayout header;

    @BindView(R.id.eventBetGroupName)
    public PZTTextView betGroupName;

    @BindView(R.id.eventBetGroupNewItemMarker)
    public PZTTextView newItemMarker;

    @BindView(R.id.eventBetGroupMbs)
    public PZTTextView mbs;

    @BindView(R.id.eventBetGroupBetsLayout)
    GridLayout betsLayout;

    @BindView(R.id.eventBetGroupFooter)
    public LinearLayout footer;

    @BindView(R.id.eventHomeTeamName)
    public PZTTextView homeTeam;

    @BindView(R.id.eventBetGroupFooterHandicapHistory)
    PZTTextView handicapHistory;

    @BindView(R.id.iconArrowGreen)
    ImageView arrowGreen;

    @BindView(R.id.iconArrowRed)
    ImageView arrowRed;

    @BindView(R.id.eventBetGroupFooterTeamChange)
    public ImageView handicapTeamChange;

    @BindView(R.id.eventBetGroupFooterHandicap)
    PZTTextView handicap;

    @BindView(R.id.eventAwayTeamName)
    public PZTTextView awayTeam;

    @BindView(R.id.eventBetGroupFooterDash)
    public PZTTextView dash;

    /**
     * Read by onBetButtonChecked to choose the selection store; setBets takes its own parameter of
     * the same name and does not set this field.
     */
    public boolean useFavorites = false;

    private GridLayout.LayoutParams buttonLayoutParams;
    private int buttonMargin;
    private int betCount;
    private int betIndex;
    /**
     * Filled by setBets with each outcome's position in the grid.
     */
    private HashMap<BetType, Integer> buttonIndexByType;

    /**
     * Event whose puId keys the selections and whose odds fill the buttons; both it and
     * betCategory must be set before setBets.
     */
    public EventModel betGroup;
    public BetGroup betCategory;
    private BetButtonSelectionListener allBetsListener;

    public BetGroupView(Context context) {
        this(context, null);
    }

    public BetGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflates the layout into this view; ButterKnife.bind then fills the @BindView fields, so
        // they are usable once the constructor returns.
        LayoutInflater.from(context).inflate(R.layout.event_bet_groups, this, true);
        ButterKnife.bind(this);
    }

    public void setBets(boolean useFavorites) {

        BetType[] outcomes;

        // Basketball replaces the outcome lists of four categories with fixed two- or four-outcome
        // lists; every other case uses the category's own outcomes.
        if (betGroup.sportType == SportType.BASKETBALL || betGroup.sportType == SportType.DUEL_BASKETBALL) {
            if (betCategory == BetGroup.MS) {
                outcomes = new BetType[]{
                        BetType.MS_1,
                        BetType.MS_2};
            } else if (betCategory == BetGroup.TS) {
                outcomes = new BetType[]{
                        BetType.TS_ALTI,
                        BetType.TS_USTU};
            } else if (betCategory == BetGroup.IY) {
                outcomes = new BetType[]{
                        BetType.IY_1,
                        BetType.IY_2};
            } else if (betCategory == BetGroup.IM) {
                outcomes = new BetType[]{
                        BetType.IM_11,
                        BetType.IM_12,
                        BetType.IM_21,
                        BetType.IM_22};
            } else {
                outcomes = betCategory.outcomes;
            }
        } else {
            outcomes = betCategory.outcomes;
        }

        buttonMargin = UiUtils.dipToPixels(getContext(), 5);
        int betOddsWidth = UiUtils.secondaryValue;

        betCount = outcomes.length;
        buttonIndexByType = new HashMap<>();

        ArrayList<BetType> selectedList;
        // Favorites mode reads the current selections from CouponManager, otherwise from
        // CouponState; a null list leaves every button unchecked.
        if (useFavorites) {
            selectedList = CouponManager.getSelectedBetsOf(betGroup.puId);
        } else {
            selectedList = CouponState.getOutcomes(betGroup.puId);
        }
        for (BetType type : outcomes) {

            // Three columns: betIndex 0, 1 and 2 get left margins 0, 5dp, 5dp and right margins
            // 5dp, 5dp, 0, so the outer edges stay flush. betIndex is a field that setBets does
            // not reset, so the pattern continues from any earlier call.
            buttonLayoutParams = new GridLayout.LayoutParams();
            buttonLayoutParams.leftMargin = betIndex % 3 == 0 ? 0 : buttonMargin;
            buttonLayoutParams.rightMargin = betIndex % 3 == 2 ? 0 : buttonMargin;
            buttonLayoutParams.topMargin = 0;
            buttonLayoutParams.bottomMargin = buttonMargin;

            BetButton betButton = new BetButton(getContext());
            betButton.setLayoutParams(buttonLayoutParams);

            BetOption odd = betGroup.getBet(type);
            BetOption oddHist = betGroup.getOddHistory().get(type);
            // Odds with extra text show it as the special text in normal colours; odds without it
            // use gray mode; missing odds give a disabled "-" button.
            if (odd != null && odd.extra != null) {
                betButton.applyBetOdds(odd, odd.extra, false, oddHist);

            } else if (odd != null) {
                betButton.applyBetOdds(odd, null, true, oddHist);

            } else {
                betButton.setBetType(type, null);
            }
            betButton.setWidth(betOddsWidth);
            betButton.setCheckChangeListener(this);
            // Set after applyBetOdds because applyLabels clears the checked state; setChecked does
            // not notify the listener.
            betButton.setChecked((selectedList != null && selectedList.contains(type)));

            // In favorites mode, pre-checked buttons are reported to allBetsListener, and buttons
            // with no odds, a false flag or a count below 2 are disabled and greyed with setHMTM.
            if (useFavorites) {
                if (odd != null) {
                    if (allBetsListener != null && betButton.checked) {
                        allBetsListener.onBetButtonSelected(betButton, true);
                    }

                    try {
                        if (!odd.flag) {
                            betButton.setEnabled(false);
                            betButton.setHMTM(true);
                        }
                    } catch (Exception ignored) {
                    }

                    if (odd.count < 2) {
                        /*Oran count tek ise  oran secimini iptal et ve pasiflestir*/
                        betButton.setEnabled(false);
                        betButton.setHMTM(true);
                    }
                } else {
                    betButton.setEnabled(false);
                    betButton.setHMTM(true);
                }

            }
            buttonIndexByType.put(type, betIndex);
            betsLayout.addView(betButton);
            betIndex++;
        }
    }

    @Override
    public final void onBetButtonChecked(BetButton betButton, boolean checked) {
        // Called from performClick after the button has already toggled. A ResourceException from
        // the stores shows its message resource in a long Toast and unchecks the button;
        // setChecked does not call back here, and allBetsListener is not told.
        try {
            String eventId = betGroup.puId;
            BetType betType = betButton.getBetType();

            if (checked) {
                if (useFavorites) {
                    CouponManager.showToastOnce(getContext());
                    CouponManager.select(eventId, betType);
                } else {
                    CouponState.addSelection(eventId, betType, getContext());
                }

                // Tracks an analytics event for an added selection; the removal branch sends the
                // same labels with a different action.
                AnalyticsTracker.trackEvent(getContext(), "Iddaa", "Tum Oranlar", "Ekle");
            } else {
                if (useFavorites) {
                    CouponManager.deselectBet(eventId, betType);
                } else {
                    CouponState.removeSelection(eventId, betType);
                }

                AnalyticsTracker.trackEvent(getContext(), "Iddaa", "Tum Oranlar", "Cikar");
            }

            if (allBetsListener != null) {
                allBetsListener.onBetButtonSelected(betButton, checked);
            }
        } catch (ResourceException re) {
            Toast.makeText(getContext(), re.getMessageResId(), Toast.LENGTH_LONG).show();

            betButton.setChecked(false);
        }
    }

    public void setAllBetsChangedListener(BetButtonSelectionListener allBetsChangedListener) {
        this.allBetsListener = allBetsChangedListener;
    }

    public final void setTeams(String hometeamName, String awayTeamName) {
        homeTeam.setText(hometeamName);
        awayTeam.setText(awayTeamName);
    }

    public final void setHandicap(String handicapText, String handicapHistText, boolean showParenthesis) {
        // With showParenthesis, "-1" shows as "(-1)".
        handicap.setText(showParenthesis ? String.format("(%s)", handicapText) : handicapText);
        // The history view is only made visible here, never hidden, so an empty history keeps its
        // earlier visibility.
        if (!TextUtils.isEmpty(handicapHistText)) {
            handicapHistory.setText(showParenthesis ? String.format("(%s)", handicapHistText) : handicapHistText);
            handicapHistory.setVisibility(VISIBLE);
        }
    }

    public final void updateHandicapArrows(String handicapUpdate, String oldHandicapUpdate) {
        // A changed status shows the team-change icon instead of the dash; for the home side it
        // also rotates the icon and swaps the handicap and history views in the footer.
        if (EventCache.hasChangedStatus(betGroup)) {
            handicapTeamChange.setVisibility(VISIBLE);
            dash.setVisibility(GONE);

            if (betGroup.handicapStatus == HandicapSide.HOME) {
                handicapTeamChange.setRotation(getResources().getInteger(R.integer.rotationRes));

                // Swap example with handicap at 2 and history at 3: hisPos is 3; removing history
                // and re-adding it at handicap's index 2 pushes handicap to 3, and re-adding
                // handicap at 3 completes the swap.
                int hisPos = footer.indexOfChild(handicapHistory);
                footer.removeViewAt(footer.indexOfChild(handicapHistory));
                footer.addView(handicapHistory, footer.indexOfChild(handicap));

                //Eger bulunan ile eklenen index ayni ise atlatiyor..Bu yuzden indexi evvela kaydedip sonra ekle.
                footer.removeViewAt(footer.indexOfChild(handicap));
                footer.addView(handicap, hisPos);
            }
        } else if (!TextUtils.isEmpty(handicapUpdate) && !TextUtils.isEmpty(oldHandicapUpdate)) {
            // New minus old value: 1.5 against 2.0 gives -0.5, so the red arrow shows and the
            // green one hides; zero or above shows green. Nothing changes when either text is
            // empty.
            double fs = SpanBuilder.parseDoubleSafe(handicapUpdate) -
                    SpanBuilder.parseDoubleSafe(oldHandicapUpdate);

            arrowGreen.setVisibility(fs < 0 ? GONE : VISIBLE);
            arrowRed.setVisibility(fs < 0 ? VISIBLE : GONE);
        }
    }

    /**
     * Moves the dash to sit directly after the home team name in the footer.
     */
    public final void moveDash() {
        footer.removeViewAt(footer.indexOfChild(dash));
        footer.addView(dash, footer.indexOfChild(homeTeam) + 1);
    }
}

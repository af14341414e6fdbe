/*
 * Shows one sporting event as a row: match code, league, team names, bet group badge and up to
 * three odds buttons, plus a handicap/limit button for basketball. setEvent2 is the entry point.
 * It stores the model, loads the coupon's selected bets, then calls setBetGroup for the header and
 * setBultenView for the buttons, counters and check state. A rightward swipe that starts near the
 * left edge widens the stats panel, and releasing it at full width opens the stats screen. The
 * click handler relies on puId, isBulten and hasHMTM, which setBultenView writes, so it always
 * reflects the last bound event.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$HmtmEvent;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.bulten.ActStatsComments;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;

import java.util.ArrayList;

import unnamed.ButtonListDialog;
import unnamed.BetButtonClickHandler;
import unnamed.BetGroup;
import unnamed.BetType;
import unnamed.EventModel;
import unnamed.HandicapSide;
import unnamed.BetOptionHelper;
import unnamed.CouponState;
import unnamed.EventCache;
import unnamed.CouponManager;
import unnamed.UiUtils;
import unnamed.AnalyticsTracker;
import unnamed.Logger;
import unnamed.ItemListener;
import unnamed.SportType;
import android.support.v4.content.ContextCompat;

public class EventView extends RelativeLayout
{
    @BindView(R.id.tvAu)
    PZTTextView auType;
    @BindView(R.id.btn_bet1)
    BetButton bet1;
    @BindView(R.id.btn_bet2)
    BetButton bet2;
    @BindView(R.id.btn_bet3)
    BetButton bet3;
    @BindView(R.id.tvBetGroupCode)
    public PZTTextView betGroupCode;
    @BindView(R.id.vColorWidth)
    public ImageView betGroupColor;
    @BindView(R.id.btnBanko)
    public View btnBanko;
    @BindView(R.id.btn_betHorz)
    HandicapButton btnHandicap;
    @BindView(R.id.btnOpenLive)
    ImageView btnLiveStream;
    @BindView(R.id.btnOddChange)
    PZTTextView btnOddChange;
    @BindView(R.id.btnPlus)
    PZTTextView btnPlus;
    @BindView(R.id.iVStatus)
    public ImageView btnStatus;
    @BindView(R.id.tvHaMC)
    public PZTTextView eventCode;
    @BindView(R.id.tvDate)
    public PZTTextView eventDate;
    @BindView(R.id.tvEventDetail)
    public PZTTextView eventDetail;
    @BindView(R.id.tvLeague)
    PZTTextView eventLeague;
    @BindView(R.id.tvEventName)
    public PZTTextView eventName;
    @BindView(R.id.ivArrow)
    ImageView imageViewArrow;
    @BindView(R.id.btnCommentAndStats)
    ImageView imageViewComment;
    @BindView(R.id.iVimgBombOfDay)
    ImageView imgBombOfDay;
    @BindView(R.id.tvLongTermBetName)
    public PZTTextView longTermBetName;
    @BindView(R.id.tvLongTermBetRatio)
    public PZTTextView longTermBetRatio;
    @BindView(R.id.llLongTermBets)
    LinearLayout longTermLayout;
    @BindView(R.id.acv_layout_main)
    RelativeLayout mainLayout;
    @BindView(R.id.llWithGrow)
    LinearLayout matchHeaderLayout;
    @BindView(R.id.tvMBS)
    PZTTextView mbs;
    @BindView(R.id.llMbsLeague)
    LinearLayout mbsLeagueLayout;
    @BindView(R.id.llOddChange)
    LinearLayout oddChangeLayout;
    @BindView(R.id.vColorOtherMatches)
    View otherMatchesColor;
    @BindView(R.id.llOtherMatches)
    LinearLayout otherMatchesLayout;
    @BindView(R.id.llPlus)
    LinearLayout plusLayout;
    @BindView(R.id.tvTableLine)
    public View separator;
    @BindView(R.id.tvShadow)
    public View shadow;
    @BindView(R.id.llShowOtherMatches)
    LinearLayout showOtherMatches;
    @BindView(R.id.vColorShowOtherMatches)
    View showOtherMatchesColor;
    @BindView(R.id.tvOtherMatches)
    TextView showOtherMatchesText;
    @BindView(R.id.rlStats)
    RelativeLayout statLayout;

    //stats layout width when fully opened
    private final int statsLayoutMinWidth;
    //stats layout params
    private final LinearLayout.LayoutParams lp;
    //a swipe must start within this distance from the left edge
    private final int swipeXLimit;
    /**
     * X position of the last ACTION_DOWN, in view pixels; both onInterceptTouchEvent and
     * onTouchEvent write it, and the move branches measure the swipe distance from it.
     */
    private float ontouchDownX;
    /**
     * True only while the latest move has widened the stats panel to statsLayoutMinWidth; it is
     * reset on every ACTION_DOWN and read on release to decide whether to open stats.
     */
    boolean statsIsOpen;

    protected BetGroup betGroup;
    protected EventModel eventModel;

    protected boolean hasLiveStream;
    protected boolean hasVideo;

    /**
     * Copied from the model in setBultenView and passed to the live stream screen and the all-bets
     * listener.
     */
    public String puId;
    public boolean isOpenMatch;
    /**
     * Bets already on the coupon for this event; it may be set to null in setBultenView so that no
     * outcome is shown as checked.
     */
    ArrayList<BetType> selectedBets;

    private ItemListener allBetsListener;

    /**
     * Both flags are rewritten on each bind and together gate the all-bets filter in
     * buttonClicked.
     */
    private boolean isBulten;
    private boolean hasHMTM;

    /**
     * Compared with the league code in setEvent2 to decide whether the event gets the expandable
     * other-matches section.
     */
    private static final CharSequence duelLabel = "DUEL";

    /**
     * Static accessor for the private isBulten flag, so callers outside the view can read how the
     * row was last bound.
     */
    public static boolean isBultenView(EventView eventView) {
        return eventView.isBulten;
    }

    public EventView(Context context) {
        this(context, null);
    }

    public EventView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here, so inflation, binding and measurement happen exactly once
     * per instance.
     */
    public EventView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The layout must be inflated into this view and bound before any @BindView field is used,
        // including statLayout just below.
        LayoutInflater.from(context).inflate(R.layout.adapter_event_view, this, true);
        ButterKnife.bind(this);

        // The cast requires statLayout to sit inside a LinearLayout; lp is kept and mutated
        // directly during swipes, then reapplied with setLayoutParams.
        lp = (LinearLayout.LayoutParams) statLayout.getLayoutParams();
        // Both thresholds are converted from dp, so the swipe feel stays the same across screen
        // densities, whereas SWIPE_MIN_DISTANCE stays in raw pixels.
        statsLayoutMinWidth = UiUtils.dipToPixels(context, 64);

        setupBetListeners();
        swipeXLimit = UiUtils.dipToPixels(context, 50);
    }

    @OnClick({R.id.btnPlus, R.id.llPlus, R.id.btnOpenLive, R.id.tvHaMC, R.id.btnOddChange, R.id.llOddChange})
    public void buttonClicked(View v)
    {
        // Two case groups: the first opens the live stream or explains that it has not started,
        // and the second asks the all-bets listener to filter by this event.
        switch (v.getId())
        {
            case R.id.eventCode:
            case R.id.btnLiveStream:
                // Nothing happens unless the bound event has a stream; if the stream has not
                // started, a dialog is shown instead of opening the player.
                if (hasLiveStream)
                {
                    Context context = getContext();

                    if (hasVideo)
                        context.startActivity(new Intent(context, ActLiveStream.class).putExtra("puId", puId));
                    else
                        new ButtonListDialog(context, R.string.mbs_liveStream_notstarted).show();
                }
                break;
            case R.id.btnPlus:
            case R.id.plusLayout:
            case R.id.btnOddChange:
            case R.id.oddChangeLayout:
                if (allBetsListener != null)
                {
                    // The filter is skipped only when the row is in bulten mode and the event was
                    // found in the cached HMTM list; every other combination forwards puId.
                    if (!isBulten || !hasHMTM) {
                        allBetsListener.onFilterSelected(puId);
                    }
                }
                break;
        }
    }

    /**
     * Pixels the finger must travel rightward before a move counts as a swipe.
     */
    private static final int SWIPE_MIN_DISTANCE = 10;

    /**
     * Takes the gesture away from child views, such as the bet buttons, once the finger has moved
     * more than SWIPE_MIN_DISTANCE to the right. After that, onTouchEvent receives the rest of the
     * stream. Leftward or vertical drags are never intercepted.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean returnValue = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ontouchDownX = ev.getX();
                statsIsOpen = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getX() - ontouchDownX > SWIPE_MIN_DISTANCE)
                    returnValue = true;
                break;
        }
        return returnValue;
    }

    // Swiping right from the left edge reveals the stats layout; releasing it fully opened shows the stats
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float deltaX;
        boolean returnValue = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //ontouchdown x degerini alıyor
                ontouchDownX = event.getX();
                statsIsOpen = false;
                super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                deltaX = event.getX() - ontouchDownX;

                // A swipe only counts if it started within swipeXLimit of the left edge and has
                // moved far enough right; otherwise the event goes to the default RelativeLayout
                // handling.
                if (ontouchDownX > swipeXLimit || deltaX <= SWIPE_MIN_DISTANCE) {
                    returnValue = super.onTouchEvent(event);
                    break;
                }

                // The panel grows with the finger but is clamped. With a down at x=20 and a move
                // to x=60, deltaX is 40, so the width becomes 40 unless that reaches
                // statsLayoutMinWidth; at or beyond it the width is fixed there and statsIsOpen
                // turns true.
                if (deltaX >= statsLayoutMinWidth) {
                    lp.width = statsLayoutMinWidth;
                    statLayout.setLayoutParams(lp);
                    statsIsOpen = true;
                }
                else {
                    lp.width = (int) deltaX;
                    statLayout.setLayoutParams(lp);
                    statsIsOpen = false;
                }
                returnValue = true;
                break;
            // A cancelled gesture is handled like a release: the panel always collapses to zero
            // width, and stats open only if the last move had reached full width.
            case MotionEvent.ACTION_CANCEL:
                lp.width = 0;
                statLayout.setLayoutParams(lp);

                if (statsIsOpen)
                    openStats();

                returnValue = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_UP:
                lp.width = 0;
                statLayout.setLayoutParams(lp);

                if (statsIsOpen)
                    openStats();

                returnValue = super.onTouchEvent(event);
                break;
            default:
                returnValue = super.onTouchEvent(event);
        }
        return returnValue;
    }

    /**
     * The analytics event is sent on every full swipe, even when the stats screen then turns out
     * to be unavailable.
     */
    private void openStats() {
        AnalyticsTracker.trackEvent(getContext(), "Iddaa", "Istatistik", "Bultenden");

        // Any one of the three availability flags is enough to open the stats and comments screen;
        // if all are false, a short toast is shown.
        if (eventModel.isStatsAvailable || eventModel.isPastMatchesAvailable || eventModel.isCommentsAvailable) {
            Intent i = new Intent(getContext(), ActStatsComments.class)
                    .putExtra("puId", eventModel.puId);
            getContext().startActivity(i);
        } else
            Toast.makeText(getContext(), R.string.stats_not_available, Toast.LENGTH_SHORT).show();
    }

    /**
     * A single handler instance, built with this view, is shared by all three odds buttons; the
     * handicap button gets none here.
     */
    protected void setupBetListeners()
    {
        BetButtonClickHandler checkListener = new BetButtonClickHandler(this);
        bet1.setCheckChangeListener(checkListener);
        bet2.setCheckChangeListener(checkListener);
        bet3.setCheckChangeListener(checkListener);
    }

    public String getPuId()
    {
        return eventModel.puId;
    }

    /**
     * Binds a new event into this possibly recycled row. Order matters: the model must be assigned
     * before setBetGroup reads it, and both selectedBets and the betGroup field must be set before
     * setBultenView reads them. forAllBets selects the source of the selected bets and is also
     * passed on as the bulten flag.
     */
    public final void setEvent2(EventModel eventModel, BetGroup betGroup, boolean forAllBets)
    {
        // Log the previous model before the null model is used
        if(eventModel == null)
            Logger.log("Event model is null. Previous was:" + this.eventModel.toString());

        this.eventModel = eventModel;

        eventCode.setText(eventModel.matchCode);
        eventLeague.setText(eventModel.leagueCode);
        // With forAllBets the selection comes from CouponManager, otherwise from CouponState, both
        // keyed by the event's puId.
        if (forAllBets)
            selectedBets = CouponManager.getSelectedBetsOf(this.eventModel.puId);
        else
            selectedBets = CouponState.getOutcomes(this.eventModel.puId);

        this.betGroup = betGroup;
        setBetGroup(betGroup);

        setBultenView(forAllBets);

        // Only events whose league code equals the duel label show the other-matches toggle.
        // isOpenMatch is set to true here and is not cleared in the other branch.
        if (TextUtils.equals(eventModel.leagueCode, duelLabel))
        {
            setOtherMatchesInfo(eventModel);

            showOtherMatches.setVisibility(View.VISIBLE);
            isOpenMatch = true;
        }
        else
        {
            showOtherMatches.setVisibility(GONE);
        }
    }

    /**
     * Fills the two nested rows of the other-matches layout with the duel's home and away match
     * codes and names; each row reuses the same child ids.
     */
    private void setOtherMatchesInfo(final EventModel details)
    {
        View first = otherMatchesLayout.findViewById(R.id.tvFirstOtherMatch);
        View second = otherMatchesLayout.findViewById(R.id.tvSecondOtherMatch);

        ((TextView) first.findViewById(R.id.tvMatchCode)).setText(details.duelHomeTeamMatchCode);
        ((TextView) first.findViewById(R.id.tvMatchName)).setText(details.duelHomeTeamMatch);

        ((TextView) second.findViewById(R.id.tvMatchCode)).setText(details.duelAwayTeamMatchCode);
        ((TextView) second.findViewById(R.id.tvMatchName)).setText(details.duelAwayTeamMatch);
    }

    public void setShowOtherMatchesClickListener(View.OnClickListener listener) {
        showOtherMatches.setOnClickListener(listener);
    }

    /**
     * Expanded state: the layout is shown, the toggle text switches to the hide string, the arrow
     * points the other way and both are dimmed to half opacity; collapseOtherMatches reverses all
     * four.
     */
    public final void expandOtherMatches() {
        otherMatchesLayout.setVisibility(View.VISIBLE);

        Resources resources = getContext().getResources();
        showOtherMatchesText.setText(resources.getString(R.string.hide_other_matches));

        imageViewArrow.setRotation(180);

        setAlphaForTextAndArrow(0.5f);
    }

    public final void collapseOtherMatches() {
        otherMatchesLayout.setVisibility(View.GONE);

        Resources resources = getContext().getResources();
        showOtherMatchesText.setText(resources.getString(R.string.show_other_matches));
        imageViewArrow.setRotation(0);

        setAlphaForTextAndArrow(1);
    }

    private void setAlphaForTextAndArrow(float alpha) {
        imageViewArrow.setAlpha(alpha);
        showOtherMatchesText.setAlpha(alpha);
    }

    /**
     * Builds the header from eventModel: the group badge and colour, the over/under marker, the
     * team title with its markers, the group count and the bomb-of-day icon. It must run after
     * eventModel is assigned.
     */
    private void setBetGroup(BetGroup betGroup) {
        SportType sportType = eventModel.sportType;

        // For basketball, the MS group is shown with the H badge and colour; every other sport and
        // group uses its own badge.
        if ((sportType == SportType.BASKETBALL || sportType == SportType.DUEL_BASKETBALL)
                && betGroup == BetGroup.MS) {
            betGroupCode.setText(BetOptionHelper.getCategoryIcon(BetGroup.H));
            setBetGroupColor(BetOptionHelper.getCategoryLayout(BetGroup.H));
        } else {
            betGroupCode.setText(BetOptionHelper.getCategoryIcon(betGroup));
            setBetGroupColor(BetOptionHelper.getCategoryLayout(betGroup));
        }

        // Set au type
        boolean isAuOver = BetOptionHelper.isAuOverUnder(betGroup);
        // The marker text is only set for over/under groups, but its visibility is updated on
        // every bind, so a recycled row never shows a stale marker.
        if (isAuOver)
            auType.setText(BetOptionHelper.getAuIcon(betGroup));
        auType.setVisibility(isAuOver ? View.VISIBLE : View.GONE);

        // Set the title
        {
            String teamNames = "";

            // If full or half handicap is supplied, then show it for that side
            switch (eventModel.handicapStatus) {
                // The "(h)" marker goes beside the handicapped side. For HOME with no half-time
                // result, "A" and "B" give "A(h) - B". When a half-time result exists, the marker
                // appears only in the H group.
                case HOME:
                    // If there is a half time result, AND bet group is not H, then home team should be passed,
                    // without the handicap symbol
                    if (!eventModel.hasHalfTimeResult || betGroup == BetGroup.H)
                        teamNames = eventModel.homeTeamName.concat("(h) - ").concat(eventModel.awayTeamName);
                    else
                        teamNames = eventModel.homeTeamName.concat(" - ").concat(eventModel.awayTeamName);
                    break;
                case AWAY:
                    if (!eventModel.hasHalfTimeResult || betGroup == BetGroup.H)
                        teamNames = eventModel.homeTeamName.concat(" - (h)").concat(eventModel.awayTeamName);
                    else
                        teamNames = eventModel.homeTeamName.concat(" - ").concat(eventModel.awayTeamName);
                    break;
                case NONE:
                default:
                    // Only this branch replaces a null away team name with the text "NULL".
                    teamNames = eventModel.homeTeamName.concat(" - ").concat(eventModel.awayTeamName == null ? "NULL" : eventModel.awayTeamName);
                    break;
            }
            eventName.setText(teamNames);

            // The suffixes are appended in order, so an event with both flags reads "A - B (T)
            // (S)".
            if (eventModel.isNeutralGround)
                eventName.setText(eventName.getText().toString() + " (T)");

            if (eventModel.isWithoutSpectators)
                eventName.setText(eventName.getText().toString() + " (S)");
        }

        {
            int mbsCount = eventModel.getGroupCount(betGroup);

            // A count of zero is shown as "-" rather than "0".
            if (mbsCount == 0)
                mbs.setText("-");
            else
                mbs.setText(String.valueOf(mbsCount));
        }

        if (eventModel.event.bombOfDay)
            imgBombOfDay.setVisibility(View.VISIBLE);
        else
            imgBombOfDay.setVisibility(View.GONE);
    }

    /**
     * Configures the interactive part of the row for the bound event. It picks the plus or
     * odd-change counter, shows the stream and comment icons, fills the odds buttons for the sport
     * and group, disables single-count or inactive odds in bulten mode, and finally checks the
     * buttons matching the selected bets. It reads eventModel, betGroup and selectedBets, so
     * setEvent2 must set them first.
     */
    protected void setBultenView(boolean bulten)
    {
        mainLayout.setClickable(true);

        eventDate.setVisibility(View.GONE);

        //Event additional info cached mi
        boolean isCached = EventCache.hasDetails(eventModel);

        // Exactly one of the two counters is visible; both show the same bet count, and which one
        // depends on whether EventCache already holds details for this event.
        if (!isCached)
        {
            plusLayout.setVisibility(View.VISIBLE);
            oddChangeLayout.setVisibility(View.GONE);

            btnPlus.setText(String.valueOf(eventModel.getBetCount()));
        }
        else
        {
            plusLayout.setVisibility(View.GONE);

            oddChangeLayout.setVisibility(View.VISIBLE);

            btnOddChange.setText(String.valueOf(eventModel.getBetCount()));
        }

        hasLiveStream = eventModel.isLiveStream;
        hasVideo = eventModel.isStreamStarted;
        boolean hasComments = eventModel.isCommentsAvailable;
        puId = eventModel.puId;
        
        //Eğer hem yayin hem de yorum ve ist bilgisi varsa marginLeft ekliyoruz
        if (hasLiveStream && hasComments) {
            // The comment icon gets a 5dp left margin only when the stream icon is also shown;
            // otherwise the margin is reset to zero, because the row may be reused.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageViewComment.getLayoutParams();
            layoutParams.setMargins(UiUtils.dipToPixels(getContext(), 5), 0, 0, 0);
            imageViewComment.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageViewComment.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            imageViewComment.setLayoutParams(layoutParams);
        }

        btnLiveStream.setVisibility(hasLiveStream ? VISIBLE : GONE);
        imageViewComment.setVisibility(hasComments ? VISIBLE : GONE);

        // Buttons are re-enabled first, since a previous bind may have disabled them; the steps
        // further down disable them again where needed.
        bet1.setEnabled(true);
        bet2.setEnabled(true);
        bet3.setEnabled(true);

        isBulten = bulten;
        bet1.setHMTM(bulten);
        bet2.setHMTM(bulten);
        bet3.setHMTM(bulten);

        //set HMTM match
        hasHMTM = false;
        // Scans the cached list for an entry with this event's puId. Null entries are skipped, and
        // the loop stops at the first match.
        if (EventCache.getHmtmEvents() != null) {
            for (Aesop$HmtmEvent hmtmPuID : EventCache.getHmtmEvents()) {
                if (hmtmPuID != null) {
                    if (puId.equals(hmtmPuID.puId)) {
                        hasHMTM = true;
                        break;
                    }
                }
            }
        }

        //Aynı kategorideki TEK oranlı (HMTM) eventlerin kenar çizgilerini yeşil göstermiyoruz.
        if (bulten && eventModel.getGroupCount(betGroup) == 1) {
            // When the group count is exactly one in bulten mode, dropping the selection both
            // clears the counter highlight below and leaves every button unchecked.
            selectedBets = null;
        }

        plusLayout.setSelected(false);
        oddChangeLayout.setSelected(false);
        // The counters are highlighted when at least one selected bet belongs to a group other
        // than the one on display, to hint that more selections exist behind the plus button.
        if(selectedBets != null)
            for (BetType selectedBet : selectedBets)
                if (BetOptionHelper.getOptionCategory(selectedBet) != betGroup) {
                    plusLayout.setSelected(true);
                    oddChangeLayout.setSelected(true);
                    break;
                }

        // Set the odds, hide extra buttons
        if (eventModel.sportType == SportType.BASKETBALL || eventModel.sportType == SportType.DUEL_BASKETBALL) {
            // Basketball always shows bet1 and the handicap/limit button. The MS and IY groups use
            // bet1 and bet3 for the two sides with no middle option, and TS uses bet1 and bet2 for
            // under and over.
            bet1.setVisibility(VISIBLE);
            btnHandicap.setVisibility(VISIBLE);

            switch (betGroup) {
                case MS:
                    bet1.setBetOddsHmtm(eventModel.getBet(BetType.MS_1), null);
                    bet2.setVisibility(View.GONE);
                    bet3.setVisibility(View.VISIBLE);
                    bet3.setBetOddsHmtm(eventModel.getBet(BetType.MS_2), null);
                    // The handicap button shows the full handicap for MS and the half handicap for
                    // IY, while TS shows the total-score limit instead.
                    btnHandicap.setHandicapRatio(eventModel.fullHandicap);
                    break;

                case TS:
                    bet1.setBetOddsHmtm(eventModel.getBet(BetType.TS_ALTI), null);
                    bet2.setVisibility(VISIBLE);
                    bet2.setBetOddsHmtm(eventModel.getBet(BetType.TS_USTU), null);
                    bet3.setVisibility(View.GONE);
                    btnHandicap.setLimitRatio(eventModel.event.totalScore);
                    break;

                case IY:
                    bet1.setBetOddsHmtm(eventModel.getBet(BetType.IY_1), null);
                    bet2.setVisibility(View.GONE);
                    bet3.setVisibility(View.VISIBLE);
                    bet3.setBetOddsHmtm(eventModel.getBet(BetType.IY_2), null);
                    btnHandicap.setHandicapRatio(eventModel.halfHandicap);
                    break;
            }
        } else {
            bet1.setVisibility(VISIBLE);
            bet2.setVisibility(VISIBLE);
            bet3.setVisibility(VISIBLE);
            btnHandicap.setVisibility(GONE);

            // These two are mutually exclusive: a handicap counts as full when there is no
            // half-time result, and as half when there is one.
            boolean hasFullHandicap = eventModel.handicapStatus != HandicapSide.NONE && !eventModel.hasHalfTimeResult;
            boolean hasHalfHandicap = eventModel.handicapStatus != HandicapSide.NONE && eventModel.hasHalfTimeResult;

            switch (betGroup) {
                case MS:
                case MS_ACIK:
                    // In the MS groups the handicap value is passed only to the button of the
                    // handicapped side, so at most one of bet1 and bet3 shows it.
                    bet1.setBetOddsHmtm(eventModel.getBet(BetType.MS_1), hasFullHandicap && eventModel.handicapStatus == HandicapSide.HOME ? eventModel.fullHandicap : null);
                    bet2.setBetOddsHmtm(eventModel.getBet(BetType.MS_X), null);
                    bet3.setBetOddsHmtm(eventModel.getBet(BetType.MS_2), hasFullHandicap && eventModel.handicapStatus == HandicapSide.AWAY ? eventModel.fullHandicap : null);
                    // Volleyball hides the middle button in the MS, IY and H groups.
                    if (eventModel.sportType == SportType.VOLLEYBALL)
                        bet2.setVisibility(View.GONE);
                    break;
                case IY:
                    bet1.setBetOddsHmtm(eventModel.getBet(BetType.IY_1), null);
                    bet2.setBetOddsHmtm(eventModel.getBet(BetType.IY_X), null);
                    bet3.setBetOddsHmtm(eventModel.getBet(BetType.IY_2), null);
                    if (eventModel.sportType == SportType.VOLLEYBALL)
                        bet2.setVisibility(View.GONE);
                    break;
                case H:
                    bet1.setBetOddsHmtm(eventModel.getBet(BetType.H_1), hasHalfHandicap && eventModel.handicapStatus == HandicapSide.HOME ? eventModel.fullHandicap : null);
                    bet2.setBetOddsHmtm(eventModel.getBet(BetType.H_X), null);
                    bet3.setBetOddsHmtm(eventModel.getBet(BetType.H_2), hasHalfHandicap && eventModel.handicapStatus == HandicapSide.AWAY ? eventModel.fullHandicap : null);
                    if (eventModel.sportType == SportType.VOLLEYBALL)
                        bet2.setVisibility(View.GONE);
                    break;
                case CS:
                    bet1.setBetOddsHmtm(eventModel.getBet(BetType.CS_1X), null);
                    bet2.setBetOddsHmtm(eventModel.getBet(BetType.CS_12), null);
                    bet3.setBetOddsHmtm(eventModel.getBet(BetType.CS_X2), null);
                    break;
                // Two-outcome groups use bet1 and bet2 and hide bet3.
                case AU_15:
                    bet1.setBetOddsHmtm(eventModel.getBet(BetType.AU_15_ALTI), null);
                    bet2.setBetOddsHmtm(eventModel.getBet(BetType.AU_15_USTU), null);
                    bet3.setVisibility(View.GONE);
                    break;
                case AU_25:
                    bet1.setBetOddsHmtm(eventModel.getBet(BetType.AU_25_ALTI), null);
                    bet2.setBetOddsHmtm(eventModel.getBet(BetType.AU_25_USTU), null);
                    bet3.setVisibility(View.GONE);
                    break;
                case AU_35:
                    bet1.setBetOddsHmtm(eventModel.getBet(BetType.AU_35_ALTI), null);
                    bet2.setBetOddsHmtm(eventModel.getBet(BetType.AU_35_USTU), null);
                    bet3.setVisibility(View.GONE);
                    break;
                case AU_IY_15:
                    bet1.setBetOddsHmtm(eventModel.getBet(BetType.AU_IY_15_ALTI), null);
                    bet2.setBetOddsHmtm(eventModel.getBet(BetType.AU_IY_15_USTU), null);
                    bet3.setVisibility(View.GONE);
                    break;
                case KG:
                    bet1.setBetOddsHmtm(eventModel.getBet(BetType.KG_VAR), null);
                    bet2.setBetOddsHmtm(eventModel.getBet(BetType.KG_YOK), null);
                    bet3.setVisibility(View.GONE);
                    break;
                case TC:
                    bet1.setBetOddsHmtm(eventModel.getBet(BetType.TC_T), null);
                    bet2.setBetOddsHmtm(eventModel.getBet(BetType.TC_C), null);
                    bet3.setVisibility(View.GONE);
                    break;

                case IYCS:
                    bet1.setBetOddsHmtm(eventModel.getBet(BetType.IYCS_1X), null);
                    bet2.setBetOddsHmtm(eventModel.getBet(BetType.IYCS_12), null);
                    bet3.setBetOddsHmtm(eventModel.getBet(BetType.IYCS_X2), null);
                    break;
                case IYS:
                    bet1.setBetOddsHmtm(eventModel.getBet(BetType.IYS_1), null);
                    bet2.setBetOddsHmtm(eventModel.getBet(BetType.IYS_X), null);
                    bet3.setBetOddsHmtm(eventModel.getBet(BetType.IYS_2), null);
                    break;
            }
        }

        //Aynı kategorideki TEK oranlı (HMTM) eventlerin oranlarını pasif yapıyoruz.
        if ((bulten && eventModel.getGroupCount(this.betGroup) == 1)) {
            // This disables all three buttons whenever the displayed group count is exactly one in
            // bulten mode; it overrides the re-enabling done earlier in this method.
            bet1.setHMTM(bulten);
            bet2.setHMTM(bulten);
            bet3.setHMTM(bulten);

            bet1.setEnabled(false);
            bet2.setEnabled(false);
            bet3.setEnabled(false);
        }

        // Disable the buttons whose odds are not active
        if (bulten) {
            // Each button is checked separately, so an exception from one button does not stop the
            // other two from being handled; any exception is discarded.
            try {
                if (!bet1.active) {
                    bet1.setHMTM(bulten);
                    bet1.setEnabled(false);
                }
            } catch (Exception e) {}
            try {
                if (!bet2.active) {
                    bet2.setHMTM(bulten);
                    bet2.setEnabled(false);
                }
            } catch (Exception e) {}
            try {
                if (!bet3.active) {
                    bet3.setHMTM(bulten);
                    bet3.setEnabled(false);
                }
            } catch (Exception e) {}
        }

        // Finally, clear all checks, then check correct ones
        bet1.setChecked(false);
        // Clearing all three first keeps a recycled row from showing checks from its previous
        // event.
        bet2.setChecked(false);
        bet3.setChecked(false);

        if (selectedBets != null && !selectedBets.isEmpty()) {
            for (BetType betType : selectedBets) {
                if (BetOptionHelper.getOptionCategory(betType).equals(betGroup)) {
                    // Only selected bets in the displayed group are applied; the option index 0, 1
                    // or 2 maps to bet1, bet2 or bet3, and other indices are ignored.
                    switch (BetOptionHelper.getOptionIndex(betType)) {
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
    }

    /**
     * The listener is held by this view and receives puId from buttonClicked; while it is null,
     * the all-bets clicks do nothing.
     */
    public void setAllBetsListener(ItemListener allBetsListener)
    {
        this.allBetsListener = allBetsListener;
    }

    /**
     * Resolves the colour resource once and applies it to all four tinted views, so the badge
     * strip, both other-matches strips and the stats panel always share one colour.
     */
    private void setBetGroupColor(int colorRes)
    {
        int colorCode = ContextCompat.getColor(getContext(), colorRes);

        betGroupColor.setBackgroundColor(colorCode);
        showOtherMatchesColor.setBackgroundColor(colorCode);
        otherMatchesColor.setBackgroundColor(colorCode);
        statLayout.setBackgroundColor(colorCode);
    }
}

/*
 * Renders one coupon bet as a read-only row, filled from an Aesop$Bet. setBet parses the bet type
 * and picks between a long-term layout (type UV) and a regular-event layout, then fills texts,
 * odds buttons and a status icon. The constructor hides the sections this row never uses, disables
 * the odds buttons and builds the blink animation and the green and red rounded backgrounds that
 * both fill paths reuse. The status icon blinks only while a result is known but not official, and
 * the animation is cancelled on each fill and on detach. onSelected and onClick tie the banko
 * badge and entry removal to CouponState through selectedCode.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.renbefen.aesop.Aesop$Bet;
import com.renbefen.bilyoner.R;

import unnamed.BetGroup;
import unnamed.BetType;
import unnamed.BetOptionHelper;
import unnamed.CouponState;
import unnamed.OnTextSelectedListener;
import unnamed.RoundRectDrawable;
import unnamed.SportType;
import unnamed.UiUtils;
import android.support.v4.content.ContextCompat;

public class CouponIddaaEventView extends EventView implements View.OnClickListener, OnTextSelectedListener {
    /**
     * Read by onClick to name the long-term entry to remove; nothing in this class assigns it, so
     * callers must set it before a click can act.
     */
    public String selectedCode;
    public boolean selected;
    private AlphaAnimation blinkAnimation;
    private BetType betType;
    private RoundRectDrawable winningBackground;
    private RoundRectDrawable losingBackground;
    private Drawable defaultStatusBackground;

    public CouponIddaaEventView(Context context) {
        this(context, null);
    }

    public CouponIddaaEventView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here; the inherited views from EventView are reconfigured
     * once for display-only coupon rows.
     */
    public CouponIddaaEventView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mainLayout.setClickable(false);
        mbsLeagueLayout.setVisibility(View.GONE);
        plusLayout.setVisibility(View.GONE);
        oddChangeLayout.setVisibility(View.GONE);
        separator.setVisibility(View.GONE);
        bet3.setVisibility(View.GONE);
        bet1.setEnabled(false);
        bet2.setEnabled(false);
        bet3.setEnabled(false);
        // Captured before any background swap, so setEvent can restore the original look for the
        // pending-send state on a row that was earlier shown as won or lost.
        defaultStatusBackground = btnStatus.getBackground();

        // Fades from opaque to transparent over 1000 ms, then reverses and repeats forever, giving
        // a 2 s blink cycle; only setEvent starts it.
        blinkAnimation = new AlphaAnimation(1, 0);
        blinkAnimation.setDuration(1000);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setRepeatMode(Animation.REVERSE);

        // 2 dp converted to pixels, used for every radius entry of both status backgrounds.
        float dimen2 = UiUtils.dipToPixels(getContext(), 2);
        winningBackground = new RoundRectDrawable(new float[]{dimen2, dimen2, dimen2, dimen2, dimen2, dimen2, dimen2, dimen2, dimen2}, ContextCompat.getColor(getContext(), R.color.green));
        losingBackground = new RoundRectDrawable(new float[]{dimen2, dimen2, dimen2, dimen2, dimen2, dimen2, dimen2, dimen2, dimen2}, ContextCompat.getColor(getContext(), R.color.red));
    }

    /**
     * Final and empty, so this row attaches no bet listeners here and subclasses cannot override
     * that.
     */
    @Override
    protected final void setupBetListeners() {

    }

    /**
     * Each branch sets all five views, so a reused row switching between long-term and regular
     * leaves nothing of the previous kind visible.
     */
    public void setLayouts(boolean isLongTerm) {
        if (isLongTerm) {
            eventDetail.setVisibility(View.VISIBLE);
            longTermLayout.setVisibility(View.VISIBLE);
            bet1.setVisibility(View.GONE);
            bet2.setVisibility(View.GONE);
            eventDate.setVisibility(View.VISIBLE);
        } else {
            eventDetail.setVisibility(View.GONE);
            longTermLayout.setVisibility(View.GONE);
            bet1.setVisibility(View.VISIBLE);
            bet2.setVisibility(View.VISIBLE);
            eventDate.setVisibility(View.GONE);
        }
    }

    /**
     * Long-term rows always take the UV icon and colour, whatever the bet's own type string.
     */
    private void setLongTerm(Aesop$Bet bet) {
        eventCode.setText(bet.matchCode);
        betGroupCode.setText(BetOptionHelper.getOptionIcon(BetType.UV));
        betGroupColor.setBackgroundColor(ContextCompat.getColor(getContext(), BetOptionHelper.getOptionLayout(BetType.UV)));
        eventDate.setText(bet.scoreDescription);
        longTermBetName.setText(bet.betDescription);
        longTermBetRatio.setText(bet.value);
        eventName.setText(bet.specialEventDescription);
        eventDetail.setText(bet.gameDescription);

        btnBanko.setVisibility(bet.banko ? View.VISIBLE : View.GONE);
        // Status hidden and animation cancelled first, so a reused row never keeps an earlier
        // state; the icon returns only for an official result.
        btnStatus.setVisibility(View.GONE);
        blinkAnimation.cancel();
        // isOfficialResult is a Boolean; the null check avoids unboxing null, and null or false
        // leaves the status hidden.
        if (bet.isOfficialResult != null && bet.isOfficialResult) {
            if (bet.isWinning) {
                btnStatus.setVisibility(View.VISIBLE);
                btnStatus.setBackground(winningBackground);
                btnStatus.setImageResource(R.drawable.ic_status_success);
            } else {
                btnStatus.setVisibility(View.VISIBLE);
                btnStatus.setBackground(losingBackground);
                btnStatus.setImageResource(R.drawable.ic_status_cross);
            }
        }
    }

    /**
     * betType is kept as a field because setEvent may rewrite it for basketball before choosing
     * icons and odds buttons.
     */
    public void setBet(Aesop$Bet bet) {
        betType = BetOptionHelper.parseOption(bet.betType);

        if (betType == BetType.UV) {
            setLayouts(true);
            setLongTerm(bet);
        } else {
            setLayouts(false);
            setEvent(bet);
        }
    }

    private void setEvent(Aesop$Bet bet) {
        eventCode.setText(bet.matchCode);
        hasLiveStream = bet.liveStream;
        hasVideo = bet.streamStarted;
        puId = bet.puId;
        btnLiveStream.setVisibility(bet.liveStream ? View.VISIBLE : View.GONE);

        SportType sportType = SportType.fromCode(bet.realEventType);

        // For basketball the AU_25 pair is remapped before the icon and label steps, e.g.
        // AU_25_USTU becomes TS_USTU, which then falls to the default case and hides auType.
        if (sportType == SportType.BASKETBALL) {
            if (betType == BetType.AU_25_ALTI)
                betType = BetType.TS_ALTI;
            else if (betType == BetType.AU_25_USTU)
                betType = BetType.TS_USTU;
        }

        // Basketball bets whose option belongs to category MS show the icon and colour of group H
        // instead of the option's own.
        if (sportType == SportType.BASKETBALL && BetOptionHelper.getOptionCategory(betType) == BetGroup.MS) {
            betGroupCode.setText(BetOptionHelper.getCategoryIcon(BetGroup.H));
            betGroupColor.setBackgroundColor(ContextCompat.getColor(getContext(), BetOptionHelper.getCategoryLayout(BetGroup.H)));
        } else {
            betGroupCode.setText(BetOptionHelper.getOptionIcon(betType));
            betGroupColor.setBackgroundColor(ContextCompat.getColor(getContext(), BetOptionHelper.getOptionLayout(betType)));
        }

        // Only the listed AU types show the auType label, with its text chosen per group; every
        // other type hides it so a recycled row drops a stale label.
        switch (betType) {
            case AU_15_ALTI:
            case AU_15_USTU:
            case AU_CANLI_15_ALTI:
            case AU_CANLI_15_USTU:
            case AU_IY_15_ALTI:
            case AU_IY_15_USTU:
                auType.setVisibility(View.VISIBLE);
                auType.setText("1,5");
                break;
            case AU_25_ALTI:
            case AU_25_USTU:
            case AU_CANLI_25_ALTI:
            case AU_CANLI_25_USTU:
                auType.setVisibility(View.VISIBLE);
                auType.setText("2,5");
                break;
            case AU_35_ALTI:
            case AU_35_USTU:
            case AU_CANLI_35_ALTI:
            case AU_CANLI_35_USTU:
                auType.setVisibility(View.VISIBLE);
                auType.setText("3,5");
                break;
            default:
                auType.setVisibility(View.GONE);
                break;
        }

        eventDate.setVisibility(View.VISIBLE);
        eventDate.setText(bet.scoreDescription);

        // bet1 always shows. bet2 shows only for the three MS_ACIK types, which split into two
        // single outcomes, e.g. MS_ACIK_1X gives MS_1 with value and MS_X with value2. Any other
        // type puts betType and value in bet1 alone.
        bet1.setVisibility(View.VISIBLE);
        bet2.setVisibility(View.GONE);
        bet2.setVisibility(View.GONE);
        switch (betType) {
            case MS_ACIK_12:
                bet2.setVisibility(View.VISIBLE);
                bet1.setBetType(BetType.MS_1, bet.value);
                bet2.setBetType(BetType.MS_2, bet.value2);
                break;
            case MS_ACIK_1X:
                bet2.setVisibility(View.VISIBLE);
                bet1.setBetType(BetType.MS_1, bet.value);
                bet2.setBetType(BetType.MS_X, bet.value2);
                break;
            case MS_ACIK_X2:
                bet2.setVisibility(View.VISIBLE);
                bet1.setBetType(BetType.MS_X, bet.value);
                bet2.setBetType(BetType.MS_2, bet.value2);
                break;

            default:
                bet1.setBetType(betType, bet.value);
                break;
        }


        eventName.setText(bet.homeTeamName.concat(" - ").concat(bet.awayTeamName));

        btnBanko.setVisibility(bet.banko ? View.VISIBLE : View.GONE);

        // No result yet: playedBetStatus 1 shows the send icon on the restored default background,
        // and any other value hides the status.
        if (bet.isWinning == null) { //match results are not available
            blinkAnimation.cancel();
            if (bet.playedBetStatus == 1) {
                btnStatus.setVisibility(View.VISIBLE);
                btnStatus.setBackground(defaultStatusBackground);
                btnStatus.setImageResource(R.drawable.ic_status_send);
            } else {
                btnStatus.setVisibility(View.GONE);
            }
        } else {
            btnStatus.setVisibility(View.VISIBLE);
            btnStatus.setBackground(bet.isWinning ? winningBackground : losingBackground);
            btnStatus.setImageResource(bet.isWinning ? R.drawable.ic_status_success : R.drawable.ic_status_cross);
            // Known result: green tick or red cross. It blinks only when isOfficialResult is
            // explicitly false; null is treated like official and stops the blink.
            if (bet.isOfficialResult == null || bet.isOfficialResult) {
                blinkAnimation.cancel();
            } else {
                btnStatus.setAnimation(blinkAnimation);
                blinkAnimation.start();
            }
        }
        // Disabled again at the end of every fill, matching the constructor, so the odds buttons
        // stay non-interactive.
        bet1.setEnabled(false);
        bet2.setEnabled(false);
        bet3.setEnabled(false);
    }

    @Override
    public final void onSelected(String selectedCode) {
        boolean isBanko = CouponState.isLongTermBanko(selectedCode);
        btnBanko.setVisibility(isBanko ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        blinkAnimation.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        CouponState.removeLongTerm(selectedCode);
    }
}

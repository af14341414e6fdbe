/*
 * One event row in the coupon. The caller sets eventData, selections and isBankoMode, then calls
 * renderButtons to rebuild one CouponBetButton per selected bet type. Each button gets its count,
 * colour, market icon, optional over/under line, odds, optional handicap and a cancel listener.
 * onSelected shows or hides the banko button from coupon state, and getPuId and the static
 * getEventInitial read from the event model.
 */
package com.renbefen.bilyoner.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.aesop.Aesop$HmtmEvent;
import com.renbefen.bilyoner.R;

import java.util.ArrayList;

import unnamed.BetGroup;
import unnamed.BetOption;
import unnamed.BetOptionHelper;
import unnamed.BetType;
import unnamed.CouponEventClickListener;
import unnamed.CouponManager;
import unnamed.CouponState;
import android.support.v4.content.ContextCompat;
import unnamed.EventCache;
import unnamed.EventModel;
import unnamed.HandicapSide;
import unnamed.OnTextSelectedListener;
import unnamed.SportType;

public class CouponEventView extends RelativeLayout implements OnTextSelectedListener {

    @BindView(R.id.eventCode)
    public PZTTextView eventCode;
    @BindView(R.id.eventName)
    public PZTTextView eventName;
    @BindView(R.id.eventDate)
    public PZTTextView eventDate;
    @BindView(R.id.btnBanko)
    View btnBanko;
    @BindView(R.id.buttons_layout)
    LinearLayout buttonsLayout;

    /**
     * Must be set before getPuId, renderButtons or onSelected, which dereference it.
     */
    public EventModel eventData;
    /**
     * When null, renderButtons adds no buttons.
     */
    public ArrayList<BetType> selections;
    public boolean isBankoMode;

    public CouponEventView(Context context) {
        this(context, null);
    }

    public CouponEventView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponEventView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.coupon_event_row, this, true);
        ButterKnife.bind(this);
    }

    public String getPuId() {
        return eventData.puId;
    }

    /**
     * Basketball returns an empty string. Otherwise it returns the first character of halfHandicap
     * when that is non-empty, else the first character of fullHandicap, which must then hold at
     * least one character.
     */
    public static String getEventInitial(EventModel eventData) {
        if (eventData.sportType == SportType.BASKETBALL)
            return "";
        else
            return TextUtils.isEmpty(eventData.halfHandicap) ? eventData.fullHandicap.substring(0, 1) : eventData.halfHandicap.substring(0, 1);
    }

    public final void renderButtons() {
        // Clears earlier buttons so repeated calls do not stack duplicates.
        buttonsLayout.removeAllViews();
        if (selections != null) {
            for (BetType betType : selections) {
                CouponBetButton button = new CouponBetButton(getContext());
                // Each selected bet type is expected to have a bet in eventData, because its
                // fields are read without a check.
                BetOption optionData = eventData.getBet(betType);
                BetGroup optionCategory = BetOptionHelper.getOptionCategory(optionData.type);

                String handicap = null;
                // For basketball the handicap follows the category: MS uses the full value, IY the
                // half value and TS the event's total score. IM joins both values, so halfHandicap
                // "1" and fullHandicap "2" give "1/2". Any other category leaves it null.
                if (eventData.sportType == SportType.BASKETBALL) {
                    switch (optionCategory) {
                        case MS:
                            handicap = eventData.fullHandicap;
                            break;
                        case IY:
                            handicap = eventData.halfHandicap;
                            break;
                        case IM:
                            handicap = eventData.halfHandicap + "/" + eventData.fullHandicap;
                            break;
                        case TS:
                            handicap = eventData.event.totalScore;
                            break;
                    }
                } else {
                    // For other sports a handicap applies only when the event has one. It goes to
                    // MS when there is no half-time result and to H when there is one.
                    if (eventData.handicapStatus != HandicapSide.NONE) {
                        if (optionCategory == BetGroup.MS && !eventData.hasHalfTimeResult) {
                            handicap = eventData.fullHandicap;
                        } else if (optionCategory == BetGroup.H && eventData.hasHalfTimeResult) {
                            handicap = eventData.fullHandicap;
                        }
                    }
                }

                final View.OnClickListener onCanceledClickListener = new CouponEventClickListener(this, betType);
                BetType optionType = optionData.type;

                button.numberText.setText(String.valueOf(optionData.count));
                // Recolours the header drawable built in CouponBetButton for this bet type.
                button.backgroundView.getPaint().setColor(ContextCompat.getColor(button.getContext(),
                        BetOptionHelper.getOptionLayout(optionType)));
                button.marketText.setText(BetOptionHelper.getOptionIcon(optionType));

                // Over/under bet types show their line as a comma-decimal label; all other types
                // hide the label.
                switch (optionType) {
                    case AU_15_ALTI:
                    case AU_15_USTU:
                    case AU_IY_15_ALTI:
                    case AU_IY_15_USTU:
                    case AU_CANLI_15_ALTI:
                    case AU_CANLI_15_USTU:
                        button.lineText.setVisibility(View.VISIBLE);
                        button.lineText.setText("1,5");
                        break;
                    case AU_25_ALTI:
                    case AU_25_USTU:
                        button.lineText.setVisibility(View.VISIBLE);
                        button.lineText.setText("2,5");
                        break;
                    case AU_35_ALTI:
                    case AU_35_USTU:
                        button.lineText.setVisibility(View.VISIBLE);
                        button.lineText.setText("3,5");
                        break;
                    default:
                        button.lineText.setVisibility(View.GONE);
                }

                button.betButton.setBetOdds(optionData, null);

                if (handicap != null) {
                    button.handicapButton.setVisibility(View.VISIBLE);
                    // Total-score bets use setLimitRatio, and every other handicap uses
                    // setHandicapRatio.
                    if (optionType == BetType.TS_ALTI || optionType == BetType.TS_USTU)
                        button.handicapButton.setLimitRatio(handicap);
                    else
                        button.handicapButton.setHandicapRatio(handicap);
                } else {
                    button.handicapButton.setVisibility(View.GONE);
                }

                button.cancelIcon.setOnClickListener(onCanceledClickListener);
                // In banko mode, when the event is among the cached HMTM events and exactly two
                // selections exist, the cancel icon is hidden on each of them.
                if (isBankoMode && containsEventInSlip() && selections.size() == 2) {
                    button.setCancelVisibility(View.GONE);
                }

                buttonsLayout.addView(button);
            }
        }

        // Resets the height to WRAP_CONTENT so the row resizes to the new number of buttons; this
        // applies only when layout params are already set.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
        }
    }

    @Override
    public final void onSelected(String number) {
        // The number is not used. The banko button shows in banko mode only when the event is in
        // the coupon; outside banko mode it shows only when CouponState marks the event as banko.
        if (isBankoMode) {
            if (!CouponManager.isInCoupon(eventData.puId)) {
                btnBanko.setVisibility(View.GONE);
                return;
            }
        } else {
            if (!CouponState.isBanko(eventData.puId)) {
                btnBanko.setVisibility(View.GONE);
                return;
            }
        }
        btnBanko.setVisibility(View.VISIBLE);
    }

    private boolean containsEventInSlip() {
        boolean result = false;
        // A linear scan of the cached HMTM events that stops at the first puId match.
        for (int i = 0; i < EventCache.getHmtmEvents().size(); i++) {
            if (((Aesop$HmtmEvent) EventCache.getHmtmEvents().get(i)).puId.equals(eventData.puId)) {
                result = true;
                break;
            }
        }
        return result;
    }
}

/*
 * Builds the all-bets panel for one match. setupBetGroups picks a fixed list of bet groups by the
 * match's sport type, creates a BetGroupView for each group the match has outcomes for, styles its
 * header and footer, and stacks the views in betGroupLayout. The caller must set match and
 * singleSelect before setupBetGroups runs. singleSelect is passed to every BetGroupView, and it
 * also turns on the one-checked-button rule in onBetButtonSelected, which receives each view's
 * button changes because the fragment registers itself as their listener. The two click handlers
 * open ActStatsComments for the match, or show a toast when it has no stats, past matches or
 * comments.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.bulten.ActStatsComments;
import com.renbefen.bilyoner.views.BetButton;
import com.renbefen.bilyoner.views.BetGroupView;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.HashMap;

import unnamed.AnalyticsTracker;
import unnamed.BaseProgressFragment;
import unnamed.BetButtonSelectionListener;
import unnamed.BetGroup;
import unnamed.BetOptionHelper;
import unnamed.EventModel;
import unnamed.RoundRectDrawable;
import unnamed.SportType;
import unnamed.UiUtils;
import android.support.v4.content.ContextCompat;

public class FragNavDrawerAllBet extends BaseProgressFragment implements BetButtonSelectionListener {
    @BindView(R.id.name)
    public PZTTextView name;
    @BindView(R.id.code)
    public PZTTextView code;
    @BindView(R.id.league)
    public PZTTextView league;
    @BindView(R.id.tv_channel)
    public PZTTextView tv_channel;
    @BindView(R.id.betGroupLayout)
    LinearLayout betGroupLayout;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;

    /**
     * Event shown by this panel. setupBetGroups reads it without a null check, while both click
     * handlers do nothing while it is null.
     */
    public EventModel match;
    /**
     * When true, only one bet button stays checked across all groups and each BetGroupView gets
     * useFavorites set. When false, onBetButtonSelected does nothing.
     */
    public boolean singleSelect;
    /**
     * Maps each group shown to its child position in betGroupLayout and is rebuilt on each
     * setupBetGroups run. Groups the match lacks get no entry and take no index, so a football
     * match with only MS, IY and KG outcomes maps them to 0, 1 and 2.
     */
    HashMap<BetGroup, Integer> betIndices;

    /**
     * Button currently checked in single-select mode, or null when none is.
     */
    private BetButton checkedButton;

    /**
     * Per-sport group lists. The array order is the order the groups appear in betGroupLayout, and
     * duel basketball uses the same four groups as basketball.
     */
    private BetGroup[] footballBetTypes = new BetGroup[] {
            BetGroup.MS,
            BetGroup.CS,
            BetGroup.IYCS,
            BetGroup.IY,
            BetGroup.IYS,
            BetGroup.AU_15,
            BetGroup.AU_25,
            BetGroup.AU_35,
            BetGroup.AU_IY_15,
            BetGroup.TG,
            BetGroup.IM,
            BetGroup.H,
            BetGroup.KG,
            BetGroup.TC,
            BetGroup.SK
    };
    private BetGroup[] basketballBetTypes = new BetGroup[] {
            BetGroup.MS,
            BetGroup.TS,
            BetGroup.IY,
            BetGroup.IM
    };
    private BetGroup[] duelFootballBetTypes = new BetGroup[] {
            BetGroup.MS,
            BetGroup.CS
    };
    private BetGroup[] duelBasketballBetTypes = new BetGroup[] {
            BetGroup.MS,
            BetGroup.TS,
            BetGroup.IY,
            BetGroup.IM
    };

    private BetGroup[] volleyballBetTypes = new BetGroup[] {
            BetGroup.MS
    };

    private BetGroup[] handballBetTypes = new BetGroup[] {
            BetGroup.MS
    };

    private BetGroup[] tennisBetTypes = new BetGroup[] {
            BetGroup.MS
    };

    private BetGroup[] motorSportsBetTypes = new BetGroup[] {
            BetGroup.MS
    };

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_nav_drawer_all_bet;
    }

    @Override
    protected final void initViews() {
    }

    /**
     * Rebuilds the panel from scratch: it clears betGroupLayout and betIndices, then adds one
     * configured BetGroupView for each listed group the match has outcomes for. match and its
     * sportType must be non-null, since a switch on a null enum throws NullPointerException.
     */
    public final void setupBetGroups() {
        BetGroup[] betGroups = null;
        // Sport types not named here leave betGroups null, so the method ends with the old views
        // and the old betIndices untouched. BASKETBALL_WITHOUT_HANDICAP shares the basketball
        // list, but since it is neither BASKETBALL nor DUEL_BASKETBALL it later gets neither the
        // header override nor the basketball handicap handling.
        switch (match.sportType) {
            case FOOTBALL:
                betGroups = footballBetTypes;
                break;
            case DUEL_FOOTBALL:
                betGroups = duelFootballBetTypes;
                break;
            case BASKETBALL:
            case BASKETBALL_WITHOUT_HANDICAP:
                betGroups = basketballBetTypes;
                break;
            case DUEL_BASKETBALL:
                betGroups = duelBasketballBetTypes;
                break;
            case VOLLEYBALL:
                betGroups = volleyballBetTypes;
                break;
            case HANDBALL:
                betGroups = handballBetTypes;
                break;
            case TENNIS:
                betGroups = tennisBetTypes;
                break;
            case MOTOR_SPORTS:
                betGroups = motorSportsBetTypes;
                break;
        }

        if (betGroups != null) {
            BetGroupView betGroupView;
            betIndices = new HashMap<>();
            betGroupLayout.removeAllViews();
            int index = 0;
            for (BetGroup betGroup : betGroups) {
                // Groups with no outcome for this match are skipped without taking an index.
                if (match.hasOutcome(betGroup)) {
                    // IYCS and IYS show the new-item marker; the group list adapter applies the
                    // same rule to its rows.
                    boolean addMarker = (betGroup == BetGroup.IYCS || betGroup == BetGroup.IYS);

                    betGroupView = new BetGroupView(activity);
                    // Registering the fragment lets every view report its button changes to
                    // onBetButtonSelected, where single-select is enforced across all groups.
                    betGroupView.setAllBetsChangedListener(this);
                    betGroupView.useFavorites = singleSelect;

                    // A 3 dp radius converted to pixels, used for all eight radii of both
                    // drawables so the header and footer are rounded the same way.
                    int radius = UiUtils.dipToPixels(betGroupView.getContext(), 3);
                    // The header colour comes from the group's BetOptionHelper.getCategoryLayout
                    // entry, while the footer uses one shared colour for every group.
                    RoundRectDrawable headerBackground = new RoundRectDrawable(
                            new float[] {radius, radius, radius, radius, radius, radius, radius, radius},
                            ContextCompat.getColor(betGroupView.getContext(), BetOptionHelper.getCategoryLayout(betGroup)));
                    RoundRectDrawable footerBackground = new RoundRectDrawable(
                            new float[] {radius, radius, radius, radius, radius, radius, radius, radius},
                            ContextCompat.getColor(betGroupView.getContext(), R.color.bet_group_footer));
                    // Title text for the group; the basketball branch below may replace it.
                    betGroupView.betGroupName.setText(BetOptionHelper.getCategoryBackground(betGroup));
                    // Basketball match results are shown with the handicap header
                    if ((match.sportType == SportType.BASKETBALL || match.sportType == SportType.DUEL_BASKETBALL)
                            && betGroup == BetGroup.MS) {
                        headerBackground = new RoundRectDrawable(
                                new float[] {radius, radius, radius, radius, radius, radius, radius, radius},
                                ContextCompat.getColor(betGroupView.getContext(), BetOptionHelper.getCategoryLayout(BetGroup.H)));
                        betGroupView.betGroupName.setText(BetOptionHelper.getCategoryIcon(BetGroup.H));
                    }
                    betGroupView.header.setBackground(headerBackground);
                    betGroupView.footer.setBackground(footerBackground);
                    betGroupView.newItemMarker.setVisibility(addMarker ? View.VISIBLE : View.GONE);
                    // From here on, betGroup holds the whole EventModel and betCategory holds the
                    // group, and the switches below read these two fields rather than match and
                    // the loop variable.
                    betGroupView.betGroup = match;
                    betGroupView.betCategory = betGroup;
                    // mbs shows the match's getGroupCount value for this group as a decimal
                    // string.
                    betGroupView.mbs.setText(String.valueOf(match.getGroupCount(betGroup)));

                    // Basketball kinds get handicap lines per group. Every other sport only gets a
                    // footer for the MS group on a handicapped match or for the H group.
                    switch (betGroupView.betGroup.sportType) {
                        case BASKETBALL:
                        case DUEL_BASKETBALL:
                            // handicapStatus must be non-null here, as a switch on a null enum
                            // throws. Values other than HOME and AWAY set no team names.
                            switch (betGroupView.betGroup.handicapStatus) {
                                case HOME:
                                    betGroupView.setTeams(betGroupView.betGroup.homeTeamName, betGroupView.betGroup.awayTeamName);
                                    break;
                                case AWAY:
                                    betGroupView.setTeams(betGroupView.betGroup.homeTeamName, betGroupView.betGroup.awayTeamName);
                                    // moveDash runs after setTeams so it acts on the teams
                                    // just set. HOME keeps the home/away order.
                                    betGroupView.moveDash();
                                    break;
                                default:
                                    break;
                            }
                            switch (betGroupView.betCategory) {
                                // The full-time handicap and its history value are both passed to
                                // setHandicap and to updateHandicapArrows.
                                case MS: {
                                    String handicap = betGroupView.betGroup.fullHandicap;
                                    String limit = betGroupView.betGroup.fullHistoryHandicap;
                                    betGroupView.setHandicap(handicap, limit, true);
                                    betGroupView.updateHandicapArrows(handicap, limit);
                                    break;
                                }
                                case IY: {
                                    String halfTimeHandicap = betGroupView.betGroup.halfHandicap;
                                    String halfTimeLimit = betGroupView.betGroup.halfHistoryHandicap;
                                    betGroupView.setHandicap(halfTimeHandicap, halfTimeLimit, true);
                                    betGroupView.updateHandicapArrows(halfTimeHandicap, halfTimeLimit);
                                    break;
                                }
                                case IM: {
                                    String handicap = betGroupView.betGroup.fullHandicap;
                                    String limit = betGroupView.betGroup.fullHistoryHandicap;
                                    // IM shows the half and full handicaps joined by a slash, with
                                    // no history value. For example, half -3.5 and full -7.5 give
                                    // -3.5/-7.5, while the arrows still use the full-time pair.
                                    betGroupView.setHandicap(betGroupView.betGroup.halfHandicap + "/" + handicap, null, true);
                                    betGroupView.updateHandicapArrows(handicap, limit);
                                    break;
                                }
                                // TS reuses the team row: the home label shows the total-score
                                // text, and the away label, team-change control and dash are
                                // hidden. The line and arrows use the event's totalScore and its
                                // history, and this is the only setHandicap call here that passes
                                // false.
                                case TS: {
                                    betGroupView.homeTeam.setText(R.string.text_total_score);
                                    betGroupView.awayTeam.setVisibility(View.GONE);
                                    String totalScore = betGroupView.betGroup.event.totalScore;
                                    String limit = betGroupView.betGroup.getTotalScoreHistory();
                                    betGroupView.setHandicap(totalScore, limit, false);
                                    betGroupView.updateHandicapArrows(totalScore, limit);
                                    betGroupView.handicapTeamChange.setVisibility(View.GONE);
                                    betGroupView.dash.setVisibility(View.GONE);
                                    break;
                                }
                                default:
                                    break;
                            }
                            break;
                        default:
                            // The footer stays visible only for MS on a match with a handicap, or
                            // for H, when the status is HOME or AWAY. NONE and every other group
                            // hide it, while any other status leaves it shown with no teams or
                            // handicap set.
                            if ((betGroupView.betCategory == BetGroup.MS && !betGroupView.betGroup.noHandicap)
                                    || betGroupView.betCategory == BetGroup.H) {
                                switch (betGroupView.betGroup.handicapStatus) {
                                    case HOME:
                                        betGroupView.setTeams(betGroupView.betGroup.homeTeamName, betGroupView.betGroup.awayTeamName);
                                        betGroupView.setHandicap(betGroupView.betGroup.fullHandicap, null, true);
                                        break;
                                    case AWAY:
                                        betGroupView.setTeams(betGroupView.betGroup.homeTeamName, betGroupView.betGroup.awayTeamName);
                                        betGroupView.setHandicap(betGroupView.betGroup.fullHandicap, null, true);
                                        betGroupView.moveDash();
                                        break;
                                    case NONE:
                                        betGroupView.footer.setVisibility(View.GONE);
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                betGroupView.footer.setVisibility(View.GONE);
                            }
                            break;
                    }
                    // setBets runs last, once betGroup, betCategory and the handicap row are set.
                    betGroupView.setBets(singleSelect);

                    betGroupLayout.addView(betGroupView);
                    // The recorded position equals the child index just added, because index rises
                    // only when a view is added.
                    betIndices.put(betGroup, index++);
                }
            }
        }
    }

    /**
     * The analytics event is sent on every click that has a match, before the availability check,
     * so it is counted even when only the toast appears. The activity receives the match's puId
     * under the key puId.
     */
    @OnClick(R.id.statsLayout)
    public void statsClicked() {
        if (match != null) {
            AnalyticsTracker.trackEvent(activity, "Iddaa", "Istatistik", "Butun Bahislerden");
            if (match.isStatsAvailable || match.isPastMatchesAvailable || match.isCommentsAvailable) {
                Bundle bundle = new Bundle();
                bundle.putString("puId", match.puId);
                Intent intent = new Intent(activity, ActStatsComments.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, R.string.text_event_info_such_message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uses the same check and extras as statsClicked plus selectedTab 2, with its own analytics
     * label and toast text.
     */
    @OnClick(R.id.smartInfoLayout)
    public void smartInfoClicked() {
        if (match != null) {
            AnalyticsTracker.trackEvent(activity, "Iddaa", "Akilli Analiz", "Butun Bahislerden");
            if (match.isStatsAvailable || match.isPastMatchesAvailable || match.isCommentsAvailable) {
                Bundle bundle = new Bundle();
                bundle.putString("puId", match.puId);
                bundle.putInt("selectedTab", 2);
                Intent intent = new Intent(activity, ActStatsComments.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, R.string.text_event_info_smart_info_disabled, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Keeps at most one button checked when singleSelect is on. Selecting a button unchecks the
     * previous one before taking its place, and deselecting clears the record. With singleSelect
     * off, nothing is tracked.
     */
    @Override
    public final void onBetButtonSelected(BetButton betButton, boolean selected) {
        if (singleSelect) {
            if (selected) {
                if (checkedButton != null) {
                    checkedButton.setChecked(false);
                }
                checkedButton = betButton;
            } else {
                checkedButton = null;
            }
        }
    }
}

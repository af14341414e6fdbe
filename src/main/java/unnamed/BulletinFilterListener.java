/*
 * When a match is picked from the bulletin filter list, this loads the match into the all-bets
 * drawer fragment and refreshes its bet groups. It then shows only that fragment among the three
 * drawer fragments and opens the end drawer. The match is looked up by key in EventCache, and the
 * drawer's single-select flag follows whether the play mode is HMTM.
 */
package unnamed;

import com.renbefen.bilyoner.activities.bulten.ActBulten;
import com.renbefen.bilyoner.fragments.bulten.FragNavDrawerAllBet;
import android.support.v4.view.GravityCompat;

/**
 * Filter list listener for ActBulten.
 */
public final class BulletinFilterListener implements ItemListener {

    /**
     * Selected activity.
     */
    final ActBulten activity;

    /**
     * Constructor.
     *
     * @param target The activity.
     */
    public BulletinFilterListener(final ActBulten target) {
        this.activity = target;
    }

    @Override
    public final void onFilterSelected(final String s) {

        final FragNavDrawerAllBet allBetDrawer = ActBulten.getAllBetDrawerFragment(this.activity);
        // The lookup yields null for an unknown key. In that case the else branch clears the
        // drawer's match and skips the header updates.
        final EventModel newEvent = EventCache.getEvents().get(s);
        // Single Select
        allBetDrawer.singleSelect = SessionManager.playMode == PlayMode.HMTM;
        // Check for same event
        if (allBetDrawer.match != null && newEvent != null
                && allBetDrawer.match.puId.equalsIgnoreCase(newEvent.puId)) {
            // Update single select filter
            allBetDrawer.setupBetGroups();
        } else {
            // Reached when the puIds differ, compared ignoring case, or when either match is null.
            // The stored match is replaced, possibly by null.
            allBetDrawer.match = newEvent;
            if (newEvent != null) {
                allBetDrawer.code.setText(newEvent.matchCode);
                // Concatenating an empty string turns the league code into text whatever its type.
                allBetDrawer.league.setText(newEvent.leagueCode + "");
                // A null away team name is shown as the literal text NULL.
                allBetDrawer.name.setText(newEvent.homeTeamName
                        .concat(" - ")
                        .concat(newEvent.awayTeamName == null ? "NULL" : newEvent.awayTeamName));
                allBetDrawer.tv_channel.setText(newEvent.event.tvBroadcast);
                // The neutral-ground and no-spectator markers are appended in that order, giving
                // for example "A - B (T) (S)" when both flags hold.
                if (newEvent.isNeutralGround) {
                    allBetDrawer.name.setText(allBetDrawer.name.getText().toString().concat(" (T)"));
                }
                if (newEvent.isWithoutSpectators) {
                    allBetDrawer.name.setText(allBetDrawer.name.getText().toString().concat(" (S)"));
                }
                // Update bet groups
                allBetDrawer.setupBetGroups();
            }
        }
        // The drawer scrolls back to the top on every selection, including a reselection of the
        // same match.
        allBetDrawer.scrollView.scrollTo(0, 0);

        // Reset Drawers
        this.activity.getSupportFragmentManager().beginTransaction()
                .hide(ActBulten.getLeagueDrawerFragment(this.activity))
                .show(ActBulten.getAllBetDrawerFragment(this.activity))
                .hide(ActBulten.getBetGroupsDrawerFragment(this.activity))
                .commit();

        // Logs a filter event under the bulletin category each time the all-bets drawer is opened
        // this way.
        AnalyticsTracker.trackEvent(ActBulten.getActivityHost(this.activity),
                "Bulten",
                "Filtre",
                "Tum Bahisler");

        // END gravity opens the drawer on the trailing side, where the all-bets fragment is now
        // visible.
        ActBulten.getDrawerLayout(this.activity).openDrawer(GravityCompat.END);
    }
}

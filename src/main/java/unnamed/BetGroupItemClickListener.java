/*
 * Handles a tap on a bet-group row in three steps: it marks the row checked, sends the group's
 * label to AnalyticsTracker, then passes the chosen position to the fragment's callback.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.bilyoner.fragments.bulten.FragNavDrawerBetGroups;

public final class BetGroupItemClickListener implements AdapterView.OnItemClickListener {
    final FragNavDrawerBetGroups betGroups;

    public BetGroupItemClickListener(FragNavDrawerBetGroups fragNavDrawerBetGroups) {
        this.betGroups = fragNavDrawerBetGroups;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.betGroups.listView.setItemChecked(position, true);
        // The label is the string resource that BetOptionHelper.getCategoryIcon gives for the
        // group at this position, so the group list and the list view must share indices.
        AnalyticsTracker.trackEvent(FragNavDrawerBetGroups.getHostActivity(this.betGroups), "Iddaa", "Bahis Filtresi", this.betGroups.getString(BetOptionHelper.getCategoryIcon((BetGroup) FragNavDrawerBetGroups.getBetGroups(this.betGroups).get(position))));
        // With no callback, the tap is only shown and tracked.
        if (FragNavDrawerBetGroups.getCallbacks(this.betGroups) != null) {
            FragNavDrawerBetGroups.getCallbacks(this.betGroups).onBetGroupSelected(position);
        }
    }
}

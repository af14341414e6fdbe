/*
 * Filters the live scores screen as the query text changes. Each change closes the drawers, stores
 * the query as returned by UiUtils.stripDiacritics and reapplies the filters. Submitting only
 * hides the soft keyboard.
 */
package unnamed;

import android.widget.SearchView;

import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScores;

public final class LiveScoresSearchListener implements SearchView.OnQueryTextListener {

    final ActLiveScores activity;

    public LiveScoresSearchListener(ActLiveScores scores) {
        this.activity = scores;
    }

    @Override
    public final boolean onQueryTextSubmit(String filterText) {
        UiUtils.hideSoftInput(ActLiveScores.getFilterContext(activity));
        // Returning true reports the submit as handled, so the SearchView takes no default action.
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String searchQuery) {
        activity.mainLayout.closeDrawers();
        ActLiveScores.setSearchQuery(activity, UiUtils.stripDiacritics(searchQuery));
        ActLiveScores.refreshFilters(activity);
        return true;
    }
}

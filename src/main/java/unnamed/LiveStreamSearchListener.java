/*
 * Filters the live stream lists as the user types. Each text change stores the query, after
 * UiUtils.stripDiacritics, on the activity and refreshes the list adapters. Submitting only hides
 * the keyboard.
 */
package unnamed;

import android.widget.SearchView;

import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;

public final class LiveStreamSearchListener implements SearchView.OnQueryTextListener {
    final ActLiveStream activity;

    public LiveStreamSearchListener(ActLiveStream stream) {
        activity = stream;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        UiUtils.hideKeyboardForView(ActLiveStream.getSearchKeyboardHost(activity));
        // Returning true marks the submit as handled by this listener.
        return true;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        ActLiveStream.setSearchQuery(activity, UiUtils.stripDiacritics(query));
        ActLiveStream.refreshListAdapters(activity);
        return true;
    }
}

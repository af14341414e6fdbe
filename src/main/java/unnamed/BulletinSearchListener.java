/*
 * Connects the bulletin search view to the activity. Each text change filters the list, while
 * submitting closes the keyboard and hides the search menu item.
 */
package unnamed;

import android.widget.SearchView;

import com.renbefen.bilyoner.activities.bulten.ActBulten;

/**
 * Search panel listener for ActBulten.
 */
public final class BulletinSearchListener implements SearchView.OnQueryTextListener {

    /**
     * Selected activity.
     */
    final ActBulten activity;

    /**
     * Constructor.
     *
     * @param target The activity.
     */
    public BulletinSearchListener(final ActBulten target) {
        this.activity = target;
    }

    @Override
    public final boolean onQueryTextSubmit(final String query) {
        // Submit only hides the keyboard and the menu item, because filtering already happened on
        // each text change.
        UiUtils.hideSoftInput(ActBulten.activityHostOf(this.activity));
        this.activity.searchMenuItem.setVisible(false);

        return true;
    }

    @Override
    public final boolean onQueryTextChange(final String newText) {

        // The query is passed through stripDiacritics before it reaches applySearchQuery.
        ActBulten.applySearchQuery(this.activity, UiUtils.stripDiacritics(newText));
        return true;
    }
}

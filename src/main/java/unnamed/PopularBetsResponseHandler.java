/*
 * Fills FragPopularBahis from the top-50 response, putting football matches into the popular list
 * and basketball matches into the secondary list as Top50Model items. It then shows the pager and
 * tab strip, or the empty view when both lists are empty. Each list is cleared before refilling,
 * so a repeat response replaces the old entries instead of adding to them.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetTop50ActionResponse;
import com.renbefen.aesop.Aesop$Top50Match;
import com.renbefen.bilyoner.fragments.bulten.FragPopularBahis;

import java.util.Iterator;

public final class PopularBetsResponseHandler extends GetTop50Action {
    final FragPopularBahis popularBahis;

    public PopularBetsResponseHandler(FragPopularBahis fragPopularBahis, Context context) {
        super(context);
        this.popularBahis = fragPopularBahis;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        Aesop$GetTop50ActionResponse getTop50ActionResponse = (Aesop$GetTop50ActionResponse) baseActionResponse;
        // A null list is skipped, and its matches are dropped rather than stored.
        if (FragPopularBahis.getPopularBets(this.popularBahis) != null) {
            FragPopularBahis.getPopularBets(this.popularBahis).clear();
            Iterator it = getTop50ActionResponse.football.iterator();
            while (it.hasNext()) {
                // The boolean records the source: false for football entries, true for basketball
                // entries.
                FragPopularBahis.getPopularBets(this.popularBahis).add(new Top50Model((Aesop$Top50Match) it.next(), false));
            }
        }
        if (FragPopularBahis.getSecondaryBets(this.popularBahis) != null) {
            FragPopularBahis.getSecondaryBets(this.popularBahis).clear();
            Iterator it = getTop50ActionResponse.basketball.iterator();
            while (it.hasNext()) {
                FragPopularBahis.getSecondaryBets(this.popularBahis).add(new Top50Model((Aesop$Top50Match) it.next(), true));
            }
        }
        this.popularBahis.progressBar.setVisibility(View.GONE);
        // One non-empty list is enough. Both lists are dereferenced here, so neither may be null
        // by this point.
        if (!FragPopularBahis.getSecondaryBets(this.popularBahis).isEmpty() || !FragPopularBahis.getPopularBets(this.popularBahis).isEmpty()) {
            // setUpPager runs before the pager is made visible.
            FragPopularBahis.setUpPager(this.popularBahis);
            this.popularBahis.viewPager.setVisibility(View.VISIBLE);
            this.popularBahis.tabStrip.setVisibility(View.VISIBLE);
            this.popularBahis.emptyView.setVisibility(View.GONE);
            return;
        }
        this.popularBahis.viewPager.setVisibility(View.GONE);
        this.popularBahis.tabStrip.setVisibility(View.GONE);
        this.popularBahis.emptyView.setVisibility(View.VISIBLE);
    }
}

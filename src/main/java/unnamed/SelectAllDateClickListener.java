/*
 * Debounced click handler created by the date filter's view binding. A tap calls that fragment's
 * selectAll, whichever view was clicked. The base class ignores clicks that come before it
 * re-enables itself after the previous one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.canliSonuclar.FragNavDrawerLiveScoreFilterDate;
import com.renbefen.bilyoner.fragments.canliSonuclar.FragNavDrawerLiveScoreFilterDate_ViewBinding;

public final class SelectAllDateClickListener extends DebouncingOnClickListener {
    final FragNavDrawerLiveScoreFilterDate_ViewBinding binding;
    final FragNavDrawerLiveScoreFilterDate fragment;

    public SelectAllDateClickListener(FragNavDrawerLiveScoreFilterDate_ViewBinding fragNavDrawerLiveScoreFilterDate_ViewBinding, FragNavDrawerLiveScoreFilterDate fragNavDrawerLiveScoreFilterDate) {
        this.binding = fragNavDrawerLiveScoreFilterDate_ViewBinding;
        this.fragment = fragNavDrawerLiveScoreFilterDate;
    }

    public final void doClick(View view) {
        this.fragment.selectAll();
    }
}

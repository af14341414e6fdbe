/*
 * Debounced click handler created by the league filter's view binding. A tap calls the fragment's
 * selectAll, whichever view was clicked. The base class drops clicks that arrive before its posted
 * re-enable runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.canliSonuclar.FragNavDrawerLiveScoreFilter;
import com.renbefen.bilyoner.fragments.canliSonuclar.FragNavDrawerLiveScoreFilter_ViewBinding;

public final class SelectAllClickListener extends DebouncingOnClickListener {
    final FragNavDrawerLiveScoreFilter_ViewBinding binding;
    final FragNavDrawerLiveScoreFilter fragment;

    public SelectAllClickListener(FragNavDrawerLiveScoreFilter_ViewBinding fragNavDrawerLiveScoreFilter_ViewBinding, FragNavDrawerLiveScoreFilter fragNavDrawerLiveScoreFilter) {
        this.binding = fragNavDrawerLiveScoreFilter_ViewBinding;
        this.fragment = fragNavDrawerLiveScoreFilter;
    }

    public final void doClick(View view) {
        this.fragment.selectAll();
    }
}

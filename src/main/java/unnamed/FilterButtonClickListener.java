/*
 * Click handler created by the filter fragment's view binding. It passes the tapped view to the
 * fragment's buttonClicked, so one method can serve several buttons by checking which view it
 * receives. The debouncing base class drops clicks that arrive before its posted re-enable runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.canliSonuclar.FragNavDrawerLiveScoreFilter;
import com.renbefen.bilyoner.fragments.canliSonuclar.FragNavDrawerLiveScoreFilter_ViewBinding;

public final class FilterButtonClickListener extends DebouncingOnClickListener {
    final FragNavDrawerLiveScoreFilter_ViewBinding binding;
    final FragNavDrawerLiveScoreFilter fragment;

    public FilterButtonClickListener(FragNavDrawerLiveScoreFilter_ViewBinding fragNavDrawerLiveScoreFilter_ViewBinding, FragNavDrawerLiveScoreFilter fragNavDrawerLiveScoreFilter) {
        this.binding = fragNavDrawerLiveScoreFilter_ViewBinding;
        this.fragment = fragNavDrawerLiveScoreFilter;
    }

    public final void doClick(View view) {
        this.fragment.buttonClicked(view);
    }
}

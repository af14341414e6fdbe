/*
 * Second click handler created by the filter fragment's view binding. Like the other button
 * handler, it passes the clicked view to buttonClicked, so that method must tell the buttons apart
 * by the view it gets. The debouncing base class ignores clicks that come before it re-enables
 * itself.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.canliSonuclar.FragNavDrawerLiveScoreFilter;
import com.renbefen.bilyoner.fragments.canliSonuclar.FragNavDrawerLiveScoreFilter_ViewBinding;

public final class FilterSecondButtonClickListener extends DebouncingOnClickListener {
    final FragNavDrawerLiveScoreFilter_ViewBinding binding;
    final FragNavDrawerLiveScoreFilter fragment;

    public FilterSecondButtonClickListener(FragNavDrawerLiveScoreFilter_ViewBinding fragNavDrawerLiveScoreFilter_ViewBinding, FragNavDrawerLiveScoreFilter fragNavDrawerLiveScoreFilter) {
        this.binding = fragNavDrawerLiveScoreFilter_ViewBinding;
        this.fragment = fragNavDrawerLiveScoreFilter;
    }

    public final void doClick(View view) {
        this.fragment.buttonClicked(view);
    }
}

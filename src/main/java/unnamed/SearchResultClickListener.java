/*
 * Passes a debounced click on a search-result row to that row's holder, handing over the clicked
 * view; the binding and holder are fixed when the listener is built.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.adapters.tribune.TribuneSearchResultsListAdapter;
import com.renbefen.bilyoner.adapters.tribune.TribuneSearchResultsListAdapter$TribuneSearchContentHolder_ViewBinding;
import com.renbefen.bilyoner.adapters.tribune.TribuneSearchResultsListAdapter$TribuneSearchContentHolder;

public final class SearchResultClickListener extends DebouncingOnClickListener {
    final TribuneSearchResultsListAdapter$TribuneSearchContentHolder_ViewBinding binding;
    final TribuneSearchResultsListAdapter$TribuneSearchContentHolder holder;

    public SearchResultClickListener(TribuneSearchResultsListAdapter$TribuneSearchContentHolder_ViewBinding binding, TribuneSearchResultsListAdapter$TribuneSearchContentHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(final View view) {
        // Unlike the other row listeners, this one passes the clicked view on to onItemClick.
        holder.onItemClick(view);
    }
}

/*
 * Debounced click handler that forwards each accepted click on a user row to the holder, passing
 * the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.adapters.tribune.TribuneUserListAdapter;
import com.renbefen.bilyoner.adapters.tribune.TribuneUserListAdapter$TribuneUserHolder_ViewBinding;
import com.renbefen.bilyoner.adapters.tribune.TribuneUserListAdapter$TribuneUserHolder;

public final class TribuneUserHolderClickListener extends DebouncingOnClickListener {
    final TribuneUserListAdapter$TribuneUserHolder_ViewBinding binding;
    final TribuneUserListAdapter$TribuneUserHolder holder;

    public TribuneUserHolderClickListener(TribuneUserListAdapter$TribuneUserHolder_ViewBinding binding, TribuneUserListAdapter$TribuneUserHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid
        // repeats.
        this.holder.onItemClick(view);
    }
}

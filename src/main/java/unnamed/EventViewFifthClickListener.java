/*
 * Butter Knife click listener that hands the clicked view to EventView.buttonClicked.
 * DebouncingOnClickListener drops clicks that arrive in quick succession before doClick runs, and
 * the binding field is stored but never read here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.views.EventView;
import com.renbefen.bilyoner.views.EventView_ViewBinding;

public final class EventViewFifthClickListener extends DebouncingOnClickListener {
    final EventView_ViewBinding binding;
    final EventView eventView;

    public EventViewFifthClickListener(EventView_ViewBinding binding, EventView eventView) {
        this.binding = binding;
        this.eventView = eventView;
    }

    @Override
    public final void doClick(View view) {
        this.eventView.buttonClicked(view);
    }
}

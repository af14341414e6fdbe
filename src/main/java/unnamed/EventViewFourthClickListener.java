/*
 * Debounced Butter Knife click listener that passes the clicked view on to
 * EventView.buttonClicked. Clicks in quick succession are dropped by DebouncingOnClickListener
 * before doClick, and the stored binding is never read here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.views.EventView;
import com.renbefen.bilyoner.views.EventView_ViewBinding;

public final class EventViewFourthClickListener extends DebouncingOnClickListener {
    final EventView_ViewBinding binding;
    final EventView eventView;

    public EventViewFourthClickListener(EventView_ViewBinding binding, EventView eventView) {
        this.binding = binding;
        this.eventView = eventView;
    }

    @Override
    public final void doClick(View view) {
        this.eventView.buttonClicked(view);
    }
}

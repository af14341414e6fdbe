/*
 * Butter Knife click listener that forwards the view to EventView.buttonClicked. Because it
 * extends DebouncingOnClickListener, clicks in quick succession are dropped before doClick runs,
 * and the binding field is never read.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.views.EventView;
import com.renbefen.bilyoner.views.EventView_ViewBinding;

public final class EventViewThirdClickListener extends DebouncingOnClickListener {
    final EventView_ViewBinding binding;
    final EventView eventView;

    public EventViewThirdClickListener(EventView_ViewBinding binding, EventView eventView) {
        this.binding = binding;
        this.eventView = eventView;
    }

    @Override
    public final void doClick(View view) {
        this.eventView.buttonClicked(view);
    }
}

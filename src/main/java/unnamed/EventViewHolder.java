/*
 * Holds a row whose view is itself an EventView; the cast fails for any other view type.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.views.EventView;

final class EventViewHolder {
    EventView eventView;

    private EventViewHolder(View view) {
        this.eventView = (EventView) view;
    }

    EventViewHolder(View view, byte b) {
        this(view);
    }
}

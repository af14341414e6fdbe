/*
 * Toggles whether an event row shows its other matches. It updates the view and the adapter's
 * expandedCodes set together, so the state is restored when the row is bound again.
 */
package unnamed;

import android.view.View;

final class ShowOtherMatchesClickListener implements View.OnClickListener {
    final ExpandableEventAdapter adapter;
    final EventModel event;
    final EventViewHolder holder;

    ShowOtherMatchesClickListener(ExpandableEventAdapter expandableEventAdapter, EventModel eventitem,
                                  EventViewHolder eventViewHolder) {
        this.adapter = expandableEventAdapter;
        this.event = eventitem;
        this.holder = eventViewHolder;
    }

    @Override
    public final void onClick(View view) {
        String str = this.event.matchCode;
        // A code already in the set means the row is expanded, so the tap collapses it and
        // returns.
        if (this.adapter.expandedCodes.contains(str)) {
            this.holder.eventView.collapseOtherMatches();
            this.adapter.expandedCodes.remove(str);
            return;
        }
        this.holder.eventView.expandOtherMatches();
        this.adapter.expandedCodes.add(str);
    }
}

/*
 * Shows the events of one pager page, filtered by the activity's search query, two to a row.
 * filterEvents reads the event lists and query that ActLiveStream holds. It stores the matches in
 * a new list, so getCount, getItem and getView all index into one snapshot. refresh rebuilds that
 * snapshot and then notifies the ListView. getView binds the row's two halves through the holder
 * it keeps in the row's tag.
 */
package com.renbefen.bilyoner.activities.canliYayin;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.aesop.Aesop$StreamEvent;
import com.renbefen.aesop.Aesop$StreamEventList;
import com.renbefen.bilyoner.R;

import java.util.ArrayList;

import unnamed.LiveScoreHolder;
import unnamed.UiUtils;

/**
 * The events of one stream list (one pager page) that match the search query, two per row.
 */
public class ActLiveStream$ListAdapterLiveStreams extends BaseAdapter {
    /**
     * Public so that code given this adapter can reach the hosting screen.
     */
    public final ActLiveStream activity;
    /**
     * The index of this adapter's list in the activity's stream event lists, which is also its
     * pager position.
     */
    private final int page;
    private final LayoutInflater inflater;
    /**
     * Replaced as a whole by filterEvents and never changed in place. Row n shows the entries at
     * 2n and 2n+1.
     */
    private ArrayList<Aesop$StreamEvent> events = new ArrayList<>();

    public ActLiveStream$ListAdapterLiveStreams(ActLiveStream activity, int page) {
        this.activity = activity;
        this.page = page;
        this.inflater = LayoutInflater.from(activity);
        // Filtering at construction lets the first getCount see the matches without a refresh
        // call.
        filterEvents();
    }

    public final void refresh() {
        filterEvents();
        notifyDataSetChanged();
    }

    /**
     * Keeps the events whose match code, or diacritic-stripped team names or description, contain
     * the query; with no query every event of the page is kept.
     */
    private void filterEvents() {
        ArrayList<Aesop$StreamEvent> filtered = new ArrayList<>();
        ArrayList<Aesop$StreamEventList> lists = ActLiveStream.getStreamEventLists(activity);
        // If the lists are not loaded, the page is past the end, or the page has no events, the
        // snapshot stays empty and getCount is 0.
        if (lists != null && page < lists.size() && lists.get(page).events != null) {
            String query = activity.searchQuery;
            for (Aesop$StreamEvent event : lists.get(page).events) {
                if (TextUtils.isEmpty(query) || (event.matchCode != null && event.matchCode.contains(query))
                        || UiUtils.stripDiacritics(event.homeTeam).contains(query)
                        || UiUtils.stripDiacritics(event.awayTeam).contains(query)
                        || UiUtils.stripDiacritics(event.description).contains(query)) {
                    filtered.add(event);
                }
            }
        }
        // The list is swapped only after it is fully built, so a getView call never sees a
        // half-filled list.
        this.events = filtered;
    }

    @Override
    public int getCount() {
        // Rounds up so that an odd count still gets a last row. For example, 5 events give (5+1)/2
        // = 3 rows and 4 events give 2.
        return (events.size() + 1) / 2;
    }

    @Override
    public Object getItem(int position) {
        // Only the row's first event is returned. The second one is reached only through getView.
        return events.get(position * 2);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LiveScoreHolder holder;
        if (convertView == null) {
            // A row is inflated only when the ListView has no recycled view to offer. Its holder
            // is stored in the tag so that reuse skips the view lookups.
            convertView = inflater.inflate(R.layout.li_live_stream_row, parent, false);
            holder = new LiveScoreHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (LiveScoreHolder) convertView.getTag();
        }
        holder.firstHolder.bind(events.get(position * 2));
        // The last row of an odd count leaves its second half empty.
        if (position * 2 + 1 < events.size()) {
            holder.secondHolder.itemView.setVisibility(View.VISIBLE);
            holder.secondHolder.bind(events.get(position * 2 + 1));
        } else {
            // INVISIBLE rather than GONE, so the lone half keeps its width and the two columns
            // stay lined up.
            holder.secondHolder.itemView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}

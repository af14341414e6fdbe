/*
 * Expandable list adapter over the fragment's live score event. It shows a single group whose
 * children are the event's score strings, read fresh from the fragment on each call. Group
 * position is ignored throughout, since there is at most one group. All ids are 0 and hasStableIds
 * returns false, so the list does not rely on ids to track rows.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.fragments.canliSonuclar.FragLiveScoreSummary;
import com.renbefen.bilyoner.views.PZTTextView;

public final class LiveScoreSummaryAdapter extends BaseExpandableListAdapter {

    final FragLiveScoreSummary fragment;

    public LiveScoreSummaryAdapter(FragLiveScoreSummary fragLiveScoreSummary) {
        this.fragment = fragLiveScoreSummary;
    }

    public final Object getChild(int groupPosition, int childPosition) {
        return getScore(childPosition);
    }

    public final long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        if (convertView == null) {
            convertView = this.fragment.inflater.inflate(2130903238, parent, false);
        }
        ((PZTTextView) convertView).setText(getScore(childPosition));
        return convertView;
    }

    /**
     * A null score list yields zero children, which matches getGroupCount reporting no group in
     * that case.
     */
    public final int getChildrenCount(int groupPosition) {
        return this.fragment.liveScoreEvent.scores != null ? this.fragment.liveScoreEvent.scores.size() : 0;
    }

    /**
     * Assumes the score list is non-null; the counts above keep callers from reaching here when it
     * is null.
     */
    private String getScore(int position) {
        return this.fragment.liveScoreEvent.scores.get(position);
    }

    public final Object getGroup(int groupPosition) {
        return this.fragment.liveScoreEvent.scores;
    }

    public final int getGroupCount() {
        // A single group holds all scores, shown only when there are any
        return this.fragment.liveScoreEvent.scores != null && !this.fragment.liveScoreEvent.scores.isEmpty() ? 1 : 0;
    }

    public final long getGroupId(int groupPosition) {
        return 0;
    }

    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        PZTTextView textView;
        // A newly inflated header stores its text view in the view tag, so recycled headers skip
        // findViewById.
        if (convertView == null) {
            convertView = this.fragment.inflater.inflate(2130903240, null, false);
            PZTTextView textView2 = (PZTTextView) convertView.findViewById(R.id.ivFavorite);
            convertView.setTag(textView2);
            textView = textView2;
        } else {
            textView = (PZTTextView) convertView.getTag();
        }
        // The header text is a fixed string resource and does not depend on the scores.
        textView.setText(2131230934);
        return convertView;
    }

    public final boolean hasStableIds() {
        return false;
    }

    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}

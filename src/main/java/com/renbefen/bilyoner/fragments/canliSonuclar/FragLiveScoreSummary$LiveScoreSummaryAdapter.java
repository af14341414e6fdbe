/*
 * Turns the summary fragment's parallel lists of group titles and event lists into rows of an
 * expandable list. There is one group per event category, and one child row per event or per half
 * of a substitution. Counts and row contents are read live from the fragment's groupNames and
 * groupChildren, so the fragment must fill them before the list asks and must call
 * notifyDataSetChanged after replacing them. Each child row shows only the side of the team that
 * made the event, with the other side hidden.
 */
package com.renbefen.bilyoner.fragments.canliSonuclar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.renbefen.aesop.Aesop$LiveScoreEventEvent;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;
import android.support.v4.content.res.ResourcesCompat;


final class FragLiveScoreSummary$LiveScoreSummaryAdapter extends BaseExpandableListAdapter {
    final FragLiveScoreSummary summary;

    FragLiveScoreSummary$LiveScoreSummaryAdapter(FragLiveScoreSummary summary) {
        super();
        this.summary = summary;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return getChildEvent(groupPosition, childPosition);
    }

    /**
     * All ids are zero; because hasStableIds is false, the list does not rely on them.
     */
    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.getGroupTitle(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return this.summary.groupNames.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    private String getGroupTitle(int groupPosition) {
        return summary.groupNames.get(groupPosition);
    }

    /**
     * Whether a group is split into pairs is decided by its first event alone: a null player there
     * marks the whole group as substitutions. The fragment adds only non-empty lists, so the first
     * element exists.
     */
    @Override
    public final int getChildrenCount(int groupPosition) {
        ArrayList<Aesop$LiveScoreEventEvent> arDod = summary.groupChildren.get(groupPosition);
        // Substitutions have no single player, so each one takes two rows (player out, player in)
        return arDod.get(0).player != null ? arDod.size() : arDod.size() << 1;
    }

    /**
     * Maps a row position back to its event by the same rule. In a substitution group, rows 2k and
     * 2k+1 both read event k, so with three substitutions there are six rows and row 5 reads index
     * 2.
     */
    private Aesop$LiveScoreEventEvent getChildEvent(int groupPosition, int childPosition) {
        ArrayList<Aesop$LiveScoreEventEvent> arDod = summary.groupChildren.get(groupPosition);
        return arDod.get(0).player != null ? arDod.get(childPosition) : arDod.get(childPosition / 2);
    }

    /**
     * The tag set when the header is inflated holds the title view, so recycled headers skip
     * findViewById.
     */
    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View res = convertView;
        PZTTextView title;
        if (null == res) {
            res = summary.inflater.inflate(2130903240, null, false);
            title = (PZTTextView) res.findViewById(2131689818);
            res.setTag(title);
        } else {
            title = (PZTTextView) res.getTag();
        }
        title.setText(getGroupTitle(groupPosition));
        return res;
    }

    /**
     * Every visibility, text and icon is set on each call, because a recycled row may still show
     * the other team's side from its last use.
     */
    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View res = convertView;

        FragLiveScoreSummary$LiveScoreSummaryAdapter$ViewHolder vh;
        if (res == null) {
            res = summary.inflater.inflate(2130903239, parent, false);
            vh = new FragLiveScoreSummary$LiveScoreSummaryAdapter$ViewHolder(this, res);
            res.setTag(vh);
        } else {
            vh = (FragLiveScoreSummary$LiveScoreSummaryAdapter$ViewHolder) res.getTag();
        }
        Aesop$LiveScoreEventEvent child = getChildEvent(groupPosition, childPosition);
        // Team 1 fills the home columns; any other team value fills the away columns.
        if (child.team == 1) {
            vh.homeMinute.setVisibility(View.VISIBLE);
            vh.homeName.setVisibility(View.VISIBLE);
            vh.homeEvent.setVisibility(View.VISIBLE);
            vh.awayMinute.setVisibility(View.INVISIBLE);
            vh.awayName.setVisibility(View.INVISIBLE);
            vh.awayEvent.setVisibility(View.INVISIBLE);
            vh.homeMinute.setText(String.valueOf(child.minute));
            if (child.player != null) {
                vh.homeName.setText(child.player);
                vh.homeEvent.setImageDrawable(FragLiveScoreSummary.getEventIcon(summary, child.type));
            } else {
                // In a split substitution, even rows show the player leaving and odd rows the
                // player coming in, each with its own fixed icon. Row 5 is odd, so it shows event
                // 2's incoming player.
                if (childPosition % 2 == 0) {
                    vh.homeName.setText(child.playerOut);
                    vh.homeEvent.setImageDrawable(ResourcesCompat.getDrawable(summary.resources, 2130837737, null));
                } else {
                    vh.homeName.setText(child.playerIn);
                    vh.homeEvent.setImageDrawable(ResourcesCompat.getDrawable(summary.resources, 2130837775, null));
                }

            }
        } else {
            vh.homeMinute.setVisibility(View.INVISIBLE);
            vh.homeName.setVisibility(View.INVISIBLE);
            vh.homeEvent.setVisibility(View.INVISIBLE);
            vh.awayMinute.setVisibility(View.VISIBLE);
            vh.awayName.setVisibility(View.VISIBLE);
            vh.awayEvent.setVisibility(View.VISIBLE);
            vh.awayMinute.setText(String.valueOf(child.minute));
            if (child.player != null) {
                vh.awayName.setText(child.player);
                vh.awayEvent.setImageDrawable(FragLiveScoreSummary.getEventIcon(summary, child.type));
            } else {
                if (childPosition % 2 == 0) {
                    vh.awayName.setText(child.playerOut);
                    vh.awayEvent.setImageDrawable(ResourcesCompat.getDrawable(summary.resources, 2130837737, null));
                } else {
                    vh.awayName.setText(child.playerIn);
                    vh.awayEvent.setImageDrawable(ResourcesCompat.getDrawable(summary.resources, 2130837775, null));
                }

            }
        }
        return res;
    }
}

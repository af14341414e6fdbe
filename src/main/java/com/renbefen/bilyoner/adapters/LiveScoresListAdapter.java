/*
 * Feeds an expandable list in which each group is a league from filteredScoresLeagueGroups and its
 * children are the live-score events stored in the map under that group's league code. Group and
 * child rows reuse recycled views through a ViewHolder kept in each view's tag: the init methods
 * look views up once per inflation, and the set methods refill them for every position. Tapping
 * the follow area, eye icon, status colour or away-team name starts a follow or unfollow action
 * for that match. Tapping elsewhere on the row opens the details screen with the event attached.
 * removeChild edits the lists in place and never notifies the list view itself.
 */
package com.renbefen.bilyoner.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.FollowMatch;
import com.renbefen.bilyoner.actions.UnFollowMatch;
import com.renbefen.bilyoner.activities.LiveScoreDetails;
import com.renbefen.bilyoner.models.EventLiveScore;
import com.renbefen.bilyoner.models.ScoresLeagueGroup;

import java.util.ArrayList;
import java.util.HashMap;

public class LiveScoresListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Events keyed by league code, matched against getAesopLeagueGroup().code of each group; a
     * group with no entry here shows zero children.
     */
    private HashMap<String, ArrayList<EventLiveScore>> filteredLiveScoresEventsWithLeagues;
    /**
     * Sets group order: group position N is element N of this list.
     */
    private ArrayList<ScoresLeagueGroup> filteredScoresLeagueGroups;
    /**
     * Not used when rendering; only handed to UnFollowMatch when a match is unfollowed.
     */
    private boolean byFollowed;

    public LiveScoresListAdapter(Context context, HashMap<String, ArrayList<EventLiveScore>> filteredLiveScoresEventsWithLeagues, ArrayList<ScoresLeagueGroup> filteredScoresLeagueGroups, boolean byFollowed) {
        this.context = context;
        this.filteredLiveScoresEventsWithLeagues = filteredLiveScoresEventsWithLeagues;
        this.filteredScoresLeagueGroups = filteredScoresLeagueGroups;
        this.byFollowed = byFollowed;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public int getGroupCount() {
        return filteredScoresLeagueGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A league code missing from the map gives null, which the check below turns into zero
        // children.
        ArrayList<EventLiveScore> eventLiveScores =
                filteredLiveScoresEventsWithLeagues.get(filteredScoresLeagueGroups.get(groupPosition).getAesopLeagueGroup().code);
        if (eventLiveScores != null) {
            return eventLiveScores.size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return filteredScoresLeagueGroups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Unlike getChildrenCount there is no null check, so this relies on the list asking only
        // for children below the count it reported, which is zero for a missing key.
        return filteredLiveScoresEventsWithLeagues.get(filteredScoresLeagueGroups.get(groupPosition).getAesopLeagueGroup().code).get(childPosition);
    }

    public void removeChild(EventLiveScore eventLiveScore) {
        // Removes the event from every league list because its group is not known here;
        // ArrayList.remove uses equals and drops only the first match in each list.
        for (ArrayList<EventLiveScore> eventLiveScores : filteredLiveScoresEventsWithLeagues.values()) {
            eventLiveScores.remove(eventLiveScore);
        }
    }


    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Uses only childPosition, so children at the same position in different groups get equal
        // ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        ScoresLeagueGroup group = (ScoresLeagueGroup) getGroup(groupPosition);

        // A row is inflated only when there is no recycled view; storing the holder in the tag
        // lets later calls skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflator.inflate(R.layout.list_item_title_label, parent, false);
            convertView.setTag(holder);
            initParent(convertView, holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Runs for new and recycled rows alike, so the label always shows the current group.
        setParent(holder, group);

        return convertView;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final EventLiveScore eventLiveScore = (EventLiveScore) getChild(groupPosition, childPosition);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflator.inflate(R.layout.live_score_item, parent, false);
            convertView.setTag(holder);
            initChild(convertView, holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        setChild(convertView, holder, eventLiveScore);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    private void initParent(View convertView, ViewHolder holder) {
        holder.label = (TextView) convertView.
                findViewById(R.id.canli_sonuclar_label);
    }

    private void setParent(final ViewHolder holder, final ScoresLeagueGroup parent) {
        // Shows getLeagueGroup().name, while the child lookup is keyed by
        // getAesopLeagueGroup().code.
        holder.label.setText(parent.getLeagueGroup().name);
    }

    private void initChild(View convertView, final ViewHolder holder) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels; each team column gets half of it minus 70, so a 1080-pixel-wide
        // screen gives 470 pixels per team. This is done once per inflation, not per bind.
        int width = wm.getDefaultDisplay().getWidth();

        holder.code = (TextView) convertView.findViewById(R.id.canli_sonuclar_item_code);
        holder.date = (TextView) convertView.findViewById(R.id.canli_sonuclar_item_date);

        holder.state = (TextView) convertView.findViewById(R.id.canli_sonuclar_item_state);
        holder.minute = (TextView) convertView.findViewById(R.id.canli_sonuclar_item_minute);

        holder.team1 = (TextView) convertView.findViewById(R.id.canli_sonuclar_item_team1);
        holder.team1.setWidth(width / 2 - 70);
        holder.team2 = (TextView) convertView.findViewById(R.id.canli_sonuclar_item_team2);
        holder.team2.setWidth(width / 2 - 70);

        holder.score = (TextView) convertView.findViewById(R.id.canli_sonuclar_item_score);

        holder.gozProgress = (ProgressBar) convertView.findViewById(R.id.canli_sonuclar_item_goz_progress);
        // Hidden until a follow or unfollow action, which receives this progress bar together with
        // the eye icon.
        holder.gozProgress.setVisibility(View.INVISIBLE);

        holder.goz = (ImageView) convertView.findViewById(R.id.canli_sonuclar_item_goz);
        holder.stateColor = (ImageView) convertView.findViewById(R.id.canli_sonuclar_item_state_color);
        holder.followLayout = (LinearLayout) convertView.findViewById(R.id.follow_layout);
    }

    private void setChild(final View convertView, final ViewHolder holder, final EventLiveScore eventLiveScore) {
        holder.code.setText(eventLiveScore.getMatchCode());
        holder.date.setText(eventLiveScore.getStartDate());

        holder.state.setText(eventLiveScore.getStatusDescription());
        // A minute of 57 is shown as "( 57' )".
        holder.minute.setText("( " + eventLiveScore.getMinute() + "' )");

        holder.team1.setText(eventLiveScore.getHomeTeamName());
        holder.team2.setText(eventLiveScore.getAwayTeamName());

        holder.score.setText(eventLiveScore.getCurrentHomeTeamScore() + " - " + eventLiveScore.getCurrentAwayTeamScore());

        // isFollowed() returns a Boolean; when it is null the eye icon keeps whatever visibility
        // and background the layout or a recycled row left it with.
        if (eventLiveScore.isFollowed() != null) {
            holder.goz.setVisibility(View.VISIBLE);
            if (eventLiveScore.isFollowed()) {
                holder.goz.setBackgroundResource(R.drawable.goz);
            } else {
                holder.goz.setBackgroundResource(R.drawable.goz_gri);
            }
        }


        // Status 2 shows the green image, 1 red and 3 yellow; any other value keeps the image
        // already on the view, which on a recycled row belongs to an earlier event.
        if (eventLiveScore.getStatus() == 2) {
            holder.stateColor.setImageResource(R.drawable.durum_yesil);
        } else if (eventLiveScore.getStatus() == 1) {
            holder.stateColor.setImageResource(R.drawable.durum_kirmizi);
        } else if (eventLiveScore.getStatus() == 3) {
            holder.stateColor.setImageResource(R.drawable.durum_sari);
        }


        // Listeners are set again on every bind so that they capture the event now shown, not one
        // from an earlier use of the recycled row.
        holder.followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followUnfollow(holder, eventLiveScore);
            }
        });
        holder.goz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followUnfollow(holder, eventLiveScore);
            }
        });
        holder.stateColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followUnfollow(holder, eventLiveScore);
            }
        });
        holder.team2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followUnfollow(holder, eventLiveScore);
            }
        });

        // A tap on the row outside the views above opens LiveScoreDetails, passing the event as a
        // serializable extra under "selectedLiveScore".
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LiveScoreDetails.class);
                Bundle bundlem = new Bundle();
                bundlem.putSerializable("selectedLiveScore", eventLiveScore);
                intent.putExtras(bundlem);
                context.startActivity(intent);
            }
        });
    }

    /**
     * isFollowed() is unboxed here, so it must be non-null when a follow tap arrives.
     */
    private void followUnfollow(ViewHolder holder, final EventLiveScore eventLiveScore) {
        if (!eventLiveScore.isFollowed()) {
            new FollowMatch(context, eventLiveScore.getPuId(), holder.gozProgress, holder.goz) {

                @Override
                protected void onComplete() {
                    super.onComplete();
                    // The flag changes only in onComplete, after the action's own completion
                    // handling, so a tap before completion takes the same branch again.
                    eventLiveScore.setFollowed(true);
                }
            }.execute();
        } else {
            new UnFollowMatch(context, eventLiveScore.getPuId(), holder.gozProgress, holder.goz, byFollowed) {

                @Override
                protected void onComplete() {
                    super.onComplete();
                    eventLiveScore.setFollowed(false);
                }
            }.execute();

        }
    }

    /**
     * Holds views for both row kinds; group rows fill only label and child rows fill the rest.
     */
    private static class ViewHolder {

        // parent
        TextView label;

        // child
        TextView code;
        TextView date;

        TextView state;
        TextView minute;

        TextView team1;
        TextView team2;

        TextView score;

        ProgressBar gozProgress;
        ImageView goz;

        ImageView stateColor;

        LinearLayout followLayout;
    }
}

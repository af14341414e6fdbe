/*
 * Shows live commentary and a minute bar for the event passed in the fragment arguments. initViews
 * reads the event, attaches the list adapter, then sizes the bar and places goal and card markers
 * along it. refreshCommentaries rebuilds the list the adapter reads, sorted and optionally
 * filtered. The options menu opens a settings dialog whose selection returns through
 * onSelectionChanged, which stores the flags and rebuilds the list.
 */
package com.renbefen.bilyoner.fragments.canliSonuclar;

import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$LiveCommentary;
import com.renbefen.aesop.Aesop$LiveScoreEvent;
import com.renbefen.aesop.Aesop$LiveScoreEventEvent;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.dialog.DialogLiveScoresCommentarySettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.BaseProgressFragment;
import unnamed.SelectionListener;
import unnamed.UiUtils;
import android.support.v4.content.res.ResourcesCompat;
import android.view.Gravity;

public class FragLiveScoreCommentary extends BaseProgressFragment implements SelectionListener {
    /**
     * Set in initViews and read by the adapter and by createEventView, so both depend on initViews
     * having run first.
     */
    LayoutInflater layoutInflater;
    Resources resources;
    /**
     * Kept so initViews can change the minute view's weight and reapply the params.
     */
    LinearLayout.LayoutParams minuteViewParams;
    DialogLiveScoresCommentarySettings settingsDialog;
    private FragLiveScoreCommentary$LiveScoreCommentaryAdapter adapter;
    Aesop$LiveScoreEvent liveScoreEvent;
    private Comparator<Aesop$LiveScoreEventEvent> eventComparator;
    private Comparator<Aesop$LiveCommentary> commentaryComparator;
    /**
     * Either the event's own sorted list or a filtered copy of it; the adapter reads this field
     * for every row.
     */
    ArrayList<Aesop$LiveCommentary> commentaries;
    /**
     * Null until the settings dialog reports a selection, meaning no filtering; once set it is
     * indexed 0 to 5.
     */
    private boolean[] filters;
    @BindView(R.id.extra_time_layout)
    LinearLayout extraTimeLayout;
    @BindView(R.id.live_field_away_events_layout)
    RelativeLayout liveFieldAwayEventsLayout;
    @BindView(R.id.live_field_home_events_layout)
    RelativeLayout liveFieldHomeEventsLayout;
    @BindView(R.id.live_field_minute_layout)
    LinearLayout liveFieldMinuteLayout;
    @BindView(R.id.live_field_minute_view)
    View liveFieldMinuteView;
    @BindView(R.id.main_layout)
    LinearLayout mainLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.list)
    ListView listView;

    @Override
    protected final int getLayoutResId() {
        return 2130903172;
    }

    @Override
    protected final void initViews() {
        boolean isLiveBet;
        // Without arguments the event stays null and isLiveBet stays false.
        if (getArguments() != null) {
            this.liveScoreEvent = (Aesop$LiveScoreEvent) getArguments().get("liveScoreEvent");
            isLiveBet = getArguments().getBoolean("isLiveBet");
        } else {
            isLiveBet = false;
        }
        // When isLiveBet is set, the options menu is turned off and a text view in the root layout
        // is centred.
        setHasOptionsMenu(!isLiveBet);
        if (isLiveBet) {
            ((TextView) rootView.findViewById(2131690020)).setGravity(Gravity.CENTER);
        }
        // Inflater and resources are set before the adapter exists, because its getView uses both.
        layoutInflater = LayoutInflater.from(activity);
        resources = getResources();
        minuteViewParams = (LinearLayout.LayoutParams) liveFieldMinuteView.getLayoutParams();
        adapter = new FragLiveScoreCommentary$LiveScoreCommentaryAdapter(this);
        listView.setAdapter(adapter);
        Aesop$LiveScoreEvent liveScoreEvent = this.liveScoreEvent;
        // Nothing below runs unless the base class's attached flag is true.
        if (attached) {
            this.liveScoreEvent = liveScoreEvent;
            // With no event, the progress bar takes the place of the main layout.
            if (liveScoreEvent == null) {
                progressBar.setVisibility(View.VISIBLE);
                mainLayout.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
                refreshCommentaries();
                if (listView != null) {
                    // Status 3 hides the commentary list; any other status shows it.
                    listView.setVisibility(liveScoreEvent.status == 3 ? View.GONE : View.VISIBLE);
                    // Past minute 90 the bar switches to a weight sum of 120 and shows the extra
                    // time part; otherwise the layout's own weight sum stays.
                    if (liveScoreEvent.minute > 90) {
                        extraTimeLayout.setVisibility(View.VISIBLE);
                        liveFieldMinuteLayout.setWeightSum(120.0f);
                    }
                    // The elapsed part's weight is the minute itself, so with a sum of 120, minute
                    // 105 fills 105/120 of the bar.
                    minuteViewParams.weight = liveScoreEvent.minute;
                    liveFieldMinuteView.setLayoutParams(minuteViewParams);
                    ArrayList<Aesop$LiveScoreEventEvent> homeEvents = new ArrayList<>();
                    ArrayList<Aesop$LiveScoreEventEvent> awayEvents = new ArrayList<>();
                    // Goals and cards go into one list per side: team 1 is home and any other team
                    // value is away.
                    for (Aesop$LiveScoreEventEvent event : liveScoreEvent.goals) {
                        if (event.team == 1) {
                            homeEvents.add(event);
                        } else {
                            awayEvents.add(event);
                        }
                    }
                    for (Aesop$LiveScoreEventEvent event : liveScoreEvent.cards) {
                        if (event.team == 1) {
                            homeEvents.add(event);
                        } else {
                            awayEvents.add(event);
                        }
                    }
                    Display defaultDisplay = ((WindowManager) activity.getSystemService("window")).getDefaultDisplay();
                    Point point = new Point();
                    defaultDisplay.getSize(point);
                    // Bar width is the display width less 16dp in pixels. Example: 1080 px, at a
                    // density where 16dp is 48 px, gives 1032.
                    int width = point.x - UiUtils.dipToPixels(activity, 16);
                    Collections.sort(homeEvents, eventComparator);
                    Collections.sort(awayEvents, eventComparator);
                    // Old markers are removed first, so a repeated initViews does not stack
                    // duplicates.
                    liveFieldHomeEventsLayout.removeAllViews();
                    for (Aesop$LiveScoreEventEvent event : homeEvents) {
                        liveFieldHomeEventsLayout.addView(createEventView(event, width));
                    }
                    liveFieldAwayEventsLayout.removeAllViews();
                    for (Aesop$LiveScoreEventEvent event : awayEvents) {
                        liveFieldAwayEventsLayout.addView(createEventView(event, width));
                    }
                }
            }
        }
    }

    /**
     * Starts again from the event's full list every time, so a filter switched back on brings its
     * entries back.
     */
    private void refreshCommentaries() {
        this.commentaries = this.liveScoreEvent != null ? this.liveScoreEvent.commentaries : null;
        if (this.commentaries != null) {
            // Sorts the event's own list in place, so the event object keeps the new order.
            Collections.sort(this.commentaries, this.commentaryComparator);
            if (this.filters != null) {
                // Filter slots: goals, cards, substitutions, penalties, injuries, everything else
                ArrayList<Aesop$LiveCommentary> filtered = new ArrayList<>();
                // Each entry lands in exactly one slot. Penalty here covers only that exact name,
                // so MissedPenalty and PenaltyKick fall to slot 5.
                for (Aesop$LiveCommentary commentary : this.commentaries) {
                    if (commentary.type.equalsIgnoreCase("Goal")) {
                        if (this.filters[0]) {
                            filtered.add(commentary);
                        }
                    } else if (commentary.type.equalsIgnoreCase("Yellow")
                            || commentary.type.equalsIgnoreCase("Red")
                            || commentary.type.equalsIgnoreCase("SecondYellow")) {
                        if (this.filters[1]) {
                            filtered.add(commentary);
                        }
                    } else if (commentary.type.equalsIgnoreCase("Substitution")) {
                        if (this.filters[2]) {
                            filtered.add(commentary);
                        }
                    } else if (commentary.type.equalsIgnoreCase("Penalty")) {
                        if (this.filters[3]) {
                            filtered.add(commentary);
                        }
                    } else if (commentary.type.equalsIgnoreCase("Injury")) {
                        if (this.filters[4]) {
                            filtered.add(commentary);
                        }
                    } else if (this.filters[5]) {
                        filtered.add(commentary);
                    }
                }
                // The copy replaces the field; the event's list is left changed only by its sort.
                this.commentaries = filtered;
            }
        }
        // Skipped while initViews has not yet created the adapter.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds one bar marker: positioned by minute, with a colour strip on the team's side and an
     * icon chosen by event type.
     */
    private LinearLayout createEventView(Aesop$LiveScoreEventEvent event, int max) {
        View colorView;
        LinearLayout linearLayout = (LinearLayout) this.layoutInflater.inflate(2130903267, null, false);
        // Integer maths, multiplying before dividing. Example: minute 45 on a 1032 px bar gives
        // 45*1032/90 = 516; subtracting 7dp, at 3 px per dp, leaves 495.
        linearLayout.setX(event.minute * max / 90 - UiUtils.dipToPixels(activity, 7));
        // Only one of the two colour views is made visible, split home and away the same way as in
        // initViews.
        if (event.team == 1) {
            colorView = linearLayout.findViewById(R.id.home_team_color_view);
        } else {
            colorView = linearLayout.findViewById(R.id.away_team_color_view);
        }
        colorView.setVisibility(View.VISIBLE);
        // A null type gets the icon id also used for Substitution rows in the adapter. Non-null
        // types other than goal, yellow and red keep the layout's icon.
        if (event.type == null) {
            ((ImageView) linearLayout.findViewById(R.id.image_view)).setImageDrawable(ResourcesCompat.getDrawable(this.resources, 2130837879, null));
        } else if (event.type.equalsIgnoreCase("goal")) {
            ((ImageView) linearLayout.findViewById(R.id.image_view)).setImageDrawable(ResourcesCompat.getDrawable(this.resources, 2130837780, null));
        } else if (event.type.equalsIgnoreCase("yellow")) {
            ((ImageView) linearLayout.findViewById(R.id.image_view)).setImageDrawable(ResourcesCompat.getDrawable(this.resources, 2130837729, null));
            // Card markers also recolour the strip; goal markers keep its layout colour.
            colorView.setBackgroundColor(ResourcesCompat.getColor(this.resources, 2131558511, null));
        } else if (event.type.equalsIgnoreCase("red")) {
            ((ImageView) linearLayout.findViewById(R.id.image_view)).setImageDrawable(ResourcesCompat.getDrawable(this.resources, 2130837728, null));
            colorView.setBackgroundColor(ResourcesCompat.getColor(this.resources, 2131558501, null));
        }
        return linearLayout;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Android calls this only when setHasOptionsMenu was given true, which happens when
        // isLiveBet is false.
        menuInflater.inflate(2131755014, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled;
        switch (menuItem.getItemId()) {
            case R.id.live_commentary:
                // Built once and reused. Registering this fragment as listener routes the user's
                // choice to onSelectionChanged.
                if (this.settingsDialog == null) {
                    this.settingsDialog = new DialogLiveScoresCommentarySettings(activity);
                    this.settingsDialog.listener = this;
                }
                this.settingsDialog.show();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(menuItem);
                break;
        }
        return handled;
    }

    @Override
    public final void onSelectionChanged(boolean[] selection) {
        // Keeps the caller's array reference, then rebuilds the list and notifies the adapter.
        this.filters = selection;
        refreshCommentaries();
    }
}

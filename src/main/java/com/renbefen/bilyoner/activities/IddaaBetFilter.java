/*
 * Presents the league groups of one sport, narrowed by date, as a tick list, and hands the picked
 * list to a background task. The five event sets arrive as serializable intent extras. A sport tab
 * or a date tab wraps each matching incoming league group in a fresh LeagueGroup, installs a new
 * adapter over that list, then simulates a click on select-all. A tap on a row toggles that one
 * group, and the ok button passes the list with all five event sets and both codes to
 * GetFilteredIddaaEvents. Each tab handler sets its shared code field before refiltering, because
 * filterThem and chooseFilterType read those fields.
 */
package com.renbefen.bilyoner.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.renbefen.Aesop;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.models.LeagueGroup;
import com.renbefen.bilyoner.tasks.GetFilteredIddaaEvents;

import java.util.ArrayList;

public class IddaaBetFilter extends BaseActivity implements View.OnClickListener {

    // 0 = today, 1 = tomorrow, 3 = all events
    private int dateType = 3;
    // 1 = football, 2 = basketball, -2 = duel, 6 = volleyball, 15 = handball
    private int betType = 1;
    /**
     * Each set is dereferenced for its leagueGroups when its tab is clicked, so the intent is
     * expected to carry all five extras.
     */
    private Aesop.Events football, basketball, duel, volleyball, handball;
    /**
     * Replaced by filterThem on every refilter; the list view is always given the same instance,
     * so notifying this field redraws the visible rows.
     */
    private BaseAdapter adapter;
    /**
     * Null until the first filterThem. It is also the adapter's backing list, so toggling a
     * group's selection in place changes what getView draws.
     */
    private ArrayList<LeagueGroup> filteredLeagueGroups;
    private ListView listView;
    private ImageButton ok;
    /**
     * Direction of the next select-all press. filterThem and every row tap reset it to false, so
     * the select-all click that follows a refilter always selects every group.
     */
    private boolean isSelectedAll = false;

    private TextView tabFootball, tabBasketball, tabDuel, tabVolleyball, tabHandball, tabBugun, tabYarin, tabTumu, selectAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.iddaa_bet_filter);
        final Bundle bundle = this.getIntent().getExtras();
        this.football = (Aesop.Events) bundle.getSerializable("football");
        this.basketball = (Aesop.Events) bundle.getSerializable("basketball");
        this.duel = (Aesop.Events) bundle.getSerializable("duel");
        this.volleyball = (Aesop.Events) bundle.getSerializable("volleyball");
        this.handball = (Aesop.Events) bundle.getSerializable("handball");

        this.tabFootball = (TextView) this.findViewById(R.id.bahis_yap_filtrele_btn_futbol);
        this.tabFootball.setOnClickListener(this);
        this.tabBasketball = (TextView) this.findViewById(R.id.bahis_yap_filtrele_btn_basketbol);
        this.tabBasketball.setOnClickListener(this);
        this.tabDuel = (TextView) this.findViewById(R.id.bahis_yap_filtrele_btn_duel);
        this.tabDuel.setOnClickListener(this);
        this.tabVolleyball = (TextView) this.findViewById(R.id.bahis_yap_filtrele_btn_volleyball);
        this.tabVolleyball.setOnClickListener(this);
        this.tabHandball = (TextView) this.findViewById(R.id.bahis_yap_filtrele_btn_handball);
        this.tabHandball.setOnClickListener(this);
        this.tabBugun = (TextView) this.findViewById(R.id.bahis_yap_filtrele_btn_bugun);
        this.tabBugun.setOnClickListener(this);
        this.tabYarin = (TextView) this.findViewById(R.id.bahis_yap_filtrele_btn_yarin);
        this.tabYarin.setOnClickListener(this);
        this.tabTumu = (TextView) this.findViewById(R.id.bahis_yap_filtrele_btn_tumu);
        this.tabTumu.setOnClickListener(this);
        this.selectAll = (TextView) this.findViewById(R.id.bahis_yap_filtrele_btn_selectall);
        this.selectAll.setOnClickListener(this);
        this.ok = (ImageButton) this.findViewById(R.id.iddaa_oyna_bahis_yap_filtrele_ok);
        this.ok.setOnClickListener(this);

        // This placeholder adapter has no rows, so its getView, which reads the unset
        // localLeagueGroups, is not called before filterThem installs a real adapter.
        this.adapter = new MyAdapter();
        this.listView = (ListView) this.findViewById(R.id.bahis_yap_filtrele_list);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                // After a manual toggle the next select-all press selects everything rather than
                // clearing it.
                IddaaBetFilter.this.isSelectedAll = false;

                // The notifications come before the toggle, but rows are rebuilt on the list's
                // next layout pass, which reads the flag already flipped below.
                IddaaBetFilter.this.adapter.notifyDataSetChanged();
                IddaaBetFilter.this.adapter.notifyDataSetInvalidated();

                // Position indexes filteredLeagueGroups directly because the adapter is backed by
                // that same list.
                if (IddaaBetFilter.this.filteredLeagueGroups.get(position).isSelected()) {
                    IddaaBetFilter.this.filteredLeagueGroups.get(position).setSelected(false);
                } else {
                    IddaaBetFilter.this.filteredLeagueGroups.get(position).setSelected(true);
                }
            }
        });

        // Sets the initial state to football with all dates. Each click refilters and selects
        // every group, and the second click repeats the filtering with dateType 3.
        this.tabFootball.performClick();
        this.tabTumu.performClick();
    }

    /**
     * Builds a new list on every call, so earlier selections are dropped. Example: with dateType
     * 0, a group with only hasMatchesToday set is kept, and a group with only hasMatchesTomorrow
     * set is skipped. Null input yields an empty list.
     */
    private void filterThem(final ArrayList<Aesop.LeagueGroup> incomingLeagueGroups) {
        this.isSelectedAll = false;
        this.filteredLeagueGroups = new ArrayList<LeagueGroup>();

        if (incomingLeagueGroups != null)
        for (final Aesop.LeagueGroup incomingLeagueGroup : incomingLeagueGroups) {
            if (this.dateType == 3) {
                this.filteredLeagueGroups.add(new LeagueGroup(incomingLeagueGroup));
            } else {
                if (this.dateType == 0 && incomingLeagueGroup.hasMatchesToday) {
                    this.filteredLeagueGroups.add(new LeagueGroup(incomingLeagueGroup));
                } else if (this.dateType == 1 && incomingLeagueGroup.hasMatchesTomorrow) {
                    this.filteredLeagueGroups.add(new LeagueGroup(incomingLeagueGroup));
                }
            }
        }

        // Backing the adapter with the list itself keeps row count and tick state in step with
        // filteredLeagueGroups.
        this.adapter = new MyAdapter(this.filteredLeagueGroups);
        this.listView.setAdapter(this.adapter);
    }

    @Override
    public void onClick(final View v) {
        // Each sport branch marks only its own tab as pressed, records the sport code, refilters
        // that sport under the current dateType, and reselects all.
        if (v.equals(this.tabFootball)) {
            this.tabFootball.setBackgroundResource(R.drawable.tabs_left_pressed_shape);
            this.tabBasketball.setBackgroundResource(R.drawable.tabs_right_normal_shape);
            this.tabDuel.setBackgroundResource(R.drawable.tabs_left_normal_shape);
            this.tabVolleyball.setBackgroundResource(R.drawable.tabs_middle_normal_shape);
            this.tabHandball.setBackgroundResource(R.drawable.tabs_right_normal_shape);
            this.betType = 1;

            this.filterThem(this.football.leagueGroups);
            // performClick runs the selectAll branch of this method at once. filterThem has just
            // reset isSelectedAll, so every new row comes up ticked.
            this.selectAll.performClick();

        } else if (v.equals(this.tabBasketball)) {
            this.tabFootball.setBackgroundResource(R.drawable.tabs_left_normal_shape);
            this.tabBasketball.setBackgroundResource(R.drawable.tabs_right_pressed_shape);
            this.tabDuel.setBackgroundResource(R.drawable.tabs_left_normal_shape);
            this.tabVolleyball.setBackgroundResource(R.drawable.tabs_middle_normal_shape);
            this.tabHandball.setBackgroundResource(R.drawable.tabs_right_normal_shape);
            this.betType = 2;

            this.filterThem(this.basketball.leagueGroups);
            this.selectAll.performClick();

        } else if (v.equals(this.tabDuel)) {
            this.tabFootball.setBackgroundResource(R.drawable.tabs_left_normal_shape);
            this.tabBasketball.setBackgroundResource(R.drawable.tabs_right_normal_shape);
            this.tabDuel.setBackgroundResource(R.drawable.tabs_left_pressed_shape);
            this.tabVolleyball.setBackgroundResource(R.drawable.tabs_middle_normal_shape);
            this.tabHandball.setBackgroundResource(R.drawable.tabs_right_normal_shape);
            this.betType = -2;

            this.filterThem(this.duel.leagueGroups);
            this.selectAll.performClick();

        } else if (v.equals(this.tabVolleyball)) {
            this.tabFootball.setBackgroundResource(R.drawable.tabs_left_normal_shape);
            this.tabBasketball.setBackgroundResource(R.drawable.tabs_right_normal_shape);
            this.tabDuel.setBackgroundResource(R.drawable.tabs_left_normal_shape);
            this.tabVolleyball.setBackgroundResource(R.drawable.tabs_middle_pressed_shape);
            this.tabHandball.setBackgroundResource(R.drawable.tabs_right_normal_shape);
            this.betType = 6;

            this.filterThem(this.volleyball.leagueGroups);
            this.selectAll.performClick();

        } else if (v.equals(this.tabHandball)) {
            this.tabFootball.setBackgroundResource(R.drawable.tabs_left_normal_shape);
            this.tabBasketball.setBackgroundResource(R.drawable.tabs_right_normal_shape);
            this.tabDuel.setBackgroundResource(R.drawable.tabs_left_normal_shape);
            this.tabVolleyball.setBackgroundResource(R.drawable.tabs_middle_normal_shape);
            this.tabHandball.setBackgroundResource(R.drawable.tabs_right_pressed_shape);
            this.betType = 15;

            this.filterThem(this.handball.leagueGroups);
            this.selectAll.performClick();

        } else if (v.equals(this.tabBugun)) {
            this.tabYarin.setBackgroundResource(R.drawable.tabs_middle_normal_shape);
            this.tabTumu.setBackgroundResource(R.drawable.tabs_right_normal_shape);
            this.tabBugun.setBackgroundResource(R.drawable.tabs_left_pressed_shape);
            this.dateType = 0;

            this.chooseFilterType();
            this.selectAll.performClick();

        } else if (v.equals(this.tabYarin)) {
            this.tabBugun.setBackgroundResource(R.drawable.tabs_left_normal_shape);
            this.tabTumu.setBackgroundResource(R.drawable.tabs_right_normal_shape);
            this.tabYarin.setBackgroundResource(R.drawable.tabs_middle_pressed_shape);
            this.dateType = 1;

            this.chooseFilterType();
            this.selectAll.performClick();

        } else if (v.equals(this.tabTumu)) {
            this.tabBugun.setBackgroundResource(R.drawable.tabs_left_normal_shape);
            this.tabYarin.setBackgroundResource(R.drawable.tabs_middle_normal_shape);
            this.tabTumu.setBackgroundResource(R.drawable.tabs_right_pressed_shape);
            this.dateType = 3;

            this.chooseFilterType();
            this.selectAll.performClick();

        } else if (v.equals(this.selectAll)) {
            // Flips every group in the current list and then redraws the rows so the tick images
            // follow.
            this.selectAllLeagues();
            this.adapter.notifyDataSetChanged();
            this.adapter.notifyDataSetInvalidated();

        } else if (v.equals(this.ok)) {
            // The list is null before any filtering and empty when the date filter matched no
            // group; in either case a warning toast is shown instead of starting the task.
            if (this.filteredLeagueGroups == null || this.filteredLeagueGroups.size() == 0) {
                Toast.makeText(this, this.getString(R.string.warning_select_a_league), Toast.LENGTH_SHORT).show();
            } else {
                // The whole filtered list is passed, together with every event set and both codes,
                // so the task receives the same state this screen shows.
                new GetFilteredIddaaEvents(this, this.filteredLeagueGroups, this.football, this.basketball, this.duel, this.volleyball, this.handball,
                        this.betType, this.dateType, true).execute();
            }
        }
    }

    /**
     * Maps the sport code to its event set; for example, betType 6 refilters volleyball. An
     * unlisted code leaves both the list and the adapter unchanged.
     */
    private void chooseFilterType() {
        switch (this.betType) {

        case 1:
            this.filterThem(this.football.leagueGroups);
            break;

        case 2:
            this.filterThem(this.basketball.leagueGroups);
            break;

        case -2:
            this.filterThem(this.duel.leagueGroups);
            break;

        case 6:
            this.filterThem(this.volleyball.leagueGroups);
            break;

        case 15:
            this.filterThem(this.handball.leagueGroups);
            break;
        }
    }

    /**
     * Works as a toggle driven by isSelectedAll. The first press after a refilter or a row tap
     * selects every row, and a second press clears every row.
     */
    private void selectAllLeagues() {
        if (this.isSelectedAll) {
            this.isSelectedAll = false;
            for (final LeagueGroup filteredLeagueGroup : this.filteredLeagueGroups) {
                filteredLeagueGroup.setSelected(false);
            }
        } else {
            this.isSelectedAll = true;
            for (final LeagueGroup filteredLeagueGroup : this.filteredLeagueGroups) {
                filteredLeagueGroup.setSelected(true);
            }
        }
    }

    /**
     * Holds the same list given to the superclass, so the inherited count and getView's lookups
     * index the same rows.
     */
    class MyAdapter extends ArrayAdapter<LeagueGroup> {

        ArrayList<LeagueGroup> localLeagueGroups;

        MyAdapter() {
            super(IddaaBetFilter.this, R.layout.iddaa_bet_filter_list_item, R.id.listitem_text);
        }

        MyAdapter(final ArrayList<LeagueGroup> leagueGroups) {
            super(IddaaBetFilter.this, R.layout.iddaa_bet_filter_list_item, R.id.listitem_text, leagueGroups);
            this.localLeagueGroups = leagueGroups;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            // A new row is inflated on each call and convertView is ignored, so every row reflects
            // the current selection with no leftover state.
            final LayoutInflater layoutInflater = (LayoutInflater) IddaaBetFilter.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.iddaa_bet_filter_list_item, null);

            final ImageView tick = (ImageView) linearLayout.findViewById(R.id.listitem_check);
            // An unselected group shows the plain tick image; a selected one shows tick_ticked.
            if (!this.localLeagueGroups.get(position).isSelected()) {
                tick.setImageResource(R.drawable.tick);
            } else {
                tick.setImageResource(R.drawable.tick_ticked);
            }

            final TextView text = (TextView) linearLayout.findViewById(R.id.listitem_text);
            // The label comes from the wrapped Aesop league group's name.
            text.setText(this.localLeagueGroups.get(position).getAesopLeagueGroup().name);

            return linearLayout;
        }
    }
}

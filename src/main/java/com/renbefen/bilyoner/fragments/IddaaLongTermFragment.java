/*
 * Shows long-term special-event bets in an expandable list whose groups open and close only
 * through the click listener set here. The event list and the two TextViews given to the
 * constructor are handed to IddaaLongTermListAdapter, which keeps the static selectedBetNumbers
 * count this fragment reads. A click on an open group collapses it. A click on a closed group
 * expands it, unless 15 or more bets are selected and that group's event is not selected; then a
 * toast warns instead.
 */
package com.renbefen.bilyoner.fragments;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragment;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.adapters.IddaaLongTermListAdapter;
import com.renbefen.bilyoner.models.SpecialEventModel;

import java.util.ArrayList;

public class IddaaLongTermFragment extends SherlockFragment {

    private TextView totalRateText;
    private TextView selectedMatchesText;
    private ArrayList<SpecialEventModel> specialEventModels;

    public IddaaLongTermFragment () {
    }

    /**
     * Android recreates fragments through the no-argument constructor, so after recreation all
     * three fields are null and the list stays empty.
     */
    public IddaaLongTermFragment (TextView totalRateText, TextView selectedMatchesText, ArrayList<SpecialEventModel> specialEventModels) {
        this.totalRateText = totalRateText;
        this.selectedMatchesText = selectedMatchesText;
        this.specialEventModels = specialEventModels;
    }

    private ExpandableListView expandableListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.iddaa_long_term_main_fragment, container, false);

        expandableListView = (ExpandableListView) view.findViewById(R.id.longTermBetList);
        if (specialEventModels != null) {
            expandableListView.setAdapter(new IddaaLongTermListAdapter(getActivity().getBaseContext(), specialEventModels, totalRateText, selectedMatchesText, expandableListView));
        }
        // A null indicator removes the default group arrow.
        expandableListView.setGroupIndicator(null);

        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                } else {
                    // at most 15 bets may be selected; an unselected group cannot be opened past that
                    if (IddaaLongTermListAdapter.selectedBetNumbers >= 15 && !specialEventModels.get(groupPosition).isSelected()) {
                        Toast.makeText(getActivity(), getString(R.string.warning_15_match), Toast.LENGTH_LONG).show();
                    } else {
                        // The animated two-argument expandGroup exists only from API level 14, so
                        // older devices use the plain form.
                        if (Build.VERSION.SDK_INT < 14) {
                            parent.expandGroup(groupPosition);
                        } else {
                            parent.expandGroup(groupPosition, true);
                        }
                    }
                }
                // Returning true marks the click as handled, so the list does not also run its own
                // expand or collapse.
                return true;
            }
        });

        return view;
    }
}

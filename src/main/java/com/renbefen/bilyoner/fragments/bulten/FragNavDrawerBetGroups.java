/*
 * Shows a list of bet groups for one sport type in a ListView. The caller sets sportType and
 * betGroups, and initViews creates the inflater, the item click listener and the adapter. The
 * adapter and the listener reach the fragment's state through the static accessors below. onAttach
 * requires the host activity to implement BetGroupSelectionListener, and onDetach drops that
 * reference.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ListView;

import butterknife.BindView;

import com.renbefen.bilyoner.R;

import java.util.ArrayList;

import unnamed.BaseProgressFragment;
import unnamed.BetGroup;
import unnamed.BetGroupItemClickListener;
import unnamed.BetGroupSelectionListener;
import unnamed.SportType;

public class FragNavDrawerBetGroups extends BaseProgressFragment {
    @BindView(R.id.listView)
    public ListView listView;
    /**
     * The adapter shows over-under badges only when this is FOOTBALL.
     */
    public SportType sportType;
    public ArrayList<BetGroup> betGroups;
    public FragNavDrawerBetGroups$ListAdapterBetGroups listAdapter;
    private BetGroupSelectionListener callbacks;
    LayoutInflater inflater;

    // Accessors used by the adapter and the item click listener
    public static ArrayList getBetGroups(FragNavDrawerBetGroups fragment) {
        return fragment.betGroups;
    }

    public static Activity getHostActivity(FragNavDrawerBetGroups fragment) {
        return fragment.activity;
    }

    public static BetGroupSelectionListener getCallbacks(FragNavDrawerBetGroups fragment) {
        return fragment.callbacks;
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_nav_drawer_all_bet_list;
    }

    @Override
    protected final void initViews() {
        // Must run before the adapter builds any row, since getView inflates through this field.
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        listView.setOnItemClickListener(new BetGroupItemClickListener(this));
        listAdapter = new FragNavDrawerBetGroups$ListAdapterBetGroups(this);
        listView.setAdapter(listAdapter);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            callbacks = (BetGroupSelectionListener) activity;
        } catch (ClassCastException e) {
            // Rethrown with a message when the host does not implement BetGroupSelectionListener,
            // so attaching fails at once.
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // After detach, getCallbacks returns null.
        callbacks = null;
    }
}

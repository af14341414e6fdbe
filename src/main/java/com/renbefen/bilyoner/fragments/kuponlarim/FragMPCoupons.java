/*
 * Shows the user's bought tickets for one chosen draw in four expandable groups, with a spinner of
 * draws above. loadDraws acts only when the fragment is both attached and has views, and is called
 * from onAttach, from setUserVisibleHint(true) and from initViews when the page is visible. With
 * draws still null it starts MpCouponsActiveDrawTask; otherwise it only builds the spinner
 * adapter. Tickets are fetched per draw and group through MpCouponsTicketHistoryTask. Until a draw
 * adapter exists the progress bar shows and the list and spinner stay hidden.
 */
package com.renbefen.bilyoner.fragments.kuponlarim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$Draw;
import com.renbefen.aesop.Aesop$MpBoughtTicket;
import com.renbefen.bilyoner.R;

import java.util.ArrayList;

import unnamed.BaseProgressFragment;
import unnamed.DrawListAdapter;
import unnamed.MpCouponsActiveDrawTask;
import unnamed.MpCouponsChildClickListener;
import unnamed.MpCouponsGroupClickListener;
import unnamed.MpCouponsItemSelectedListener;
import unnamed.MpCouponsTicketHistoryTask;

public class FragMPCoupons extends BaseProgressFragment {

    /**
     * One list per adapter group; loadCoupons treats a null slot as not loaded and requests it.
     */
    public ArrayList<Aesop$MpBoughtTicket>[] groupTickets;
    @BindView(R.id.listview_content)
    @SuppressWarnings("WeakerAccess")
    public ExpandableListView listView;
    @BindView(R.id.spinner_draws)
    Spinner drawSpinner;
    DrawListAdapter drawAdapter;
    @BindView(R.id.progressBar)
    @SuppressWarnings("WeakerAccess")
    public ProgressBar progressBar;
    /**
     * Empty-state text per group, in the same order as groupTickets and the adapter's headers.
     */
    int[] groupEmptyTextIds = {R.string.aktlic_mynet_tab_boughtticket_upcoming_empty,
                               R.string.aktlic_mynet_tab_boughtticket_wonempty,
                               R.string.aktlic_mynet_tab_boughtticket_lost_empty,
                               R.string.mp_dont_have_gifted};
    private FragMPCoupons$CouponsMpAdapter couponsAdapter;
    private int selectedGroup = 0;
    private ArrayList<Aesop$Draw> draws;
    /**
     * Draw id of the last ticket request, compared in loadCoupons to spot a new spinner choice.
     */
    private String selectedDrawId;

    /**
     * These static accessors give code outside this class access to its private fields and
     * methods.
     */
    public static FragMPCoupons$CouponsMpAdapter getCouponsAdapter(FragMPCoupons fragment) {
        return fragment.couponsAdapter;
    }

    public static void setCouponsAdapter(FragMPCoupons fragment, FragMPCoupons$CouponsMpAdapter adapter) {
        fragment.couponsAdapter = adapter;
    }

    public static int getSelectedGroup(FragMPCoupons fragment) {
        return fragment.selectedGroup;
    }

    public static void setSelectedGroup(FragMPCoupons fragment, int group) {
        fragment.selectedGroup = group;
    }

    public static ArrayList<Aesop$Draw> getDraws(FragMPCoupons fragment) {
        return fragment.draws;
    }

    public static void setDraws(FragMPCoupons fragment, ArrayList<Aesop$Draw> draws) {
        fragment.draws = draws;
    }

    public static void refreshDrawSpinner(FragMPCoupons fragment) {
        fragment.initDrawSpinner();
    }

    public static void loadCoupons(FragMPCoupons fragment) {
        fragment.loadCoupons();
    }

    public static boolean isFragmentReady(FragMPCoupons fragment) {
        return fragment.viewCreated;
    }

    public static boolean isFragmentVisible(FragMPCoupons fragment) {
        return fragment.viewCreated;
    }

    public static Activity getHostActivity(FragMPCoupons fragment) {
        return fragment.activity;
    }

    public static Activity getParentActivity(FragMPCoupons fragment) {
        return fragment.activity;
    }

    @Override
    protected final void initViews() {
        listView.setOnGroupClickListener(new MpCouponsGroupClickListener(this));
        if (drawAdapter != null) {
            drawSpinner.setVisibility(View.VISIBLE);
            drawSpinner.setAdapter(drawAdapter);
            progressBar.setVisibility(View.GONE);
        }
        drawSpinner.setOnItemSelectedListener(new MpCouponsItemSelectedListener(this));
        listView.setOnChildClickListener(new MpCouponsChildClickListener(this));

        // When draws were already loaded, a re-created view gets its spinner back, and its list
        // too if the coupons adapter exists; otherwise it waits behind the progress bar.
        if (drawAdapter != null) {
            drawSpinner.setAdapter(drawAdapter);
            drawSpinner.setVisibility(View.VISIBLE);
            if (couponsAdapter != null) {
                listView.setAdapter(couponsAdapter);
                listView.setVisibility(View.VISIBLE);
            }
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            drawSpinner.setVisibility(View.GONE);
        }
        // A page first made as the shown one (its tab tapped) became visible and attached before it had views.
        if (getUserVisibleHint()) {
            loadDraws();
        }
    }

    void loadCoupons() {
        if (viewCreated) {
            // A request runs when the spinner's draw differs from selectedDrawId or the selected
            // group's list is null. Example: same draw and group 2 already filled, so nothing
            // happens. draws must cover the spinner's selected position.
            if (!draws.get(drawSpinner.getSelectedItemPosition()).drawId.equals(selectedDrawId) || groupTickets[selectedGroup] == null) {
                selectedDrawId = draws.get(drawSpinner.getSelectedItemPosition()).drawId;
                new MpCouponsTicketHistoryTask(this, activity, selectedDrawId, selectedGroup).execute();
            }
        }
    }

    public final void loadDraws() {
        // Both the activity and the views are needed; an earlier call does nothing and depends on
        // a later trigger.
        if (attached && viewCreated) {
            if (draws == null) {
                new MpCouponsActiveDrawTask(this, activity).execute();
            } else {
                initDrawSpinner();
            }
        }
    }

    private void initDrawSpinner() {
        // Only the first call builds the adapter. If views do not exist yet, initViews attaches it
        // when they are created.
        if (drawAdapter == null) {
            drawAdapter = new DrawListAdapter(activity, draws);
            if (viewCreated) {
                drawSpinner.setVisibility(View.VISIBLE);
                drawSpinner.setAdapter(drawAdapter);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.frag_content_listview;
    }

    /**
     * Attaching is one trigger for loading draws; before views exist, loadDraws does nothing here.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        loadDraws();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Becoming the visible page is another trigger; loadDraws ignores it while the fragment
        // lacks an activity or views.
        if (visible) {
            loadDraws();
        }
    }
}

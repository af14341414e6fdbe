/*
 * Shows a ticket-query form with a spinner of draws taken from the fragment arguments, a ticket
 * number field and a query button that starts disabled. Selecting a draw, typing and clicking are
 * handled by separate listener classes that receive this fragment. The static helpers let those
 * classes read the draws, the host activity and the ticket length, and rebuild the input rules for
 * that length.
 */
package com.renbefen.bilyoner.fragments.milliPiyango;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Spinner;

import butterknife.BindView;

import com.renbefen.aesop.Aesop$Draw;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTEditText;

import java.util.ArrayList;

import unnamed.BaseProgressFragment;
import unnamed.DrawListAdapter;
import unnamed.MilliPiyangoDrawSelectListener;
import unnamed.MilliPiyangoQueryClickListener;
import unnamed.TicketNumberWatcher;

public class FragSorgulaMilliPiyango extends BaseProgressFragment {
    private ArrayList<Aesop$Draw> draws;
    @BindView(2131690113)
    public PZTButton btnSorgula;
    @BindView(2131689995)
    public Spinner drawSpinner;
    /**
     * Maximum number of characters accepted by ticketNumberEdit; it takes effect only when
     * setupTicketNumberInput runs.
     */
    private int ticketLength;
    private TicketNumberWatcher ticketNumberWatcher;
    @BindView(2131690112)
    public PZTEditText ticketNumberEdit;

    public static int setTicketLength(FragSorgulaMilliPiyango fragment, int ticketLength) {
        fragment.ticketLength = ticketLength;
        return ticketLength;
    }

    public static Activity getHostActivity(FragSorgulaMilliPiyango fragment) {
        return fragment.activity;
    }

    /**
     * Returns the same activity field as getHostActivity.
     */
    public static Activity getOwnerActivity(FragSorgulaMilliPiyango fragment) {
        return fragment.activity;
    }

    public static ArrayList getDraws(FragSorgulaMilliPiyango fragment) {
        return fragment.draws;
    }

    // Limits the ticket number input to the length of the selected draw
    public static void setupTicketNumberInput(FragSorgulaMilliPiyango fragment) {
        // LengthFilter drops characters beyond ticketLength, and a length of 0 admits none;
        // setFilters replaces any earlier filters, so only this limit remains.
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(fragment.ticketLength);
        fragment.ticketNumberEdit.setFilters(new InputFilter[]{filter});
        // 6 is EditorInfo.IME_ACTION_DONE, so the keyboard offers a done action.
        fragment.ticketNumberEdit.setImeOptions(6);
        // Removing the previous watcher keeps a single watcher on the field when this runs again
        // for another draw.
        if (fragment.ticketNumberWatcher != null) {
            fragment.ticketNumberEdit.removeTextChangedListener(fragment.ticketNumberWatcher);
        }
        fragment.ticketNumberWatcher = new TicketNumberWatcher(fragment);
        fragment.ticketNumberEdit.addTextChangedListener(fragment.ticketNumberWatcher);
    }

    public static int getTicketLength(FragSorgulaMilliPiyango fragment) {
        return fragment.ticketLength;
    }

    /**
     * The draw list travels in the arguments as a Serializable ArrayList and is read back in
     * onCreate.
     */
    public static FragSorgulaMilliPiyango newInstance(ArrayList<Aesop$Draw> draws) {
        Bundle args = new Bundle();
        FragSorgulaMilliPiyango fragment = new FragSorgulaMilliPiyango();
        args.putSerializable("draws", draws);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.draws = (ArrayList) getArguments().getSerializable("draws");
    }

    @Override
    protected final int getLayoutResId() {
        return 2130903196;
    }

    @Override
    protected final void initViews() {
        // The query button stays disabled until a listener enables it.
        this.btnSorgula.setEnabled(false);
        this.btnSorgula.setOnClickListener(new MilliPiyangoQueryClickListener(this));
        this.drawSpinner.setAdapter(new DrawListAdapter(this.activity, this.draws));
        this.drawSpinner.setOnItemSelectedListener(new MilliPiyangoDrawSelectListener(this));
    }
}

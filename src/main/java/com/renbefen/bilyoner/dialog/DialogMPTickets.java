/*
 * Shows a title-less dialog with a grid of tickets and an add button. The constructor inflates the
 * layout and binds the views with ButterKnife. It then hands the ticket list, along with the
 * dialog itself, to the grid adapter. Pressing the add button notifies the optional callback
 * through onConfirmed and then closes the dialog.
 */
package com.renbefen.bilyoner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$MpTicket;
import com.renbefen.bilyoner.R;

import java.util.ArrayList;

import unnamed.MpTicketsAdapter;
import unnamed.SelectionCallback;

public class DialogMPTickets extends Dialog {

    Context context;
    @BindView(R.id.gridViewTickets)
    GridView ticketGrid;

    LayoutInflater inflater;

    @BindView(R.id.buttonAdd)
    LinearLayout btnAdd;

    private SelectionCallback cancelListener;

    public DialogMPTickets(Context context, ArrayList<Aesop$MpTicket> tickets, SelectionCallback cancelListener) {
        super(context);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_mp_tickets, null, false);
        setContentView(v);

        // Binding must happen before the adapter is set, because ticketGrid stays null until
        // ButterKnife fills it from the inflated view.
        ButterKnife.bind(this, v);

        this.cancelListener = cancelListener;
        ticketGrid.setAdapter(new MpTicketsAdapter(this, context, tickets));
    }

    @OnClick(R.id.buttonAdd)
    public void buttonClicked(View view) {
        // The callback is optional; with none, the button still closes the dialog.
        if (cancelListener != null) {
            cancelListener.onConfirmed();
        }
        dismiss();
    }
}

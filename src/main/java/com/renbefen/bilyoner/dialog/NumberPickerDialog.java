package com.renbefen.bilyoner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.GridView;

import butterknife.BindView;

import com.renbefen.bilyoner.R;

import unnamed.NumberPickerAdapter2;
import unnamed.PositionSelectionListener;

/**
 * Acts as its own click and dismiss listener: any click it receives dismisses it, and on dismiss
 * it reports the adapter's selectedPosition to the listener if one is set. The protected
 * constructor limits creation to subclasses and to classes in this package.
 */
public class NumberPickerDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {

    protected NumberPickerDialog(Context context) {
        super(context);
    }

    private NumberPickerAdapter2 selection;
    private PositionSelectionListener listener;

    @BindView(R.id.gridViewSistem)
    GridView gridView;

    @Override
    public void onClick(View view) {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // With no listener, the dismiss does nothing further.
        if (listener != null) {
            listener.onIndexSelected(selection.selectedPosition);
        }
    }

}

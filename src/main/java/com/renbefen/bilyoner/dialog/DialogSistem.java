/*
 * Shows a title-less dialog and gives the grid adapter the dialog itself. The dialog's public
 * numbers and selectedNumbers lists are filled from CouponState at construction, so they hold the
 * values of that moment. The close button only dismisses.
 */
package com.renbefen.bilyoner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbefen.bilyoner.R;

import java.util.ArrayList;

import unnamed.CouponState;
import unnamed.SistemAdapter;

public class DialogSistem extends Dialog {

    public LayoutInflater inflater;

    public ArrayList<Integer> numbers;
    public ArrayList<Integer> selectedNumbers;

    @BindView(R.id.gridViewSistem)
    GridView gridView;

    public DialogSistem(Context context) {

        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_sistem, null, false);
        setContentView(v);

        ButterKnife.bind(this, v);

        numbers = CouponState.getPossibleCounts();
        selectedNumbers = CouponState.getSelectedCounts();
        // A null result from CouponState becomes an empty list, so selectedNumbers is never null
        // once the constructor finishes; the new list is not handed back to CouponState here.
        if (selectedNumbers == null) {
            selectedNumbers = new ArrayList<>();
        }

        // Both lists are filled before the adapter is created, so they are already in place when
        // it receives the dialog.
        gridView.setAdapter(new SistemAdapter(DialogSistem.this));
    }

    @OnClick(2131689876)
    public void buttonClicked() {
        dismiss();
    }

}

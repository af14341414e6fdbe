/*
 * A dialog with no title bar that inflates its own layout and closes when its OK button is tapped;
 * ButterKnife wires that click through the generated binding.
 */
package com.renbefen.bilyoner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class DialogHMTM extends Dialog {
    public DialogHMTM(Context context) {
        super(context);
        // The window feature is requested before setContentView, as Android requires.
        requestWindowFeature(1);
        View container = LayoutInflater.from(context).inflate(2130903137, null, false);
        setContentView(container);
        ButterKnife.bind(this, container);
    }

    @OnClick({2131689876})
    public void onOkButtonClick(View v) {
        dismiss();
    }
}

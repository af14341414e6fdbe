/*
 * Shows a titled message with a "don't show again" checkbox, inflated from a layout that must
 * contain the dontShow and dialogMsg views. Pressing the single button writes a boolean under the
 * caller's key in the given preferences. The caller reads that boolean later to decide whether to
 * show the dialog again.
 */
package com.renbefen.bilyoner.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renbefen.bilyoner.R;

/**
 * Dialog with a "don't show again" checkbox
 * the checkbox state is saved to the given preference (false when checked)
 */
public class FirstTimeDialog extends AlertDialog {

    public FirstTimeDialog(Context context, final SharedPreferences sp, final String prefs, String title, String content, String okbText) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);

        // The layout has no parent, so it is sized only by the dialog's setView.
        final View layout = inflater.inflate(R.layout.dont_show_check_box, null);

        final CheckBox checkBox = (CheckBox) layout.findViewById(R.id.dontShow);
        TextView dialogBody = (TextView) layout.findViewById(R.id.dialogMsg);
        dialogBody.setText(content);

        this.setTitle(title);
        this.setView(layout);

        // The preference is written only from this click. Cancelling the dialog with back leaves
        // the stored value as it was.
        this.setButton(BUTTON_NEUTRAL, okbText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                SharedPreferences.Editor prefsEditor;
                // Inverted flag: checked stores false, meaning do not show again. Unchecked stores
                // true. commit writes to storage before returning.
                if (checkBox.isChecked()) {
                    prefsEditor = sp.edit();
                    prefsEditor.putBoolean(prefs, false);
                    prefsEditor.commit();
                } else {
                    prefsEditor = sp.edit();
                    prefsEditor.putBoolean(prefs, true);
                    prefsEditor.commit();
                }
            }
        });
    }

}

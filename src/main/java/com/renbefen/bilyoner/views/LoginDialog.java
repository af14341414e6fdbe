/*
 * Dialog with the app's Dialog style whose touch handler claims every event, so the default Dialog
 * handling is bypassed.
 */
package com.renbefen.bilyoner.views;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

import com.renbefen.bilyoner.R;

/**
 * Dialog that consumes every touch event it receives
 */
public class LoginDialog extends Dialog {

    public LoginDialog(Context context) {
        super(context, R.style.Dialog);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return true;
    }

}

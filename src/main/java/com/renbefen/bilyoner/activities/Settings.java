/*
 * Shows the current user's login state and a list of checkbox rows, one per entry of
 * R.array.ayarlar, whose initial states come from boolean extras of the starting intent. Each
 * toggle updates one of five boolean fields, chosen by row position, and the OK button passes
 * those fields to SaveSettings. The login row and the logout icon open the Utils login and logout
 * dialogs.
 */
package com.renbefen.bilyoner.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbefen.bilyoner.BilyonerApp;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.actions.SaveSettings;
import com.renbefen.bilyoner.models.User;
import com.renbefen.bilyoner.utils.Utils;
import com.renbefen.bilyoner.views.ItemView;

/**
 * Settings screen.
 */

public class Settings extends BaseActivity implements View.OnClickListener {

    private RelativeLayout login;
    private ImageView logout;
    private TextView userText;
    private TextView balanceText;
    private User user;
    private ImageButton ok;
    /**
     * These hold the current on/off choices. They start from the intent extras and change only
     * through the checkbox listeners.
     */
    private boolean goal, redCard, score, substitutions, yellowCard;
    /**
     * Set once the rows are built, so later onStart calls neither add duplicate rows nor reset the
     * choices from the extras.
     */
    private boolean rowsAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_layout);

        userText = (TextView) findViewById(R.id.name);
        balanceText = (TextView) findViewById(R.id.balance);
        login = (RelativeLayout) findViewById(R.id.loginRelative);
        login.setOnClickListener(this);
        logout = (ImageView) findViewById(R.id.logout);
        logout.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The user and the header labels are refreshed on every start, before the rowsAdded check,
        // so a login or logout done meanwhile shows up.
        user = ((BilyonerApp) getApplicationContext()).getUser_2();
        Utils.setLabel(null, user, login, logout, userText, balanceText);
        if (rowsAdded) {
            return;
        }

        Bundle bundle = getIntent().getExtras();
        // getBoolean returns false for a missing key, so an absent extra shows as unchecked.
        goal = bundle.getBoolean("goal");
        redCard = bundle.getBoolean("redCard");
        score = bundle.getBoolean("score");
        substitutions = bundle.getBoolean("substitutions");
        yellowCard = bundle.getBoolean("yellowCard");

        final ItemView layoutList = (ItemView) findViewById(R.id.ayarlar_list);
        String[] items = getResources().getStringArray(R.array.ayarlar);
        LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        RelativeLayout layoutitem;
        TextView option;
        CheckBox check;
        for (int i = 0; i < items.length; i++) {
            layoutitem = (RelativeLayout) inflator.inflate(R.layout.settings_layout_item, null);
            option = (TextView) layoutitem.findViewById(R.id.ayarlar_item);
            option.setText(items[i]);
            check = (CheckBox) layoutitem.findViewById(R.id.ayarlar_item_check);
            // Row positions 0 to 4 map to score, goal, redCard, yellowCard and substitutions. The
            // string array and the listener's switch below must follow this same order. A row past
            // position 4 gets a checkbox that changes no field.
            switch (i) {
                case 0:
                    check.setChecked(score);
                    break;
                case 1:
                    check.setChecked(goal);
                    break;
                case 2:
                    check.setChecked(redCard);
                    break;
                case 3:
                    check.setChecked(yellowCard);
                    break;
                case 4:
                    check.setChecked(substitutions);
                    break;

                default:
                    break;
            }
            // The position is copied into a final local so the anonymous listener captures its own
            // row's position rather than the loop variable.
            final int pos = i;
            check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    switch (pos) {
                        case 0:
                            score = isChecked;
                            break;
                        case 1:
                            goal = isChecked;
                            break;
                        case 2:
                            redCard = isChecked;
                            break;
                        case 3:
                            yellowCard = isChecked;
                            break;
                        case 4:
                            substitutions = isChecked;
                            break;

                        default:
                            break;
                    }

                }
            });

            // Each row is added in array order, so a row's on-screen position equals its index in
            // the switches above.
            layoutList.addView(layoutitem);
        }
        rowsAdded = true;
        // The OK listener is attached here, after the rows exist, and it is set up only on the
        // first start.
        ok = (ImageButton) findViewById(R.id.ayarlar_ok);
        ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.equals(login)) {
            Utils.showLoginDialog(this, null, login, logout, userText, balanceText);
        } else if (v.equals(logout))
            Utils.showLogoutDialog(this);
        else if (v.equals(ok))
            new SaveSettings(this, goal, redCard, score, substitutions, yellowCard).execute();
    }
}

/*
 * Shows a tribune entry screen with a prefilled user name field and three buttons. onPageFinished
 * hides the action bar, routes the buttons to onClick and fills the field from the userName extra,
 * or with an empty string when there are no extras. Two of the buttons open the same web page, and
 * the continue button sends LandingStartRequest. The tribune session stops every time the screen
 * pauses.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.renbefen.bilyoner.R;

import unnamed.BaseTribuneActivity;
import unnamed.LandingStartRequest;
import unnamed.TribuneSession;

public class ActTribuneLanding extends BaseTribuneActivity implements View.OnClickListener {

    private EditText userNameInput;

    @Override
    protected final int getBottomLayoutResId() {
        return R.layout.act_tribune_landing;
    }

    public static Intent createIntent(Context context, String userName) {
        Intent intent = new Intent(context, ActTribuneLanding.class);
        Bundle bundle = new Bundle();
        bundle.putString("userName", userName);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected final void onPageFinished() {
        getActionBar().hide();
        findViewById(R.id.btn_start_tribune).setOnClickListener(this);
        findViewById(R.id.btn_coupon_detail).setOnClickListener(this);
        findViewById(R.id.btn_continue).setOnClickListener(this);
        this.userNameInput = (EditText) findViewById(R.id.et_tribune_user_name);
        Bundle extras = getIntent().getExtras();
        // With extras present but no userName key, getString returns null rather than the empty
        // default.
        String userName = extras != null ? extras.getString("userName") : "";
        this.userNameInput.setText(userName);
    }

    @Override
    protected void onPause() {
        // Runs on every pause, including when onClick opens the browser or the next screen.
        TribuneSession.stopSession();
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_coupon_detail:
            case R.id.btn_start_tribune:
                // Both ids fall through to one ACTION_VIEW intent for the URL in
                // tribune_playing_coupons_page_url, which the system hands to a browser.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string
                        .tribune_playing_coupons_page_url))));
                return;
            case R.id.btn_continue:
                new LandingStartRequest(this, this).execute();
                return;
            default:
                return;
        }
    }
}

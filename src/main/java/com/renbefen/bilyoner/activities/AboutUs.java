/*
 * Builds the about screen from frag_about_us in onCreate. Nothing is kept between calls, and the
 * only interaction is the call button.
 */
package com.renbefen.bilyoner.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.utils.Utils;

/**
 * About screen of the older main menu: the app's version and a button that dials the call center.
 */
public class AboutUs extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_about_us);

        TextView versionName = (TextView) findViewById(R.id.textViewVersionName);
        // The localized label and the version name from Utils.getVersionName, called with false,
        // are joined by a single space.
        versionName.setText(getString(R.string.app_version) + " " + Utils.getVersionName(this, false));

        findViewById(R.id.btnCallUs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with a tel: URI opens the dialer with the number filled in instead
                // of placing the call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:+905550000000")));
            }
        });
    }
}

/*
 * Opens a web page in a WebView, with the screen title, the address and the analytics screen name
 * passed as intent extras. createIntent writes the three extras and onCreate reads them back.
 * getExtras must return a bundle, so the activity has to be started with these extras.
 */
package com.renbefen.bilyoner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.renbefen.bilyoner.R;

import unnamed.BaseActivity;

/**
 * Shows a web page in a WebView, with the title and address taken from the intent.
 */
public class ActWebView extends BaseActivity {
    private String analyticsScreenName;

    public static Intent createIntent(Context context, String title, String url, String analyticsScreenName) {
        Intent intent = new Intent(context, ActWebView.class);

        intent.putExtra("title", title);
        intent.putExtra("uri", url);
        intent.putExtra("analyticsScreenName", analyticsScreenName);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_web);

        Bundle extras = getIntent().getExtras();

        setTitle(extras.getString("title"));
        WebView webView = (WebView) findViewById(R.id.web_view);
        // The address was stored as a String, which is Serializable, so getSerializable returns it
        // and the cast holds.
        String uri = (String) extras.getSerializable("uri");
        analyticsScreenName = extras.getString("analyticsScreenName");

        webView.loadUrl(uri);
    }

    @Override
    protected final String getScreenName() {
        // Returns the name taken from the intent, or null if that extra was absent.
        return analyticsScreenName;
    }

}

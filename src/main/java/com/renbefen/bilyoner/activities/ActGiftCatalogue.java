/*
 * Shows a gift catalogue page in a WebView with JavaScript on. On a fresh start it logs in by
 * posting the cached password and the cached username, encrypted through RsaEncryptor, to the
 * catalogue login URL. The WebView's history is saved into the instance-state bundle and restored
 * when the activity is recreated, so the login post is sent only when there is no saved state.
 * Back presses move through the WebView's history before leaving the activity.
 */
package com.renbefen.bilyoner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.renbefen.bilyoner.R;

import java.net.URLEncoder;

import unnamed.RsaEncryptor;
import unnamed.SessionManager;
import unnamed.ThemedActivity;
import unnamed.UrlConfig;

public class ActGiftCatalogue extends ThemedActivity {
    /**
     * WebView state read from the saved bundle; when it is non-null, the page is restored instead
     * of being reloaded with a new login post.
     */
    private Bundle webViewState;
    @BindView(R.id.webView) WebView webView;

    public static Intent createIntent(Context context) {
        return new Intent(context, ActGiftCatalogue.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            webViewState = savedInstanceState.getBundle("webviewBundle");
        }

        webView.setWebChromeClient(new WebChromeClient());

        // A plain WebViewClient makes the WebView load followed links itself instead of handing
        // them to an external browser.
        webView.setWebViewClient(new WebViewClient());

        webView.getSettings().setJavaScriptEnabled(true);

        if (webViewState == null) {
            try {
                String loginUrl = UrlConfig.getGiftCatalogueLoginUrl(this);
                String password = SessionManager.getCachedPassword(this);
                String userId = RsaEncryptor.encrypt(this, SessionManager.getCachedUsername(this));
                // Both values are URL-encoded into a form body, so a password such as "a&b" is
                // sent as "a%26b" and cannot split into extra parameters.
                String loginParams = "encrypted=true&loginParam=true&password=" + URLEncoder.encode(password, "UTF-8")
                        + "&userId=" + URLEncoder.encode(userId, "UTF-8");
                webView.postUrl(loginUrl, loginParams.getBytes("UTF-8"));
            } catch (Exception e) {
                webView.loadUrl(UrlConfig.getGiftCatalogueLoginUrl(this));
            }
        } else {
            webView.restoreState(webViewState);
        }
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.act_gift_catalogue;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // A fresh bundle is created on every save and also replaces webViewState, so the field
        // holds the latest saved history.
        webViewState = new Bundle();
        webView.saveState(webViewState);
        outState.putBundle("webviewBundle", webViewState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

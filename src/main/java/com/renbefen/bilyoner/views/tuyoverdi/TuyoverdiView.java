/*
 * Hosts a web page in a WebView that starts hidden under a centered spinner, and lets Java and the
 * page call each other. The constructor enables JavaScript and DOM storage and installs the bridge
 * and the two clients. setListener stores the callback and starts the first load. The static
 * helpers give the bridge and clients, which receive this view, access to the callback, the log
 * tag and script injection. setSuggestions pushes data into the page as JSON.
 */
package com.renbefen.bilyoner.views.tuyoverdi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.renbefen.aesop.Aesop$OnerimatikSuggestion;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.TuyoverdiCallback;
import unnamed.TuyoverdiChromeClient;
import unnamed.TuyoverdiJsBridge;
import unnamed.TuyoverdiWebClient;
import unnamed.UrlConfig;

/**
 * Web view of the Tüyoverdi page (url.properties key "tuyoverdi_url") with a spinner shown until
 * the page has loaded. The page talks back through TuyoverdiJsBridge, named "TuyoverdiBridge" in
 * JavaScript, and receives the suggested events through its setSuggestions(array) function.
 */
public class TuyoverdiView extends FrameLayout {
    private static final String LOG_TAG = "TuyoverdiView";

    public WebView webView;
    public ProgressBar progressBar;
    private TuyoverdiCallback callback;

    public TuyoverdiView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public TuyoverdiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        // Hidden at first, so only the spinner shows; nothing in this class makes the web view
        // visible again.
        webView.setVisibility(View.GONE);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The page reaches the bridge as window.TuyoverdiBridge, and the bridge is handed this
        // view.
        webView.addJavascriptInterface(new TuyoverdiJsBridge(this, (byte) 0), "TuyoverdiBridge");
        webView.setWebViewClient(new TuyoverdiWebClient(this, (byte) 0));
        webView.setWebChromeClient(new TuyoverdiChromeClient((byte) 0));
        // The web view is added first, so the spinner added after it is drawn on top of it.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Gives outside classes that are handed this view access to the private callback, which is
     * null until setListener runs.
     */
    public static TuyoverdiCallback getCallback(TuyoverdiView view) {
        return view.callback;
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * A null script is ignored; any other script runs in the current page through a javascript:
     * URL, the same way setSuggestions sends its data.
     */
    public static void injectScript(TuyoverdiView view, String script) {
        if (script != null) {
            view.webView.loadUrl("javascript:" + script);
        }
    }

    /**
     * The page is loaded once a callback is set, since the web client reports to it.
     */
    public void setListener(TuyoverdiCallback callback) {
        this.callback = callback;
        // A missing key leaves the page unloaded. The getUrl check means a second setListener call
        // only swaps the callback and does not reload the page.
        String url = UrlConfig.getUrls(getContext()).get("tuyoverdi_url");
        if (url != null && webView.getUrl() == null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Each suggestion writes its fields into a fresh object. A JSONException from any of them
     * drops the whole list and sends an empty array instead, as a null list also does.
     */
    public void setSuggestions(ArrayList<Aesop$OnerimatikSuggestion> suggestions) {
        JSONArray array = new JSONArray();
        try {
            if (suggestions != null) {
                for (Aesop$OnerimatikSuggestion suggestion : suggestions) {
                    JSONObject item = new JSONObject();
                    suggestion.toJson(item);
                    array.put(item);
                }
            }
        } catch (JSONException e) {
            array = new JSONArray();
        }
        // The guard skips the call while the page has not defined setSuggestions, for example
        // before it has loaded, so the data is not delivered then instead of raising a script
        // error.
        webView.loadUrl("javascript:if(window.setSuggestions){window.setSuggestions(" + array.toString() + ");}");
    }
}

/*
 * WebViewClient for the Tuyoverdi view. When a page finishes loading, it notifies the callback,
 * swaps the progress bar for the web view and injects the script read from the tuyoverdi.js asset.
 * A resource error instead notifies the callback's onPageReady.
 */
package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.view.View;

import com.renbefen.bilyoner.views.tuyoverdi.TuyoverdiView;

public final class TuyoverdiWebClient extends WebViewClient {
    final TuyoverdiView view;

    private TuyoverdiWebClient(TuyoverdiView view) {
        this.view = view;
    }

    // Accessor constructor; the byte argument is not used.
    public TuyoverdiWebClient(TuyoverdiView view, byte ignored) {
        this(view);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Unlike the bridge, this does not check the callback for null, so a callback must be set
        // before the page starts loading.
        TuyoverdiView.getCallback(this.view).onPageFinished();
        this.view.progressBar.setVisibility(View.GONE);
        this.view.webView.setVisibility(View.VISIBLE);
        // Injection runs on every onPageFinished, so each page that loads gets the script again.
        TuyoverdiView.injectScript(this.view, AssetReader.readAsset(this.view.getContext(), "tuyoverdi.js"));
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        // This overload is called for failing subresources as well as the main page, so one page
        // load can trigger onPageReady more than once.
        TuyoverdiView.getCallback(this.view).onPageReady();
    }
}

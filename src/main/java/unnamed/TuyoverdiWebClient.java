package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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
        // The callback is read without a null check, so it must be set before any page finishes.
        TuyoverdiView.getCallback(this.view).onPageFinished();
        // 8 is View.GONE and 0 is View.VISIBLE, so the spinner hides and the web view shows.
        this.view.progressBar.setVisibility(8);
        this.view.webView.setVisibility(0);
        // The script is injected after every finished load, including reloads.
        TuyoverdiView.injectScript(this.view, AssetReader.readAsset(this.view.getContext(), "tuyoverdi.js"));
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        // An error reports onPageReady, not onPageFinished. This overload is only called on API 23
        // and later.
        TuyoverdiView.getCallback(this.view).onPageReady();
    }
}

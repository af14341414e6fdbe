/*
 * WebView client installed by the stream web view task. Once a page finishes loading, it switches
 * the player into web mode before the default handling runs.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;

final class PlayerWebViewClient extends WebViewClient {

    final StreamWebViewTask task;

    PlayerWebViewClient(StreamWebViewTask streamWebViewTask) {
        this.task = streamWebViewTask;
    }

    public final void onPageFinished(WebView view, String url) {
        FragPlayer.enableWebMode(this.task.player);
        super.onPageFinished(view, url);
    }
}

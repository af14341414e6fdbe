/*
 * WebChromeClient for the Tuyoverdi view that answers console messages with the default
 * WebChromeClient result.
 */
package unnamed;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.renbefen.bilyoner.views.tuyoverdi.TuyoverdiView;

public final class TuyoverdiChromeClient extends WebChromeClient {
    /**
     * Private, so the public constructor that takes a byte is the only way to create one from
     * outside.
     */
    private TuyoverdiChromeClient() {
    }

    // Accessor constructor; the byte argument is not used.
    public TuyoverdiChromeClient(byte ignored) {
        this();
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {
        TuyoverdiView.getLogTag();
        message.message();
        // Returns the default implementation's answer, so WebView treats the message as not
        // handled.
        return super.onConsoleMessage(message);
    }
}

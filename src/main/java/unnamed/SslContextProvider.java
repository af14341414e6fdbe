/*
 * Builds a TLS SSLContext whose trust managers come from a BKS truststore in a raw resource and
 * keeps it in a public static field. Exceptions are swallowed, so a failure while loading the
 * store or the trust managers leaves sslContext unchanged, null if it was never set.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class SslContextProvider {
    public static SSLContext sslContext;

    public static void initSslContext(Context context) {
        InputStream keyStream = null;
        try {
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStream = context.getResources().openRawResource(2131165184);
            keyStore.load(keyStream, "TRUSTSTORE_PASSWORD".toCharArray());
            TrustManagerFactory tmf =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null SecureRandom selects
            // the default source.
            sslContext.init(null, tmf.getTrustManagers(), null);
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (keyStream != null) {
                try {
                    keyStream.close();
                } catch (IOException e) {
                    e.getMessage();
                }
            }
        }
    }
}

package unnamed;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

/**
 * Process-wide request queues and image loaders, built once in AppBilyoner.onCreate. The secure
 * queue uses the bundled truststore; the plain queue uses the platform defaults.
 */
public final class NetworkClients {
    public static RequestQueue secureQueue;
    public static RequestQueue plainQueue;
    public static ImageLoader secureImageLoader;
    public static ImageLoader plainImageLoader;
}

/*
 * Reads url.properties once into a static map of names to URLs and serves lookups from that cache.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class UrlConfig {
    private static Map<String, String> urlCache;

    public static String getGiftCatalogueLoginUrl(final Context context) {
        // Null when the key is absent.
        return getUrls(context).get("gift_catalogue_login_url");
    }

    public static Map<String, String> getUrls(final Context context) {
        // An empty map counts as not loaded, so if the loaded properties are empty, loading runs
        // again on every call.
        if (urlCache == null || urlCache.isEmpty()) {
            final Properties prop = PropertiesLoader.load(context, "url.properties");
            final Map<String, String> map = new HashMap();

            for (String name : prop.stringPropertyNames()) {
                map.put(name, prop.getProperty(name));
            }

            urlCache = map;
        }

        return urlCache;
    }
}

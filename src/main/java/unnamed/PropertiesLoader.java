package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads a .properties file from the app's assets.
 */
public final class PropertiesLoader {

    /**
     * Returns empty properties when the asset is missing or cannot be read.
     */
    public static Properties load(Context context, String fileName) {
        Properties properties = new Properties();
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            properties.load(in);
        } catch (IOException e) {
            e.getMessage();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        return properties;
    }
}

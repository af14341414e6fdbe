/*
 * Reads a whole asset file into a UTF-8 string, and returns null instead when opening or reading
 * it throws an IOException.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class AssetReader {
    public static String readAsset(Context context, String fileName) {
        String output;

        try {
            InputStream in = context.getAssets().open(fileName);

            // The buffer is sized from available() and then filled by a single read call before it
            // is decoded.
            int size = in.available();
            byte[] buffer = new byte[size];
            in.read(buffer);
            in.close();
            output = new String(buffer, "UTF-8");

            // return the output
            return output;

        } catch (IOException ne) {
            // could not read the file, return null
            AssetReader.class.getSimpleName();
            return null;
        }
    }
}

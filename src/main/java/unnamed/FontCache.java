/*
 * Loads Roboto typefaces from assets once and keeps them in a static SparseArray keyed by the
 * font's id.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

public final class FontCache {
    private static SparseArray<Typeface> typefaceCache = new SparseArray<>();

    public static Typeface getTypeface(Context context, int fontId) {
        // fontId is an index into values(), so it must be 0 to 13; any other value throws
        // ArrayIndexOutOfBoundsException.
        RobotoFont font = RobotoFont.values()[fontId];
        Typeface typeface = typefaceCache.get(font.id);

        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), font.assetPath);
            typefaceCache.put(font.id, typeface);
        }

        return typeface;
    }

}

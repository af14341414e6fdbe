package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.renbefen.bilyoner.R;

public final class CustomFontLoader {

    /**
     * Loads the custom font named by the {@code custom_font} attribute of the
     * {@code MTSFonts} styleable.
     *
     * @param context      Context of parent view
     * @param attributeSet defined attribute list of parent view that includes custom font name
     *                     which is defined in xml
     * @param defStyle     defined style id of parent view
     * @return Custom font typeface if attributes are available to use, otherwise null
     */
    public static Typeface loadCustomFont(Context context, AttributeSet attributeSet, int defStyle) {

        // setting defaults
        Typeface typeface = null;

        // Merges the xml attributes with defStyle. The returned array must be recycled, hence the
        // finally block.
        TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet,
                R.styleable.MTSFonts, defStyle, 0);

        try {

            // A missing custom_font attribute yields null, and the method then returns null.
            String customFontName = a.getString(R.styleable.MTSFonts_custom_font);

            if (customFontName != null) {

                if (customFontName != null) {

                    // lazily created shared font cache
                    FontCache fontLoader;
                    // The shared FontCache is created on the first call that names a font and is
                    // reused by every later call.
                    if (FontCache.instance == null) {
                        fontLoader = new FontCache();
                        FontCache.instance = fontLoader;
                    } else {
                        fontLoader = FontCache.instance;
                    }

                    // Loading and caching of the typeface by font name is left to FontCache.
                    typeface = fontLoader.getTypeface(context, customFontName);
                }
            }

        } finally {
            // recycling typed array
            a.recycle();
        }

        return typeface;
    }
}

/*
 * Keeps decoded bitmaps in an in-memory LRU cache that Volley's ImageLoader reads and writes
 * through getBitmap and putBitmap. Entries are weighed in kilobytes against a budget of one eighth
 * of the maximum heap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public final class BitmapMemoryCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    @Override
    protected final int sizeOf(String key, Bitmap bitmap) {
        // Kilobytes match the unit of the budget; integer division truncates, so a 100x100
        // ARGB_8888 bitmap (400 bytes per row) weighs 40000 / 1024 = 39.
        return (bitmap.getRowBytes() * bitmap.getHeight()) / 1024;
    }

    public BitmapMemoryCache() {
        // Example: a 256 MB heap gives 262144 KB / 8 = 32768 KB of cache.
        this((int) (Runtime.getRuntime().maxMemory() / 1024L) / 8);
    }

    private BitmapMemoryCache(int aMaxSize) {
        super(aMaxSize);
    }

    @Override
    public final Bitmap getBitmap(String s) {
        return get(s);
    }

    @Override
    public final void putBitmap(String s, Bitmap bitmap) {
        put(s, bitmap);
    }
}

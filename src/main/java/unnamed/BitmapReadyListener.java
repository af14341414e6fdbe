package unnamed;

import android.graphics.Bitmap;

/**
 * Receives a bitmap once it has been made.
 */
public interface BitmapReadyListener {
    void onBitmapLoaded(Bitmap bitmap);
}

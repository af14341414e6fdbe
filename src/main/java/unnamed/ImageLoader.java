/*
 * Gives a small builder for putting a web picture into an ImageView. with returns a fresh builder,
 * load and the scale methods set its fields, and into clears the view and starts the fetch through
 * the shared plain Volley loader. A static weak map remembers each view's pending request, so the
 * next into call on that view can cancel it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.android.volley.VolleyError;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads a picture from a URL into an ImageView through the plain Volley image loader. A view that
 * gets a new URL drops its previous request, so recycled list rows show their own picture.
 */
public final class ImageLoader {
    /**
     * Weak keys let a view be garbage-collected while it is still listed here.
     */
    private static final Map<ImageView, com.android.volley.toolbox.ImageLoader.ImageContainer> REQUESTS = new WeakHashMap<>();

    private String url;
    private ImageView.ScaleType scaleType;

    private ImageLoader() {
    }

    /**
     * Neither the context nor the fragment is kept; both overloads return a plain new builder.
     */
    public static ImageLoader with(Context context) {
        return new ImageLoader();
    }

    public static ImageLoader with(Fragment fragment) {
        return new ImageLoader();
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    /**
     * Scales the picture to the view's bounds.
     */
    public ImageLoader fit() {
        scaleType = ImageView.ScaleType.FIT_XY;
        return this;
    }

    public ImageLoader centerCrop() {
        scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }

    public void into(final ImageView view) {
        // Cancelling the old request keeps a slow earlier picture from landing on a recycled view
        // after the new one.
        com.android.volley.toolbox.ImageLoader.ImageContainer previous = REQUESTS.remove(view);
        if (previous != null) {
            previous.cancelRequest();
        }
        if (scaleType != null) {
            view.setScaleType(scaleType);
        }
        // The view is cleared before the URL check, so a null or empty URL leaves it blank.
        view.setImageDrawable(null);
        if (url == null || url.isEmpty()) {
            return;
        }
        // A weak reference, so a pending request does not keep the view alive; onResponse checks
        // that the view still exists.
        final WeakReference<ImageView> viewRef = new WeakReference<>(view);
        REQUESTS.put(view, NetworkClients.plainImageLoader.get(url, new com.android.volley.toolbox.ImageLoader.ImageListener() {
            @Override
            public void onResponse(com.android.volley.toolbox.ImageLoader.ImageContainer response, boolean isImmediate) {
                // Volley first calls this with isImmediate true and a null bitmap when the picture
                // is not cached. The null check skips that call and waits for the real bitmap.
                Bitmap bitmap = response.getBitmap();
                ImageView target = viewRef.get();
                if (bitmap != null && target != null) {
                    target.setImageBitmap(bitmap);
                }
            }

            // On an error the view stays blank.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }));
    }
}

/*
 * Keeps a looping gallery near its middle by moving the selection, without animation, whenever it
 * gets close to either end.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.bilyoner.views.InfiniteMisliGallery;

public class InfiniteMisliGalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {
    private static final String TAG = NumberPickerAdapter.class.getSimpleName();
    private InfiniteMisliGallery gallery;

    public InfiniteMisliGalleryItemSelectedListener(InfiniteMisliGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Jump back into the middle range when the selection nears either end, so the gallery seems endless.
        if (position < 128) {
            // Below position 128, the selection moves forward by count minus 256. For example,
            // with count 512, position 100 moves to 356.
            this.gallery.setSelection((this.gallery.getCount() + position) - 256, false);
        }
        // Above 128 plus the maximum value, the selection moves back by count minus 256. For
        // example, with count 512 and maximum 100, position 300 moves to 44.
        if (position > 128 + this.gallery.getMaxMisli()) {
            this.gallery.setSelection((position - this.gallery.getCount()) + 256, false);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}

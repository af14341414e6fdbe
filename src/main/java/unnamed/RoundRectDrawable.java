/*
 * A ShapeDrawable filled with one colour and outlined by a RoundRectShape built from the given
 * corner radii, with no inner cut-out.
 */
package unnamed;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

public final class RoundRectDrawable extends ShapeDrawable {
    public RoundRectDrawable(float[] radii, int color) {
        super(new RoundRectShape(radii, null, null));
        this.getPaint().setColor(color);
    }
}

/*
 * Zero-length animation attached to a view and kept after it ends, so its alpha and matrix keep
 * applying to the view. of() returns one instance per view from a weak-keyed map and replaces it
 * whenever the view's current animation is another object. applyTransform builds rotation about a
 * pivot with a Camera, then scale, then translation. applyTransformation applies this on each
 * frame, and computeBounds maps the view's rectangle through the same matrix into its parent's
 * coordinates.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformAnimation extends Animation {

    /**
     * Build.VERSION.SDK is the API level as a string. It is parsed to an int, and levels below 11
     * give true.
     */
    public static final boolean isLegacySdk = Integer.valueOf(Build.VERSION.SDK) < 11;

    /**
     * Weak so the animation does not keep the view alive, and applyTransformation does nothing
     * once the reference is cleared.
     */
    public final WeakReference<View> target;
    public final RectF sourceBounds = new RectF();
    public final RectF targetBounds = new RectF();

    private float alpha;
    private float translationX;
    public float translationY;
    private float rotationX;
    private float rotationY;
    private float rotationZ;
    private float scaleX;
    private float scaleY;
    private float pivotX;
    private float pivotY;
    private boolean hasPivot;

    private final Matrix matrix = new Matrix();
    private final Camera camera = new Camera();


    // ------------------------------------------------------------------------
    // Constructor & Static Initializer
    //-------------------------------------------------------------------------

    private static final WeakHashMap<View, ViewTransformAnimation> instances
            = new WeakHashMap<View, ViewTransformAnimation>();

    public static ViewTransformAnimation of(View view) {

        ViewTransformAnimation animation = instances.get(view);

        // A second call returns the cached instance while view.getAnimation() is still that
        // instance. If another animation was set on the view, a new instance is created, attached
        // and stored.
        if ((animation == null) || (animation != view.getAnimation())) {
            animation = new ViewTransformAnimation(view);
            instances.put(view, animation);
        }

        return animation;
    }

    private ViewTransformAnimation(View view) {

        // Alpha and scales start at 1, and rotation, translation and pivot start at 0 or false, so
        // a new instance is the identity transform.
        this.alpha = 1;
        this.scaleX = 1;
        this.scaleY = 1;

        // With zero duration and fillAfter, the transformation is applied at once and kept after
        // the animation ends.
        setDuration(0);
        setFillAfter(true);

        // Attaching here makes view.getAnimation() return this instance, which is what of()
        // checks.
        view.setAnimation(this);

        target = new WeakReference<View>(view);
    }


    // ------------------------------------------------------------------------
    // Public API
    // ------------------------------------------------------------------------

    public final void computeBounds(RectF rect, View view) {

        // set base dimensions
        rect.set(0f, 0f, view.getWidth(), view.getHeight());

        // reset matrix
        final Matrix matrix = this.matrix;
        // The matrix field is reused, and scale and translation are post-concatenated onto it, so
        // without this reset an earlier call's transform would carry over when there is no
        // rotation.
        matrix.reset();

        // apply current transformation to matrix
        applyTransform(matrix, view);

        // transform bounds
        matrix.mapRect(rect);

        // move to view position
        rect.offset(view.getLeft(), view.getTop());

        // fix bounds just in case of
        if (rect.right < rect.left) {

            // Guarantees left <= right and top <= bottom in the result.
            float swap = rect.right;
            rect.right = rect.left;
            rect.left = swap;
        }

        if (rect.bottom < rect.top) {

            float swap = rect.top;
            rect.top = rect.bottom;
            rect.bottom = swap;
        }
    }


    // ------------------------------------------------------------------------
    // Transformation
    // ------------------------------------------------------------------------

    private void applyTransform(Matrix matrix, View view) {

        // get view dimensions
        float viewWidth = view.getWidth();
        float viewHeight = view.getHeight();

        // get pivot values
        boolean hasPivot = this.hasPivot;
        // Without an explicit pivot, the view's centre is used. For example, width 200 gives
        // pivotX 100.
        float pivotX = hasPivot ? this.pivotX : viewWidth / 2;
        float pivotY = hasPivot ? this.pivotY : viewHeight / 2;

        // get current values
        float rotationX = this.rotationX;
        float rotationY = this.rotationY;
        float rotationZ = this.rotationZ;

        // check for changed rotation
        if ((rotationX != 0) || (rotationY != 0) || (rotationZ != 0)) {

            // get camera
            Camera camera = this.camera;
            // save and restore keep rotations from accumulating on the shared Camera across calls.
            // getMatrix overwrites the target matrix.
            camera.save();

            // apply rotation to camera and get matrix
            camera.rotateX(rotationX);
            camera.rotateY(rotationY);
            camera.rotateZ(-rotationZ);
            camera.getMatrix(matrix);
            camera.restore();

            // apply pivot
            matrix.preTranslate(-pivotX, -pivotY);
            // Moving the pivot to the origin before rotating and back after makes the rotation
            // turn about the pivot.
            matrix.postTranslate(pivotX, pivotY);
        }

        // get current values
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;

        // check for changed scale
        if ((scaleX != 1) || (scaleY != 1)) {

            // apply scale to matrix
            matrix.postScale(scaleX, scaleY);

            // calculate factor of size change for position
            final float changeFactorX = (scaleX * viewWidth - viewWidth);
            final float changeFactorY = (scaleY * viewHeight - viewHeight);

            // calculate pivot factor
            final float pivotFactorX = pivotX / viewWidth;
            final float pivotFactorY = pivotY / viewHeight;

            // apply pivot to matrix
            matrix.postTranslate(-(pivotFactorX * changeFactorX),
                    -(pivotFactorY * changeFactorY));
        }

        // get current values
        float translationX = this.translationX;
        // Translation is applied last, so it is neither scaled nor rotated. For example,
        // translationY 30 always moves the view 30 px.
        float translationY = this.translationY;

        // apply translation to matrix
        matrix.postTranslate(translationX, translationY);
    }


    // ------------------------------------------------------------------------
    // Animation
    // ------------------------------------------------------------------------

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation transformation) {

        // If the view has been collected, the transformation is left unchanged.
        View view = target.get();

        if (view != null) {

            // interpolatedTime is ignored, so every frame applies the same fixed state.
            transformation.setAlpha(alpha);
            applyTransform(transformation.getMatrix(), view);
        }
    }
}

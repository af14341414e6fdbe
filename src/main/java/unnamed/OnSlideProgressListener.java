package unnamed;

/**
 * Listener for drag progress of a SporTotoColumnBarDragLayout.
 */
public interface OnSlideProgressListener {

    /**
     * Called each time the dragged view moves.
     *
     * @param position the view's position as a fraction of the drag range.
     */

    void onProgress(double position);

}

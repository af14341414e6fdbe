/*
 * Callback notified with the new position when it changes.
 */
package unnamed;

public interface PositionListener {
    void onPositionChanged(int position);
}

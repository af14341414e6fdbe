/*
 * Callback receiving the new index when the selected tab changes.
 */
package unnamed;

public interface TabChangeListener {
    void onTabPositionChanged(int position);
}

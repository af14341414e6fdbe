/*
 * Callback that EventCache calls when newly loaded event data is in place.
 */
package unnamed;

public interface Refreshable2 {
    void refresh();
}

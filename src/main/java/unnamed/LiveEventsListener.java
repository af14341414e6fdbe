/*
 * Callback that LiveEventsCache calls after a load, or at registration when its data is fresh.
 */
package unnamed;

public interface LiveEventsListener {
    void onChanged();
}

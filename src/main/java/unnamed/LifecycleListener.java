/*
 * Callbacks that the base activities call after resume and before pause.
 */
package unnamed;

public interface LifecycleListener {

    void onResumed();

    void onPaused();
}

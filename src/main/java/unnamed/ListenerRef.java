/*
 * Holds a weak listener reference and a counter, and matches listeners by identity.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ListenerRef {
    public WeakReference<Listener> ref;
    int counter;

    /**
     * Returns false for null or for a cleared reference.
     */
    final boolean matches(Listener listener) {
        return (listener != null) && (ref.get() == listener);
    }
}

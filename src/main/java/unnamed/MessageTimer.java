/*
 * Singleton that tracks a current and a next listener reference and posts delayed timeout messages
 * for them on a main-thread Handler. cancel, dismiss and isShowing hold lock while they consult
 * current and next. Each posted message carries the ListenerRef itself as its object, so removing
 * messages by that object cancels its pending timeout.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Tracks the current and the next message listener and posts their timeout
 * messages on the main thread.
 */
public final class MessageTimer {

    public final Object lock = new Object();

    public ListenerRef current;
    public ListenerRef next;

    private static MessageTimer instance;

    public static MessageTimer getInstance() {

        if (instance == null) {

            instance = new MessageTimer();
        }

        return instance;
    }

    private MessageTimer() {

    }

    /**
     * Messages run on the main looper and are handed to ResultMessageHandler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new ResultMessageHandler(this));

    public final void cancel(Listener listener) {
        synchronized (lock) {
            if (isCurrent(listener)) {
                // Only the current listener's pending timeout is removed. A queued next listener
                // is untouched.
                handler.removeCallbacksAndMessages(current);
            }
        }
    }

    public final void dismiss(Listener listener) {
        synchronized (lock) {
            if (isCurrent(listener)) {
                schedule(current);
            }
        }
    }

    public final boolean isShowing(Listener listener) {
        synchronized (lock) {
            return isCurrent(listener) || isNext(listener);
        }
    }

    /**
     * These helpers take no lock themselves, while cancel, dismiss and isShowing call isCurrent,
     * isNext and schedule inside lock.
     */
    public final boolean cancelIfAlive(ListenerRef ref) {
        if (ref.ref.get() != null) {
            handler.removeCallbacksAndMessages(ref);
            return true;
        }
        return false;
    }

    public final boolean isCurrent(Listener listener) {
        return ((current != null) && current.matches(listener));
    }

    public final boolean isNext(Listener listener) {
        return ((next != null) && next.matches(listener));
    }

    public final void schedule(ListenerRef ref) {
        if (ref.counter != -2) {
            // counter -2 schedules nothing. A positive counter is used directly as the delay in
            // ms, -1 gives 1500 ms, and 0 or other negatives give 2750 ms. For example, 4000 gives
            // 4000 ms and 0 gives 2750 ms. Earlier messages for the same ref are removed first, so
            // rescheduling restarts the timer.
            final int delay = ref.counter > 0 ? ref.counter : (ref.counter == -1) ? 1500 : 2750;
            handler.removeCallbacksAndMessages(ref);
            handler.sendMessageDelayed(Message.obtain(handler, 0, ref), delay);
        }
    }
}

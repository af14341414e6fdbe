package unnamed;

/**
 * Static access to the request queues: tasks are queued on the secure queue and tagged with the
 * context that created them, so an activity can cancel its own requests.
 */
public final class RequestManager {

    public static void enqueue(ResponseTask<?> task) {
        task.execute(true);
    }

    public static void cancelAll(Object tag) {
        if (NetworkClients.secureQueue != null) {
            NetworkClients.secureQueue.cancelAll(tag);
        }
        if (NetworkClients.plainQueue != null) {
            NetworkClients.plainQueue.cancelAll(tag);
        }
    }
}

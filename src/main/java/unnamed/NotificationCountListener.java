package unnamed;

/**
 * Receives the notification counts after each tribune notification poll.
 */
public interface NotificationCountListener {

    /**
     * Both counts come from the same poll response.
     */
    public void onCountsChanged(int newMyNotificationsValue,
                                int newFollowingNotificationsValue);
}

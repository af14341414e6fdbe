/*
 * Callback for a click on one notification item, receiving that notification.
 */
package unnamed;

import com.renbefen.aesop.Aesop$TribunNotification;

public interface NotificationClickListener {
    void onNotificationItemClick(Aesop$TribunNotification notification);
}

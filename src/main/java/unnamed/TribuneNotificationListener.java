package unnamed;

import com.renbefen.aesop.Aesop$TribunNotification;

/**
 * Single-method callback invoked with the notification that was selected.
 */
public interface TribuneNotificationListener {
     void onNotificationSelected(Aesop$TribunNotification notification);
}

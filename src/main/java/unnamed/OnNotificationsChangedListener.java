/*
 * Single callback with no arguments, the type of NotificationDatabaseHelper's listener field.
 */
package unnamed;

public interface OnNotificationsChangedListener {
    void onNotificationsChanged();
}

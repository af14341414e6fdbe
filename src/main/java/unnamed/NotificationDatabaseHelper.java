/*
 * Single SQLite helper for a notifications table, reached through getInstance(). Queries return
 * the newest rows first by sorting on the created text column. markAsViewed records the time of
 * the last view in shared preferences.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class NotificationDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Created on the first getInstance call and reused afterwards; later context arguments are
     * ignored.
     */
    public static NotificationDatabaseHelper instance;
    public String orderBy = "created DESC";
    public String[] columns = new String[]{"entryid", "message"};
    public Context context;
    public OnNotificationsChangedListener listener;

    private NotificationDatabaseHelper(Context context) {
        // Database version 1: changing it triggers onUpgrade or onDowngrade, and both drop and
        // recreate the table, losing stored notifications.
        super(context, "Notifications.db", null, 1);
        this.context = context;
    }

    public static NotificationDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationDatabaseHelper(context);
        }
        return instance;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE notifications (_id INTEGER PRIMARY KEY, entryid TEXT, message TEXT,_columnFrom TEXT,collapseKey TEXT,created TEXT );");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS notifications");
        onCreate(db);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    public final Cursor queryNotifications(String[] columns, String selection) {
        // The selection has no argument array, so any values must be written into the string
        // itself.
        return instance.getReadableDatabase().query("notifications", columns, selection, null, null, null, orderBy, null);
    }

    public static void markAsViewed(Context context) {
        context.getSharedPreferences("notificationLastView", 0).edit().putLong("notificationLastView", System.currentTimeMillis()).commit();
    }

}

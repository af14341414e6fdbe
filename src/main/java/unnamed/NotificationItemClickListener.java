/*
 * Opens the live score for a tapped notification. It moves the activity's cursor to the tapped
 * row, reads the row's entryid column and runs LiveScoreOfMatchAction for that id.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.bilyoner.activities.ActNotifications;

public final class NotificationItemClickListener implements AdapterView.OnItemClickListener {
    final ActNotifications activity;

    public NotificationItemClickListener(ActNotifications activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The list position is used directly as the cursor row, so the list and the cursor must be
        // in the same order.
        ActNotifications.getCursor(this.activity).moveToPosition(position);
        String entryId = ActNotifications.getCursor(this.activity).getString(ActNotifications.getCursor(this.activity).getColumnIndex("entryid"));
        // The true flag is passed through unchanged.
        new LiveScoreOfMatchAction(ActNotifications.getHostActivity(this.activity), entryId, true).execute(new Void[0]);
    }
}

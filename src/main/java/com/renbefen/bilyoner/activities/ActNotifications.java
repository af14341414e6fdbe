/*
 * Shows notifications from the last seven days in a list, or an empty-state text when there are
 * none. onCreate queries the store with a fixed projection and selection and hands the cursor to
 * the adapter. While the screen is between onResume and onPause it is the store's listener, and
 * each change re-runs the same query and swaps the cursor in. onDestroy lets the adapter close its
 * cursor. The adapter reads the cursor, the query fields and the inflater directly from this
 * activity.
 */
package com.renbefen.bilyoner.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.BaseActivity;
import unnamed.NotificationDatabaseHelper;
import unnamed.NotificationItemClickListener;
import unnamed.OnNotificationsChangedListener;

public class ActNotifications extends BaseActivity implements OnNotificationsChangedListener {
    /**
     * Holds the latest cursor from the store. The adapter's onContentChanged also overwrites it,
     * and changeCursor closes the cursor it replaces.
     */
    Cursor cursor;

    NotificationDatabaseHelper notificationStore;

    @BindView(R.id.list_view_stub)
    ListView listView;

    @BindView(R.id.empty_view)
    PZTTextView emptyView;

    // only notifications of the last seven days
    String selection = "created" + ">" +
            (System.currentTimeMillis() - 604800000L);

    LayoutInflater inflater;
    /**
     * These are the queried columns. The adapter reads message and created by name, so both must
     * stay in this list.
     */
    String[] projection = new String[]{
            "_id",
            "entryid",
            "message",
            "created"
    };

    private ActNotifications$CursorAdapterNotification adapter;

    public static Cursor getCursor(ActNotifications notifications) {
        return notifications.cursor;
    }

    public static BaseActivity getHostActivity(ActNotifications notifications) {
        return notifications.activity;
    }

    @Override
    protected final String getScreenName() {
        return "Bildirimler";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_notifications);

        notificationStore = NotificationDatabaseHelper.getInstance(activity);

        inflater = LayoutInflater.from(activity);

        listView.setOnItemClickListener(new NotificationItemClickListener(this));

        cursor = notificationStore.queryNotifications(projection, selection);

        adapter = new ActNotifications$CursorAdapterNotification(this, activity, cursor);

        listView.setAdapter(adapter);

        // Exactly one of the list and the empty text is shown, chosen by whether the cursor has
        // rows.
        if (adapter.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is set only while the screen is in the foreground, so
        // onNotificationsChanged can fire only between onResume and onPause.
        notificationStore.listener = this;
    }

    @Override
    protected void onPause() {
        notificationStore.listener = null;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // changeCursor closes the cursor the adapter currently holds.
        if (adapter != null) {
            adapter.changeCursor(null);
        }
        cursor = null;
        super.onDestroy();
    }

    @Override
    public final void onNotificationsChanged() {
        // Reuses the selection built when the activity was created, so the cutoff does not move.
        // An activity kept open for two days still includes rows up to nine days old.
        cursor = notificationStore.queryNotifications(projection, selection);
        adapter.changeCursor(cursor);

        if (adapter.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }
}

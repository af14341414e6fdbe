/*
 * Feeds notification rows from a cursor into a list. newView inflates a row and attaches a holder
 * as the view tag; bindView reuses that tag, and both fill the row through bindHolder. Row text
 * comes from the message column. The date label shows a day count for rows a day or older and a
 * clock time otherwise. When the observed data changes, the adapter asks the activity's store for
 * a fresh query and swaps it in.
 */
package com.renbefen.bilyoner.activities;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.renbefen.bilyoner.R;

import java.text.SimpleDateFormat;
import java.util.Date;

final class ActNotifications$CursorAdapterNotification extends CursorAdapter {
    /**
     * One Date is reused for every row. bindHolder resets it before each format, so it carries
     * nothing from one row to the next.
     */
    Date date = new Date();
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    final ActNotifications activity;

    public ActNotifications$CursorAdapterNotification(ActNotifications activity,
                                                      Context context, Cursor cursor) {
        // Flag 2 is CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER, which routes content changes to
        // onContentChanged.
        super(context, cursor, 2);
        this.activity = activity;
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = this.activity.inflater.inflate(R.layout.lst_notification_item, parent, false);
        ActNotifications$CursorAdapterNotification$ViewHolder holder =
                new ActNotifications$CursorAdapterNotification$ViewHolder(this, view);
        view.setTag(holder);

        bindHolder(cursor, holder);

        return view;
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        ActNotifications$CursorAdapterNotification$ViewHolder holder =
                (ActNotifications$CursorAdapterNotification$ViewHolder) view.getTag();

        bindHolder(cursor, holder);
    }

    private void bindHolder(Cursor cursor, ActNotifications$CursorAdapterNotification$ViewHolder holder) {
        String notificationMessage = cursor.getString(
                cursor.getColumnIndex("message"));

        holder.message.setText(notificationMessage);

        long notificationTime = cursor.getLong(
                cursor.getColumnIndex("created"));

        long difference = System.currentTimeMillis() - notificationTime;

        // Example: a difference of 200,000,000 ms divides to 2, which is passed to the day text. A
        // difference of 3,600,000 ms (one hour), or a negative one, takes the else branch and
        // shows the creation time as HH:mm.
        if (difference >= 86400000L) { //if time passes more than a day
            holder.date.setText(this.activity.getString(R.string.notification_date_day_text, difference / 86400000L));
        } else {
            this.date.setTime(notificationTime);
            holder.date.setText(this.timeFormat.format(this.date));
        }
    }

    @Override
    protected final void onContentChanged() {
        this.activity.cursor = this.activity.notificationStore.queryNotifications(this.activity.projection, this.activity.selection);
        changeCursor(ActNotifications.getCursor(this.activity));
    }
}

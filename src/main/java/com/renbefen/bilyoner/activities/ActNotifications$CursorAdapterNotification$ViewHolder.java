/*
 * Holds the date and message text views of one notification row. The constructor binds both fields
 * from the row view through ButterKnife and keeps the adapter that created it.
 */
package com.renbefen.bilyoner.activities;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

class ActNotifications$CursorAdapterNotification$ViewHolder {

    @BindView(R.id.date)
    PZTTextView date;

    @BindView(R.id.message)
    PZTTextView message;

    final ActNotifications$CursorAdapterNotification adapter;

    ActNotifications$CursorAdapterNotification$ViewHolder(ActNotifications$CursorAdapterNotification adapter,
                                                           View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}

/*
 * Represents one notification row. The static create method inflates the row layout and builds the
 * holder, and the private constructor binds the annotated views through ButterKnife. The adapter
 * stores the bound notification in the package-visible field during each bind. A tap on the root
 * layout hands that notification to the NotificationClickListener.
 */
package com.renbefen.bilyoner.adapters.tribune;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$TribunNotification;

import unnamed.NotificationClickListener;
import android.support.v7.widget.RecyclerView;

public class TribuneNotificationListAdapter$TribuneNotificationHolder extends RecyclerView.ViewHolder {
    @BindView(2131690396)
    LinearLayout linearLayoutRoot;
    @BindView(2131690397)
    ImageView imageViewNotificationIcon;
    @BindView(2131690398)
    TextView textViewContent;
    @BindView(2131690399)
    TextView textViewTimeElapsed;

    /**
     * The adapter sets this on every bind, and it can be null because the adapter also binds null
     * entries.
     */
    Aesop$TribunNotification notification;
    private NotificationClickListener listener;

    public static TribuneNotificationListAdapter$TribuneNotificationHolder create(Context context, ViewGroup parent, NotificationClickListener listener) {
        final View view = LayoutInflater.from(context).inflate(2130903258, parent, false);
        return new TribuneNotificationListAdapter$TribuneNotificationHolder(view, listener);
    }

    private TribuneNotificationListAdapter$TribuneNotificationHolder(View itemView, NotificationClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    @OnClick({2131690396})
    public void onNotificationItemClick() {
        // With a null listener, taps do nothing.
        if (this.listener != null) {
            this.listener.onNotificationItemClick(this.notification);
        }
    }
}

/*
 * Shows tribune notifications in a RecyclerView on top of LoadingFooterAdapter. The data count is
 * the size of the notifications list, and every data row is type 1. onCreateViewHolder turns type
 * 1 into a notification holder and leaves other types to the base class. onBindViewHolder maps the
 * event type to an icon and builds a message from actor names, the extra-actor count, the target's
 * publish date and a type-specific string. It then shows the time since the last update.
 */
package com.renbefen.bilyoner.adapters.tribune;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.renbefen.aesop.Aesop$TribunFeedUser;
import com.renbefen.aesop.Aesop$TribunNotification;

import java.util.ArrayList;
import java.util.Date;

import unnamed.DateUtils;
import unnamed.LoadingFooterAdapter;
import unnamed.NotificationClickListener;
import unnamed.SocialActionType;
import unnamed.SpanUtils;
import android.support.v7.widget.RecyclerView;

public final class TribuneNotificationListAdapter extends LoadingFooterAdapter<RecyclerView.ViewHolder> {
    /**
     * The list is public and mutable; callers fill it and notify the adapter. A null entry is
     * bound as a hidden row.
     */
    public ArrayList<Aesop$TribunNotification> notifications = new ArrayList<>();
    private NotificationClickListener listener;

    public TribuneNotificationListAdapter(NotificationClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder baseViewHolder;
        switch (viewType) {
            //data holder
            case 1:
                baseViewHolder = TribuneNotificationListAdapter$TribuneNotificationHolder.create(parent.getContext(), parent, listener);
                break;

            default:
                baseViewHolder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return baseViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        if (baseViewHolder instanceof TribuneNotificationListAdapter$TribuneNotificationHolder) {
            TribuneNotificationListAdapter$TribuneNotificationHolder holder = (TribuneNotificationListAdapter$TribuneNotificationHolder) baseViewHolder;
            final Aesop$TribunNotification notification = notifications.get(position);
            // The notification is stored before the null check, so a tap on a reused holder
            // reports this row's value, even when that value is null.
            holder.notification = notification;

            // A null notification collapses the row. The VISIBLE branch is needed to undo that
            // when the holder is reused for a non-null entry.
            if (notification == null) {
                holder.linearLayoutRoot.setVisibility(View.GONE);
            } else {
                holder.linearLayoutRoot.setVisibility(View.VISIBLE);
                final SocialActionType socialActionType = SocialActionType.fromLabel(notification.eventType);
                // Zero means no icon. An event type outside these seven cases skips
                // setImageResource, so the holder keeps whatever icon it showed before.
                int notificationIconResource = 0;

                switch (socialActionType) {
                    case FOLLOW:
                        notificationIconResource = 2130838092;
                        break;
                    case LIKE:
                        notificationIconResource = 2130838093;
                        break;
                    case WON:
                        notificationIconResource = 2130838096;
                        break;
                    case SHARE:
                        notificationIconResource = 2130838095;
                        break;
                    case PLAY_AND_SHARE:
                        notificationIconResource = 2130838094;
                        break;
                    case PLAY:
                        notificationIconResource = 2130838094;
                        break;
                    case COMMENT:
                        notificationIconResource = 2130838091;
                        break;
                }

                if (notificationIconResource > 0) {
                    holder.imageViewNotificationIcon.setImageResource(notificationIconResource);
                }

                // determine last three actors' names
                final Context context = holder.textViewContent.getContext();

                String lastThreeActorNames = "";
                // Names are joined with ", ", and the separator is added only once the text is
                // non-empty. For example, users a, b and c give "a, b, c", and a single user gives
                // just the name.
                for (Aesop$TribunFeedUser user : notification.lastThreeActors) {
                    lastThreeActorNames = lastThreeActorNames + (!TextUtils.isEmpty(lastThreeActorNames) ? ", " : "") + user.username;
                }
                final SpannableStringBuilder actorNames = SpanUtils.concat(lastThreeActorNames);
                // The count of actors beyond the listed names is formatted into a string only when
                // it is positive; zero contributes an empty string.
                final String otherActors = (notification.otherActors > 0) ? context.getString(2131231415, notification.otherActors) : "";

                String targetPublishedDate = "";

                final String atPublished = notification.target.atPublished;
                // An empty publish time leaves the date part empty. Otherwise the day/month/year
                // time is reformatted as day, full month name and time in the Turkish locale, with
                // the year dropped.
                if (!TextUtils.isEmpty(atPublished)) {
                    targetPublishedDate = context.getString(
                            2131231423,
                            DateUtils.formatDate(
                                    DateUtils.parseDate(atPublished, "dd/MM/yyyy HH:mm"),
                                    "dd MMMM HH:mm",
                                    DateUtils.TURKISH_LOCALE));
                }


                CharSequence content = "";
                // Each case concatenates its parts in order with TextUtils.concat, which keeps the
                // spans built for the names. An event type outside these cases leaves the text
                // empty.
                switch (socialActionType) {
                    case FOLLOW:
                        content = TextUtils.concat(actorNames, otherActors, context.getString(2131231417));
                        break;
                    case LIKE:
                        content = TextUtils.concat(actorNames, otherActors, targetPublishedDate, context.getString(2131231418));
                        break;
                    case WON:
                        // WON mentions no actors: only the publish date and the coupon's earning.
                        content = TextUtils.concat(targetPublishedDate, context.getString(2131231422, notification.target.coupon.earning));
                        break;
                    case SHARE:
                        // SHARE names the single actor instead of the last-three list, and it
                        // omits the other-actor count.
                        content = TextUtils.concat(SpanUtils.concat(notification.actor.username), targetPublishedDate, context.getString(2131231421));
                        break;
                    case PLAY_AND_SHARE:
                        content = TextUtils.concat(actorNames, otherActors, targetPublishedDate, context.getString(2131231420));
                        break;
                    case PLAY:
                        content = TextUtils.concat(actorNames, otherActors, targetPublishedDate, context.getString(2131231419));
                        break;
                    case COMMENT:
                        content = TextUtils.concat(actorNames, otherActors, targetPublishedDate, context.getString(2131231416));
                        break;
                }


                holder.textViewContent.setText(content);

                // The update time is parsed with millis and a zone offset. The time-ago text is
                // shown only when parsing returns a date, and is cleared otherwise.
                final Date atUpdatedDate = DateUtils.parseDate(notification.atUpdated, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                if (atUpdatedDate != null) {
                    // The time-ago text is wrapped in a further formatted string before display.
                    final String timeAgo = holder.textViewTimeElapsed.getContext().getString(2131231414, DateUtils.timeAgo(atUpdatedDate.getTime()));
                    holder.textViewTimeElapsed.setText(timeAgo);
                } else {
                    holder.textViewTimeElapsed.setText("");
                }
            }
        }
    }

    @Override
    protected final int getDataItemType(int position) {
        // Every data row is type 1, the value handled by onCreateViewHolder.
        return 1;
    }

    @Override
    public final int getDataCount() {
        return notifications.size();
    }
}

/*
 * Polls tribune notification counts. Each response's own and following notification counts go to
 * every NotificationCountListener among the values of the service's handler map. Errors are
 * ignored and the start hook does nothing, so listeners hear only about successful polls.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunPollNotificationsActionResponse;
import com.renbefen.bilyoner.services.ServiceTribuneNotificationPolling;

import java.util.Collection;

public final class TribuneNotificationPollRequest extends PollNotificationsAction {

    final TribuneNotificationBinder binder;

    public TribuneNotificationPollRequest(TribuneNotificationBinder binder,
                                          Context context) {
        super(context);

        this.binder = binder;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        onPolled((Aesop$TribunPollNotificationsActionResponse) response);
    }

    @Override
    public final void onPolled(Aesop$TribunPollNotificationsActionResponse response) {
        // The loop runs over the map's values, so a listener stored under several keys is called
        // once per key; the cast is unchecked.
        for (NotificationCountListener listener : (Collection<NotificationCountListener>) ServiceTribuneNotificationPolling.getServiceHandlers(binder.service).values()) {
            listener.onCountsChanged(response.myNotificationCount, response.followingNotificationCount);
        }
    }

    @Override
    public final void handleError(int errorCode, String errorMessage) {
    }

    @Override
    public final void onRequestStart() {
        // No-op
    }
}

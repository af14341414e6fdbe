/*
 * Connects the tribune activity to the notification polling service. On connect it stores the
 * binder on the activity, registers the activity in the service's handler map keyed by its class,
 * and restarts polling with a request tied to this activity. On disconnect it stops polling,
 * removes that registration and clears the activity's binder field, reversing the connect steps.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.renbefen.bilyoner.services.ServiceTribuneNotificationPolling;

final class TribuneServiceConnection implements ServiceConnection {
    final BaseTribuneActivity activity;

    TribuneServiceConnection(BaseTribuneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // A binder of any other type would throw ClassCastException here.
        activity.tribuneService = (TribuneNotificationBinder) binder;

        // register this activity as a listener of the service
        TribuneNotificationBinder registerBinder = activity.tribuneService;
        ServiceTribuneNotificationPolling.getTag();
        // The map is keyed by class, so a second activity of the same class replaces the first
        // entry, and onServiceDisconnected removes it by the same key.
        ServiceTribuneNotificationPolling.getServiceHandlers(registerBinder.service).put(activity.getClass(), activity);

        // restart polling with a request bound to this activity
        TribuneNotificationBinder pollingBinder = activity.tribuneService;
        // Pending poll callbacks are removed before the new post, so one poll chain runs for the
        // new request.
        ServiceTribuneNotificationPolling.getHandler(pollingBinder.service)
                .removeCallbacks(ServiceTribuneNotificationPolling.getPollRunnable(pollingBinder.service));
        // The poll runnable is posted immediately, so polling restarts right away.
        ServiceTribuneNotificationPolling.setNotificationData(pollingBinder.service, new TribuneNotificationPollRequest(pollingBinder, activity));
        ServiceTribuneNotificationPolling.getHandler(pollingBinder.service)
                .post(ServiceTribuneNotificationPolling.getPollRunnable(pollingBinder.service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // stop polling
        TribuneNotificationBinder pollingBinder = activity.tribuneService;
        // Removing pending polls first stops further requests for this activity.
        ServiceTribuneNotificationPolling.getHandler(pollingBinder.service)
                .removeCallbacks(ServiceTribuneNotificationPolling.getPollRunnable(pollingBinder.service));

        // unregister this activity
        TribuneNotificationBinder registerBinder = activity.tribuneService;
        ServiceTribuneNotificationPolling.getTag();
        ServiceTribuneNotificationPolling.getServiceHandlers(registerBinder.service).remove(activity.getClass());

        // Cleared last because the steps above reach the service through this field.
        activity.tribuneService = null;
    }
}

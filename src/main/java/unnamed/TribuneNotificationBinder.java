/*
 * Binder that gives bound clients direct access to the ServiceTribuneNotificationPolling instance
 * it holds.
 */
package unnamed;

import android.os.Binder;

import com.renbefen.bilyoner.services.ServiceTribuneNotificationPolling;

public final class TribuneNotificationBinder extends Binder {

    public final ServiceTribuneNotificationPolling service;

    public TribuneNotificationBinder(ServiceTribuneNotificationPolling service) {
        this.service = service;
    }
}

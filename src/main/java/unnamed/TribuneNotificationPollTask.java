/*
 * Runnable that executes the service's notification request and reposts itself after 0x7530 =
 * 30000 ms.
 */
package unnamed;

import com.renbefen.bilyoner.services.ServiceTribuneNotificationPolling;

public final class TribuneNotificationPollTask implements Runnable {

    final ServiceTribuneNotificationPolling service;

    public TribuneNotificationPollTask(ServiceTribuneNotificationPolling service) {
        this.service = service;
    }

    @Override
    public void run() {
        // The repost sits in finally, so an exception from execute still keeps polling alive.
        try {
            ServiceTribuneNotificationPolling.getNotificationData(service).execute();
        } finally {
            ServiceTribuneNotificationPolling.getHandler(service).postDelayed(this, 0x00007530);
        }
    }
}

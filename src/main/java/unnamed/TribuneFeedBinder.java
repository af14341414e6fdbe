/*
 * Binder that hands bound clients the ServiceTribuneFeedPolling instance itself, so they call its
 * methods directly.
 */
package unnamed;

import android.os.Binder;

import com.renbefen.bilyoner.services.ServiceTribuneFeedPolling;

/**
 * Interface to interact with {@link com.renbefen.bilyoner.services.ServiceTribuneFeedPolling}.
 */
public final class TribuneFeedBinder extends Binder {
    public final ServiceTribuneFeedPolling service;

    public TribuneFeedBinder(ServiceTribuneFeedPolling service) {
        this.service = service;
    }

}

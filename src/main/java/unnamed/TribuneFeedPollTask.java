/*
 * Runnable that executes the service's tribune feed request and then reposts itself on the
 * service's handler.
 */
package unnamed;

import com.renbefen.bilyoner.services.ServiceTribuneFeedPolling;

public final class TribuneFeedPollTask implements Runnable {

  final ServiceTribuneFeedPolling service;

  public TribuneFeedPollTask(ServiceTribuneFeedPolling service) {
    this.service = service;
  }

  @Override
  public void run() {
    // The repost sits in finally, so an exception from execute does not end the cycle; 0x7530 is
    // 30000 ms.
    try {
      ServiceTribuneFeedPolling.getTribuneFeed(service).execute();
    } finally {
      // Queue ourselves again, regardless of the result.
      ServiceTribuneFeedPolling.getHandler(service).postDelayed(this, 0x00007530);
    }
  }
}

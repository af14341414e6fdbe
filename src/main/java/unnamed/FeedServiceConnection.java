/*
 * Links a feed page to the polling service: on connect it stores the binder in the page, adds the
 * page to the service's pending items and triggers the page's feed request; on disconnect it
 * removes the page and clears the binder, so the page's onIdAction becomes a no-op.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.renbefen.bilyoner.services.ServiceTribuneFeedPolling;

final class FeedServiceConnection implements ServiceConnection {
   final TribuneAllCouponsPage fragment;

   FeedServiceConnection(TribuneAllCouponsPage fragment) {
      this.fragment = fragment;
   }

   public final void onServiceConnected(ComponentName name, IBinder binder) {
      this.fragment.pollingBinder = (TribuneFeedBinder)binder;
      TribuneFeedBinder feedBinder = this.fragment.pollingBinder;
      TribuneAllCouponsPage page = this.fragment;
      ServiceTribuneFeedPolling.getTag();
      ServiceTribuneFeedPolling.getPendingItems(feedBinder.service).add(page);
      TribuneAllCouponsPage.requestFeed(this.fragment);
   }

   public final void onServiceDisconnected(ComponentName name) {
      // Relies on a prior connect; with a null binder the next service lookup throws.
      TribuneFeedBinder feedBinder = this.fragment.pollingBinder;
      TribuneAllCouponsPage page = this.fragment;
      ServiceTribuneFeedPolling.getTag();
      ServiceTribuneFeedPolling.getPendingItems(feedBinder.service).remove(page);
      this.fragment.pollingBinder = null;
   }
}

/*
 * Coupon feed page that keeps the polling service bound while its view exists: onCreateView binds,
 * the connection stores the binder and starts the feed request, onIdAction restarts polling with a
 * new delay, and onDestroyView cancels the queued poll and unbinds.
 */
package unnamed;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbefen.bilyoner.fragments.tribune.BaseFragTribuneMainPage;
import com.renbefen.bilyoner.services.ServiceTribuneFeedPolling;
import com.renbefen.bilyoner.views.tribune.TribuneListCouponView;
import android.support.v4.app.FragmentActivity;

public final class TribuneAllCouponsPage extends BaseFragTribuneMainPage<FeedAllTask> implements UnseenFeedListener, IdActionListener {
   /**
    * Non-null only between service connect and disconnect; onIdAction and onDestroyView check it
    * before touching the service.
    */
   TribuneFeedBinder pollingBinder;
   /**
    * The same instance must reach both bindService and unbindService, or the unbind fails.
    */
   private ServiceConnection feedConnection = new FeedServiceConnection(this);

   // Lets the service connection start loading the feed through this page.
   static void requestFeed(TribuneAllCouponsPage page) {
      page.tribuneCoupon.setRequest(new FeedAllTask(page.getActivity()), true, true);
   }

   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = super.onCreateView(inflater, container, savedInstanceState);
      this.getActivity().bindService(new Intent(this.getActivity(), ServiceTribuneFeedPolling.class), this.feedConnection, 1);
      return view;
   }

   public final void onDestroyView() {
      TribuneFeedBinder binder = this.pollingBinder;
      if(binder != null) {
         // Removes the queued poll runnable from the service handler so no poll runs for a
         // destroyed view; skipped if the service never connected.
         ServiceTribuneFeedPolling.getHandler(binder.service).removeCallbacks(ServiceTribuneFeedPolling.getPollRunnable(binder.service));
      }
      this.getActivity().unbindService(this.feedConnection);
      super.onDestroyView();
   }

   public final String getScreenName() {
      return this.getString(2131231339);
   }

   protected final void setupCoupon() {
      // Index 0 here, while the numbered pages use 1 to 4; this page also turns polling on and
      // registers itself as request listener.
      this.tribuneCoupon.setPageIndex(0);
      this.tribuneCoupon.setPolling(true);
      this.tribuneCoupon.setRequestListener(this);
   }

   public final void onIdAction(long delay) {
      // When connected: stores the delay on the service, removes the queued poll, replaces the
      // poll request with one built from the service's delay, then posts the poll runnable so it
      // runs right away; otherwise the call is ignored.
      if(this.pollingBinder != null) {
         ServiceTribuneFeedPolling.setPollDelay(this.pollingBinder.service, delay);
         TribuneFeedBinder binder = this.pollingBinder;
         FragmentActivity activity = this.getActivity();
         ServiceTribuneFeedPolling.getHandler(binder.service).removeCallbacks(ServiceTribuneFeedPolling.getPollRunnable(binder.service));
         ServiceTribuneFeedPolling.setTribuneFeed(binder.service, new TribuneFeedPollRequest(binder, activity, ServiceTribuneFeedPolling.getPollDelay(binder.service)));
         ServiceTribuneFeedPolling.getHandler(binder.service).post(ServiceTribuneFeedPolling.getPollRunnable(binder.service));
      }

   }

   public final void onUnseenCountChanged(int count) {
      // Ignored while the page is not marked visible to the user.
      if(this.getUserVisibleHint()) {
         TribuneListCouponView couponView = this.tribuneCoupon;
         // A count of 3 shows the label filled with "3" and makes the button visible.
         // Zero or less hides it.
         if(count > 0) {
            couponView.buttonLazyLoading.setText(couponView.getContext().getString(2131231457, new Object[]{String.valueOf(count)}));
            couponView.buttonLazyLoading.setVisibility(View.VISIBLE);
         } else {
            couponView.hideLazyLoadingButton();
         }
      }

   }
}

/*
 * Runnable that puts the notifications fragment's adapter into loading state;
 * NotificationsStopTask sets the same flag back to false.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.tribune.notifications.BaseNotificationsFragment;

public final class NotificationsRefreshTask implements Runnable {
   final BaseNotificationsFragment fragment;

   public NotificationsRefreshTask(BaseNotificationsFragment fragment) {
      this.fragment = fragment;
   }

   public final void run() {
      this.fragment.adapter.setLoading(true);
   }
}

/*
 * Runnable that clears the loading state on the notifications fragment's adapter, undoing what
 * NotificationsRefreshTask sets.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.tribune.notifications.BaseNotificationsFragment;

public final class NotificationsStopTask implements Runnable {
   final BaseNotificationsFragment fragment;

   public NotificationsStopTask(BaseNotificationsFragment fragment) {
      this.fragment = fragment;
   }

   public final void run() {
      this.fragment.adapter.setLoading(false);
   }
}

/*
 * Forwards a debounced click on a notification row to that row's holder through
 * onNotificationItemClick; the binding and holder are set once in the constructor.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.adapters.tribune.TribuneNotificationListAdapter$TribuneNotificationHolder;
import com.renbefen.bilyoner.adapters.tribune.TribuneNotificationListAdapter$TribuneNotificationHolder_ViewBinding;

public final class NotificationItemClickListener2 extends DebouncingOnClickListener {
    final TribuneNotificationListAdapter$TribuneNotificationHolder_ViewBinding binding;
    final TribuneNotificationListAdapter$TribuneNotificationHolder holder;

    public NotificationItemClickListener2(TribuneNotificationListAdapter$TribuneNotificationHolder_ViewBinding binding, TribuneNotificationListAdapter$TribuneNotificationHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(final View view) {
        // The clicked view is dropped; only the holder receives the call.
        holder.onNotificationItemClick();
    }
}

/*
 * Forwards a debounced tap to TribuneCouponHolder.onUserProfileClick and passes the tapped view
 * through. DebouncingOnClickListener decides whether doClick runs at all, which filters out rapid
 * repeat taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.views.tribune.TribuneCouponHolder;
import com.renbefen.bilyoner.views.tribune.TribuneCouponHolder_ViewBinding;

public final class UserProfileClickListener extends DebouncingOnClickListener {
    final TribuneCouponHolder_ViewBinding binding;
    final TribuneCouponHolder holder;

    public UserProfileClickListener(TribuneCouponHolder_ViewBinding binding, TribuneCouponHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.onUserProfileClick(view);
    }
}

/*
 * Forwards a debounced tap to TribunePinnedCouponHolder.onButtonLeftClick and passes the tapped
 * view through. DebouncingOnClickListener decides whether doClick runs at all, which filters out
 * rapid repeat taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.views.tribune.TribunePinnedCouponHolder;
import com.renbefen.bilyoner.views.tribune.TribunePinnedCouponHolder_ViewBinding;

public final class PinnedLeftClickListener extends DebouncingOnClickListener {
    final TribunePinnedCouponHolder_ViewBinding binding;
    final TribunePinnedCouponHolder holder;

    public PinnedLeftClickListener(TribunePinnedCouponHolder_ViewBinding binding, TribunePinnedCouponHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.onButtonLeftClick(view);
    }
}

/*
 * Forwards a debounced tap to TribuneListCouponView.setButtonLazyLoadingButtonClick and ignores
 * the clicked view. DebouncingOnClickListener decides whether doClick runs at all, which filters
 * out rapid repeat taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.views.tribune.TribuneListCouponView;
import com.renbefen.bilyoner.views.tribune.TribuneListCouponView_ViewBinding;

public final class LazyLoadClickListener extends DebouncingOnClickListener {
    final TribuneListCouponView_ViewBinding binding;
    final TribuneListCouponView view;

    public LazyLoadClickListener(TribuneListCouponView_ViewBinding binding, TribuneListCouponView view) {
        this.binding = binding;
        this.view = view;
    }

    @Override
    public final void doClick(View clicked) {
        this.view.setButtonLazyLoadingButtonClick();
    }
}

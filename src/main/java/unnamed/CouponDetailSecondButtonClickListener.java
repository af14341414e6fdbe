/*
 * Second debounced click binding for the detail screen. Like the first, it only passes the pressed
 * view to the fragment's buttonClicked, and that method picks the action from the view. Repeated
 * quick clicks are dropped before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail_ViewBinding;

public final class CouponDetailSecondButtonClickListener extends DebouncingOnClickListener {
    final FragCouponsIddaaDetail fragment;
    final FragCouponsIddaaDetail_ViewBinding binding;

    public CouponDetailSecondButtonClickListener(FragCouponsIddaaDetail_ViewBinding fragCouponsIddaaDetail_ViewBinding, FragCouponsIddaaDetail fragCouponsIddaaDetail) {
        this.binding = fragCouponsIddaaDetail_ViewBinding;
        this.fragment = fragCouponsIddaaDetail;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        this.fragment.buttonClicked(view);
    }
}

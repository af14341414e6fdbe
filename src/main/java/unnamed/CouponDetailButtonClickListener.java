/*
 * Debounced click binding that passes the pressed view to the detail fragment's buttonClicked, so
 * one method can serve several buttons. DebouncingOnClickListener drops repeated clicks that come
 * before it re-enables, then calls doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail_ViewBinding;

public final class CouponDetailButtonClickListener extends DebouncingOnClickListener {
    final FragCouponsIddaaDetail fragment;
    final FragCouponsIddaaDetail_ViewBinding binding;

    public CouponDetailButtonClickListener(FragCouponsIddaaDetail_ViewBinding fragCouponsIddaaDetail_ViewBinding, FragCouponsIddaaDetail fragCouponsIddaaDetail) {
        this.binding = fragCouponsIddaaDetail_ViewBinding;
        this.fragment = fragCouponsIddaaDetail;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        this.fragment.buttonClicked(view);
    }
}

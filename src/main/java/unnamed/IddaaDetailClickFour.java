/*
 * Forwards a click on the bound view to FragCouponsIddaaDetail.buttonClicked. Because it extends
 * Butter Knife's DebouncingOnClickListener, further clicks on any debounced view are dropped until
 * the library re-enables clicks on the main thread.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail_ViewBinding;

public final class IddaaDetailClickFour extends DebouncingOnClickListener {
    final FragCouponsIddaaDetail_ViewBinding binding;
    final FragCouponsIddaaDetail detail;

    public IddaaDetailClickFour(final FragCouponsIddaaDetail_ViewBinding binding, final FragCouponsIddaaDetail detail) {
        this.binding = binding;
        this.detail = detail;
    }

    @Override
    public void doClick(final View view) {
        // The clicked view is passed through unchanged, so one buttonClicked handler receives the
        // source of every click.
        this.detail.buttonClicked(view);
    }
}

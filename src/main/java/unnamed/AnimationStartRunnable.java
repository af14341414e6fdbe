/*
 * Starts, when run, the value animator stored at a fixed position in a list adapter's animator
 * list, so the start can be posted to run later on a view or handler.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.renbefen.bilyoner.adapters.ListAdapterPopulerBahis;

public final class AnimationStartRunnable implements Runnable {
    final ListAdapterPopulerBahis adapter;
    final int position;

    public AnimationStartRunnable(ListAdapterPopulerBahis listAdapterPopulerBahis, int i) {
        this.adapter = listAdapterPopulerBahis;
        this.position = i;
    }

    @Override
    public final void run() {
        ValueAnimator valueAnimator = (ValueAnimator) ListAdapterPopulerBahis.getAnimators(this.adapter).get(this.position);
        valueAnimator.start();
    }
}

/*
 * Animates the share of space a percentage bar takes in its LinearLayout by copying each animator
 * frame value into the bar's layout weight.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

import com.renbefen.bilyoner.adapters.ListAdapterPopulerBahis;

public final class WeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ListAdapterPopulerBahis adapter;
    final int position;

    public WeightUpdateListener(ListAdapterPopulerBahis listAdapterPopulerBahis, int i) {
        this.adapter = listAdapterPopulerBahis;
        this.position = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = (View) ListAdapterPopulerBahis.getPercentageViews(this.adapter).get(this.position);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // The animator must produce Float values; a frame value of 0.25f sets the weight to 0.25,
        // sized against the other children's weights.
        layoutParams.weight = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        if (this.position == 0) {
            new StringBuilder("pos=").append(this.position).append(" val =").append(layoutParams.weight);
        }
        // Setting the params back is what applies the new weight.
        view.setLayoutParams(layoutParams);
        view.requestLayout();
    }
}

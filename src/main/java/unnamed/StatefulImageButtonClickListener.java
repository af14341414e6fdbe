/*
 * Debounced click handler that forwards a tap to a stateful image button, passing it the tapped
 * view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.views.statefulimage.BaseStatefulImageButton;
import com.renbefen.bilyoner.views.statefulimage.BaseStatefulImageButton_ViewBinding;

public final class StatefulImageButtonClickListener extends DebouncingOnClickListener {
    final BaseStatefulImageButton_ViewBinding binding;
    final BaseStatefulImageButton button;

    public StatefulImageButtonClickListener(BaseStatefulImageButton_ViewBinding binding, BaseStatefulImageButton button) {
        this.binding = binding;
        this.button = button;
    }

    /**
     * The base class drops repeat taps that come too quickly, so onImageButtonClick receives one
     * call per deliberate tap.
     */
    @Override
    public final void doClick(View view) {
        button.onImageButtonClick(view);
    }
}

/*
 * Click listener that forwards clicks to FragWriteToUs.buttonClicked. Its debouncing base class
 * drops rapid repeat clicks before doClick runs.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.upperMenu.FragWriteToUs;
import com.renbefen.bilyoner.fragments.upperMenu.FragWriteToUs_ViewBinding;

public final class WriteToUsButtonClickListener extends DebouncingOnClickListener {
    final FragWriteToUs_ViewBinding binding;
    final FragWriteToUs owner;

    public WriteToUsButtonClickListener(FragWriteToUs_ViewBinding fragWriteToUs_ViewBinding, FragWriteToUs fragWriteToUs) {
        super();
        binding = fragWriteToUs_ViewBinding;
        owner = fragWriteToUs;
    }

    @Override
    public final void doClick(View view) {
        owner.buttonClicked();
    }
}

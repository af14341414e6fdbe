/*
 * Butter Knife click listener that sends a debounced tap on the settings tribune share-info
 * control to the fragment's handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.upperMenu.FragSettings;
import com.renbefen.bilyoner.fragments.upperMenu.FragSettings_ViewBinding;

public final class SettingsTribuneShareInfoListener extends DebouncingOnClickListener {
    final FragSettings_ViewBinding binding;
    final FragSettings fragment;


    public SettingsTribuneShareInfoListener(FragSettings_ViewBinding fragSettings_ViewBinding, FragSettings fragSettings) {
        this.binding = fragSettings_ViewBinding;
        this.fragment = fragSettings;
    }

    /**
     * Called only for clicks the debouncing base class accepts; the clicked view is passed on
     * unchanged.
     */
    public final void doClick(View view) {
        this.fragment.tribuneShareInfoButtonClick(view);
    }
}

/*
 * Butter Knife click listener that hands a debounced tap on the logged-in settings
 * notification-settings entry to the fragment.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.upperMenu.FragLoggedInSettings;
import com.renbefen.bilyoner.fragments.upperMenu.FragLoggedInSettings_ViewBinding;

public final class LoggedInSettingsNotificationSettingsListener extends DebouncingOnClickListener {
    final FragLoggedInSettings_ViewBinding binding;
    final FragLoggedInSettings fragment;


    public LoggedInSettingsNotificationSettingsListener(FragLoggedInSettings_ViewBinding fragLoggedInSettings_ViewBinding, FragLoggedInSettings fragLoggedInSettings) {
        this.binding = fragLoggedInSettings_ViewBinding;
        this.fragment = fragLoggedInSettings;
    }

    /**
     * Called only for clicks the debouncing base class accepts; the view is not forwarded because
     * the handler takes no arguments.
     */
    public final void doClick(View view) {
        this.fragment.onNotificationSettingsButtonClick();
    }
}

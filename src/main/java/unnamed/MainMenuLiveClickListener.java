/*
 * Handles a tap on the live-betting shortcut by reporting HomeMenuItem.CANLI_BAHIS to the
 * MainMenuLayout's listener.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.views.launcher.MainMenuLayout;

public final class MainMenuLiveClickListener implements View.OnClickListener {
    final MainMenuLayout layout;

    public MainMenuLiveClickListener(MainMenuLayout mainMenuLayout) {
        this.layout = mainMenuLayout;
    }

    @Override
    public final void onClick(View v) {
        MainMenuLayout.getListener(this.layout).onMenuItemSelected(HomeMenuItem.CANLI_BAHIS);
    }
}

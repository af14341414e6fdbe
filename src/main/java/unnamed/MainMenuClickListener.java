/*
 * Reports a tap on one home menu entry, with the item fixed at construction, to the
 * MainMenuLayout's listener.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.views.launcher.MainMenuLayout;

public final class MainMenuClickListener implements View.OnClickListener {
    final HomeMenuItem item;
    final MainMenuLayout layout;

    public MainMenuClickListener(MainMenuLayout mainMenuLayout, HomeMenuItem homeMenuItem) {
        this.layout = mainMenuLayout;
        this.item = homeMenuItem;
    }

    @Override
    public final void onClick(View v) {
        // With no listener set, the tap is ignored.
        if (MainMenuLayout.getListener(this.layout) != null) {
            MainMenuLayout.getListener(this.layout).onMenuItemSelected(this.item);
        }
    }
}

/*
 * Single-method callback that receives the home menu item the user picked.
 */
package unnamed;

public interface MainMenuCallback {
    void onMenuItemSelected(HomeMenuItem homeMenuItem);
}

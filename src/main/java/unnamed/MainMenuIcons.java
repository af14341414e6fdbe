/*
 * Single-entry drawable resource id list that backs IconGroup.MAIN_MENU.
 */
package unnamed;

import java.util.ArrayList;

final class MainMenuIcons extends ArrayList<Integer> {

    MainMenuIcons() {
        add(2130838118);
    }

}

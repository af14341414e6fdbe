/*
 * Names four icon groups, each holding its own list of drawable resource ids.
 */
package unnamed;

import java.util.ArrayList;

public enum IconGroup {

    TRIBUNE(new TribuneIcons()), BULLETIN(new BulletinIcons()), TUYOVERDI(new TuyoverdiIcons()), MAIN_MENU(new MainMenuIcons());

    public ArrayList<Integer> icons;

    private IconGroup(final ArrayList<Integer> icons) {
        this.icons = icons;
    }

    /**
     * Copies the tail of the list from index on. An index equal to size gives an empty list; a
     * negative or larger index throws IndexOutOfBoundsException.
     */
    public final ArrayList<Integer> getIconsFrom(final int index) {
        return new ArrayList<>(icons.subList(index, icons.size()));
    }

}

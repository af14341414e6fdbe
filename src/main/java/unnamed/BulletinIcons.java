/*
 * Fixed list of three drawable resource ids that backs IconGroup.BULLETIN.
 */
package unnamed;

import java.util.ArrayList;

final class BulletinIcons extends ArrayList<Integer> {

    BulletinIcons() {
        add(2130838114);
        add(2130838115);
        add(2130838116);
    }
}

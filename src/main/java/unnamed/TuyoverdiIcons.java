/*
 * Single-entry drawable resource id list that backs IconGroup.TUYOVERDI.
 */
package unnamed;

import java.util.ArrayList;

final class TuyoverdiIcons extends ArrayList<Integer> {

    TuyoverdiIcons() {
        add(2130838123);
    }

}

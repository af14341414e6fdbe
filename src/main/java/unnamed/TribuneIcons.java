/*
 * Four drawable resource ids, in order, backing IconGroup.TRIBUNE.
 */
package unnamed;

import java.util.ArrayList;

final class TribuneIcons extends ArrayList<Integer> {

    TribuneIcons() {
        add(2130838119);
        add(2130838120);
        add(2130838121);
        add(2130838122);
    }

}

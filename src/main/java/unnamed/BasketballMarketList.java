/*
 * Fixed market order that parseBetFilters uses for basketball and duel basketball.
 */
package unnamed;

import java.util.ArrayList;

final class BasketballMarketList extends ArrayList<BetGroup> {
    BasketballMarketList() {
        add(BetGroup.MS);
        add(BetGroup.IY);
        add(BetGroup.TS);
    }
}

/*
 * Market order that parseBetFilters uses for duel football and handball.
 */
package unnamed;

import java.util.ArrayList;

final class DuelBasketballMarketList extends ArrayList<BetGroup> {
    DuelBasketballMarketList() {
        add(BetGroup.MS);
        add(BetGroup.CS);
    }
}

/*
 * Market list that parseBetFilters uses for volleyball, tennis and motor sports.
 */
package unnamed;

import java.util.ArrayList;

final class DuelFootballMarketList extends ArrayList<BetGroup> {
    DuelFootballMarketList() {
        add(BetGroup.MS);
    }
}

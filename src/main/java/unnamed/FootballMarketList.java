/*
 * Fixed football market order. parseBetFilters keeps only the markets a sport's filter names, in
 * this order, so MS leads when present.
 */
package unnamed;

import java.util.ArrayList;

final class FootballMarketList extends ArrayList<BetGroup> {
    FootballMarketList() {
        add(BetGroup.MS);
        add(BetGroup.AU_15);
        add(BetGroup.AU_25);
        add(BetGroup.AU_35);
        add(BetGroup.AU_IY_15);
        add(BetGroup.CS);
        add(BetGroup.IYCS);
        add(BetGroup.IY);
        add(BetGroup.IYS);
        add(BetGroup.H);
        add(BetGroup.KG);
        add(BetGroup.TC);
    }
}

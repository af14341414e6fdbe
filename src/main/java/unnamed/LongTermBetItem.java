/*
 * Pairs a special event model with one long-term bet so that the pair can serve as a BetItem.
 */
package unnamed;

import com.renbefen.aesop.Aesop$LongTermBet;

public final class LongTermBetItem implements BetItem {
    public final Aesop$LongTermBet longTermBet;

    public final SpecialEventModel eventModel;

    public LongTermBetItem(SpecialEventModel event, Aesop$LongTermBet bet) {
        eventModel = event;
        longTermBet = bet;
    }
}

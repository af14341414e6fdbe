package unnamed;

/**
 * A row of the coupon list: a regular event (EventModel) or a long-term bet (LongTermBetItem).
 */
public interface BetItem {
}

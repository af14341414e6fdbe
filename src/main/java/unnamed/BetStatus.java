/*
 * Enumerates bet states: not started, postponed, cancelled, winning, losing, won and lost.
 */
package unnamed;

public enum BetStatus {
    NOT_STARTED,
    POSTPONED,
    CANCELLED,
    WINNING, LOSING,
    WON,
    LOST
}

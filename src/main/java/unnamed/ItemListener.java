package unnamed;

/**
 * Told which event (by puId) the user wants to see all bets of.
 */
public interface ItemListener {
    void onFilterSelected(String puId);
}

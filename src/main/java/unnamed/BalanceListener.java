/*
 * Callbacks that SessionManager sends to balance listeners: new balance text, refresh, reset and
 * session clear.
 */
package unnamed;

public interface BalanceListener {

    public void onBalanceChanged(String balanceText);

    public void onRefresh();

    public void onReset();

    public void onSessionCleared();
}

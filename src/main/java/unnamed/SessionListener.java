/*
 * Callbacks that SessionManager broadcasts to session listeners: ready, refresh, ended and
 * connectivity changes.
 */
package unnamed;

public interface SessionListener {

    public void onSessionReady();

    public void onSessionRefresh();

    public void onSessionEnded();

    public void onConnectionChanged(boolean isConnected);

}

/*
 * Callback contract for an action on an item identified by a long id.
 */
package unnamed;

public interface IdActionListener {
    void onIdAction(long id);
}

/*
 * Lets callers ask any implementer to refresh without knowing its type.
 */
package unnamed;

public interface Refreshable {

    public void refresh();
}

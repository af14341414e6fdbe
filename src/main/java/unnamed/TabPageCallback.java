/*
 * Callback for reading and setting the current page index.
 */
package unnamed;

public interface TabPageCallback {
    int getPage();

    void setPage(int page);
}

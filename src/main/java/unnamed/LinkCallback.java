/*
 * Single-method callback that receives a selected link string.
 */
package unnamed;

public interface LinkCallback {
    void onLinkSelected(String str);
}

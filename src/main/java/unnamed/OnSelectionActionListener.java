/*
 * Callback for a confirm action and for a chosen index.
 */
package unnamed;

public interface OnSelectionActionListener {

    void onConfirm();

    void onIndexSelected(int i);
}

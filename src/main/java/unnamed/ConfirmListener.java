/*
 * Gets a ConfirmDialog's outcome: onConfirm for positive, onCancel for negative.
 */
package unnamed;

public interface ConfirmListener {

	void onCancel();

	void onConfirm();
}

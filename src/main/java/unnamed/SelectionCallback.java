package unnamed;

/**
 * Told when the add button of the ticket dialog is pressed.
 */
public interface SelectionCallback {
    void onConfirmed();
}

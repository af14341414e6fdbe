/*
 * Callback for ticket selection changes, carrying the selected strings, a count, an amount and a
 * type string.
 */
package unnamed;

import java.util.ArrayList;

public interface TicketSelectionListener {
  abstract void onSelectionChanged(ArrayList<String> selection, int count, double amount, String type);
}

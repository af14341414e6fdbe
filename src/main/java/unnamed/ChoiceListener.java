/*
 * Receives the id of the pressed button, -1 for the first ButtonListDialog label.
 */
package unnamed;

public interface ChoiceListener {

	void onChoice(int i);
}

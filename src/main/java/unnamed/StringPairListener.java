/*
 * One-method listener that receives two strings when a pair is selected.
 */
package unnamed;

public interface StringPairListener {
	void onPairSelected(String firstString, String secondString);
}

/*
 * Mutable text label with a selection flag that starts false.
 */
package unnamed;

public final class SelectableLabel {

  public String label;
  public boolean selected;

  public SelectableLabel(String label) {
    this.label = label;
    selected = false;
  }
}

/*
 * Single callback that receives a new integer value.
 */
package unnamed;

public interface OnValueChangedListener {

    public void onValueChanged(int newValue);
}

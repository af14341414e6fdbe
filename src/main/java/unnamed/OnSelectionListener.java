/*
 * The coupon details adapter picks each row's background from isSelected.
 */
package unnamed;

import com.renbefen.aesop.Aesop$Selection;

public interface OnSelectionListener {

    void onItemClick(int position);

    boolean isSelected(Aesop$Selection selection);
}

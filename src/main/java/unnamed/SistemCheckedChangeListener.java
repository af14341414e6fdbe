/*
 * Keeps DialogSistem.selectedNumbers in step with one checkbox: checking adds the number,
 * unchecking removes it, then CouponState.setSelectedCounts receives the collection.
 */
package unnamed;

import android.widget.CompoundButton;

final class SistemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	final SistemAdapter adapter;
	final int index;

	SistemCheckedChangeListener(SistemAdapter sistemAdapter, int i) {
		this.adapter = sistemAdapter;
		this.index = i;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		if (isChecked) {
			this.adapter.dialog.selectedNumbers.add(Integer.valueOf(this.index));
		} else {
			// Boxing selects remove(Object), so on a List the number 5 is removed, not the element
			// at index 5.
			this.adapter.dialog.selectedNumbers.remove(Integer.valueOf(this.index));
		}
		CouponState.setSelectedCounts(this.adapter.dialog.selectedNumbers);
	}
}

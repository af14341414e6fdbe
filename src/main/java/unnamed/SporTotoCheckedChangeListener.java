/*
 * Keeps the Spor Toto selection grid in step with the outcome check boxes: each change decodes the
 * button id into a column and an outcome bit, sets or clears that bit in selections[column -
 * 1][position], then redraws the list.
 */
package unnamed;

import android.widget.CompoundButton;

import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay;
import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay$ListAdapterSporToto;

public final class SporTotoCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	final FragSporTotoPlay$ListAdapterSporToto adapter;
	final int position;

	public SporTotoCheckedChangeListener(FragSporTotoPlay$ListAdapterSporToto adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// The button id encodes the 1-based column (id / 10) and the choice (id % 10)
		int id = button.getId();
		int checkedKey = id / 10;
		int numberKey = 0;
		// Choice 0 maps to bit 2, 1 to bit 4 and 2 to bit 1, the same bits the column dialogs
		// write; other remainders leave 0, a no-op. E.g. id 21 checked sets bit 4 in row 1.
		switch (id % 10) {
			case 0:
				numberKey = 2;
				break;
			case 1:
				numberKey = 4;
				break;
			case 2:
				numberKey = 1;
				break;
		}

		// An id below 10 gives row index -1 and throws.
		if (isChecked)
			FragSporTotoPlay.getSelections(this.adapter.fragment)[checkedKey - 1][this.position] |= numberKey;
		else
			FragSporTotoPlay.getSelections(this.adapter.fragment)[checkedKey - 1][this.position] = FragSporTotoPlay.getSelections(this.adapter.fragment)[checkedKey - 1][this.position] & ~numberKey;

		this.adapter.notifyDataSetChanged();
	}
}

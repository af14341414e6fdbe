/*
 * Lists the numbers 0 to 30 as checkboxes for DialogSistem. A box is enabled only when its number
 * is in the dialog's numbers and checked when it is in selectedNumbers. Toggling a box edits
 * selectedNumbers through SistemCheckedChangeListener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.bilyoner.dialog.DialogSistem;
import com.renbefen.bilyoner.views.PZTCheckBox;

public final class SistemAdapter extends BaseAdapter {

	final DialogSistem dialog;

	public SistemAdapter(DialogSistem dialogSistem) {
		this.dialog = dialogSistem;
	}

	@Override
	public final Object getItem(int i) {
		return i;
	}

	@Override
	public final int getCount() {
		// Positions run 0 to 30, and each position is also the number shown on its box.
		return 31;
	}

	@Override
	public final long getItemId(int i) {
		return 0;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewGroup) {
		PZTCheckBox checkBox = (PZTCheckBox)(view != null ? view : this.dialog.inflater.inflate(2130903109, viewGroup, false));
		checkBox.setText(String.valueOf(i));
		boolean isEnabled = this.dialog.numbers != null && this.dialog.numbers.contains(i);
		checkBox.setEnabled(isEnabled);
		// A recycled view still carries the listener of its previous position
		checkBox.setOnCheckedChangeListener(null);
		boolean isChecked = this.dialog.selectedNumbers != null && this.dialog.selectedNumbers.contains(i);
		checkBox.setChecked(isChecked);
		// The listener is attached after setChecked, so restoring a row's state does not add to or
		// remove from selectedNumbers.
		checkBox.setOnCheckedChangeListener(new SistemCheckedChangeListener(this, i));
		return checkBox;
	}
}

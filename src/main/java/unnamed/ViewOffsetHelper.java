/*
 * Holds a view's laid-out position and wanted offsets and applies the offsets through nv.
 * setTopOffset stores a new top offset and reapplies the offsets only when the value changes,
 * returning whether it did.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

final class ViewOffsetHelper {
	final View view;
	int layoutTop;
	int layoutLeft;
	int offsetTop;
	int offsetLeft;

	public ViewOffsetHelper(View view) {
		this.view = view;
	}

	final void updateOffsets() {
		// Passes the change still needed; for layoutTop 100, offsetTop 20 and current top 110,
		// that is 20 - (110 - 100) = 10.
		nv.d(this.view, this.offsetTop - (this.view.getTop() - this.layoutTop));
		nv.e(this.view, this.offsetLeft - (this.view.getLeft() - this.layoutLeft));
		if (Build.VERSION.SDK_INT < 23) {
			forceRedraw(this.view);
			ViewParent parent = this.view.getParent();
			if (parent instanceof View) forceRedraw((View) parent);
		}

	}

	private static void forceRedraw(View view) {
		float elevation = nv.p(view);
		// Raising the value by one and then restoring it leaves it as it was.
		nv.b(view, 1.0F + elevation);
		nv.b(view, elevation);
	}

	public final boolean setTopOffset(int offset) {
		if (this.offsetTop != offset) {
			this.offsetTop = offset;
			this.updateOffsets();
			return true;
		} else {
			return false;
		}
	}
}

/*
 * Extends the gallery's base selection handling: after the base handler runs, it logs the chosen
 * position and recomputes the Spor Toto coupon summary.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay;
import com.renbefen.bilyoner.views.InfiniteMisliGallery;

final class SporTotoGallerySelectListener extends InfiniteMisliGalleryItemSelectedListener {
	final SporTotoPlayLoadTask parent;

	SporTotoGallerySelectListener(SporTotoPlayLoadTask parent, InfiniteMisliGallery misliGallery) {
		super(misliGallery);

		this.parent = parent;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long offset) {
		super.onItemSelected(adapterView, view, position, offset);

		// position + 1 makes the logged label 1-based, so the first item logs "1".
		AnalyticsTracker.trackEvent(parent.play.getActivity(), "Misli", "Spor Toto", Integer.toString(position + 1));
		FragSporTotoPlay.updateCouponSummary(parent.play);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterView) {
	}
}

/*
 * Passes a debounced click on to FragSporTotoPlay.buttonClicked, handing over the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay;
import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay_ViewBinding;

public final class SporTotoPlayClickListenerFourth extends DebouncingOnClickListener {
	final FragSporTotoPlay_ViewBinding binding;
	final FragSporTotoPlay play;

	public SporTotoPlayClickListenerFourth(FragSporTotoPlay_ViewBinding binding, FragSporTotoPlay play) {
		this.binding = binding;
		this.play = play;
	}

	@Override
	public final void doClick(View view) {
		// A second tap before the next frame is ignored by the debouncing base class, so
		// buttonClicked fires once.
		this.play.buttonClicked(view);
	}
}

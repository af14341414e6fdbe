/*
 * Hands a debounced click to FragSporTotoPlay.buttonClicked along with the view that received it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay;
import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay_ViewBinding;

public final class SporTotoPlayClickListenerThird extends DebouncingOnClickListener {
	final FragSporTotoPlay_ViewBinding binding;
	final FragSporTotoPlay play;

	public SporTotoPlayClickListenerThird(FragSporTotoPlay_ViewBinding binding, FragSporTotoPlay play) {
		this.binding = binding;
		this.play = play;
	}

	@Override
	public final void doClick(View view) {
		// Repeat clicks that arrive before the next frame are dropped, so buttonClicked is called
		// once per tap.
		this.play.buttonClicked(view);
	}
}

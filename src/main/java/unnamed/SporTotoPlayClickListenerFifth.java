/*
 * Forwards a debounced click to FragSporTotoPlay.buttonClicked with the view that was clicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay;
import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay_ViewBinding;

public final class SporTotoPlayClickListenerFifth extends DebouncingOnClickListener {
	final FragSporTotoPlay_ViewBinding binding;
	final FragSporTotoPlay play;

	public SporTotoPlayClickListenerFifth(FragSporTotoPlay_ViewBinding binding, FragSporTotoPlay play) {
		this.binding = binding;
		this.play = play;
	}

	@Override
	public final void doClick(View view) {
		// A repeat click that arrives before the next frame is dropped, so buttonClicked runs once
		// per tap.
		this.play.buttonClicked(view);
	}
}

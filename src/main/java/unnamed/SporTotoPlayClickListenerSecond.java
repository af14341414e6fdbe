/*
 * Sends a debounced click to FragSporTotoPlay.buttonClicked together with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay;
import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay_ViewBinding;

public final class SporTotoPlayClickListenerSecond extends DebouncingOnClickListener {
	final FragSporTotoPlay_ViewBinding binding;
	final FragSporTotoPlay play;

	public SporTotoPlayClickListenerSecond(FragSporTotoPlay_ViewBinding binding, FragSporTotoPlay play) {
		this.binding = binding;
		this.play = play;
	}

	@Override
	public final void doClick(View view) {
		// The debouncing base class drops quick repeat clicks, so a double tap calls buttonClicked
		// only once.
		this.play.buttonClicked(view);
	}
}

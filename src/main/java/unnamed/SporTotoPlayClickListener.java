/*
 * Forwards a debounced click to FragSporTotoPlay.buttonClicked, passing the clicked view along.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay;
import com.renbefen.bilyoner.fragments.sporToto.FragSporTotoPlay_ViewBinding;

public final class SporTotoPlayClickListener extends DebouncingOnClickListener {
	final FragSporTotoPlay_ViewBinding binding;
	final FragSporTotoPlay play;

	public SporTotoPlayClickListener(FragSporTotoPlay_ViewBinding binding, FragSporTotoPlay play) {
		this.binding = binding;
		this.play = play;
	}

	@Override
	public final void doClick(View view) {
		// Debouncing drops a second click that comes before the next frame, so a double tap
		// reaches buttonClicked once.
		this.play.buttonClicked(view);
	}
}

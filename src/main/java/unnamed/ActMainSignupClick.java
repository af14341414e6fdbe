/*
 * Forwards a debounced click to ActMain.onSignupClick; the view binding it receives is stored next
 * to the activity, but doClick reads only the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.ActMain_ViewBinding;

public final class ActMainSignupClick extends DebouncingOnClickListener {

	/**
	 * Stored at construction and not read by doClick.
	 */
	final ActMain_ViewBinding binding;
	final ActMain activity;

	public ActMainSignupClick(ActMain_ViewBinding viewBinding,
			ActMain activity) {
		this.binding = viewBinding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		this.activity.onSignupClick();
	}

}

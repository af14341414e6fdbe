/*
 * Forwards a debounced click to ActRegister.buttonClicked with the clicked view, so the activity
 * can tell which button was pressed; the binding is only stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.activities.ActRegister;
import com.renbefen.bilyoner.activities.ActRegister_ViewBinding;

public final class RegisterClickListener extends DebouncingOnClickListener {

	final ActRegister_ViewBinding binding;
	final ActRegister activity;

	public RegisterClickListener(ActRegister_ViewBinding viewBinding,
			ActRegister activity) {
		this.binding = viewBinding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		this.activity.buttonClicked(view);
	}

}

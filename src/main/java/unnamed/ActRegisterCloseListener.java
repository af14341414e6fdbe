/*
 * Debounced click handler for the registration screen that calls ActRegister.onCloseClick once per
 * accepted tap, with repeat taps filtered by the DebouncingOnClickListener base.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.activities.ActRegister;
import com.renbefen.bilyoner.activities.ActRegister_ViewBinding;

public final class ActRegisterCloseListener extends DebouncingOnClickListener {
    final ActRegister_ViewBinding viewBinding;
    final ActRegister activity;

    public ActRegisterCloseListener(ActRegister_ViewBinding activityBinding, ActRegister target) {
        viewBinding = activityBinding;
        activity = target;
    }

    @Override
    public final void doClick(View view) {
        // The view argument is dropped, since onCloseClick takes no parameters.
        activity.onCloseClick();
    }
}

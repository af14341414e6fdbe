/*
 * Debounced click handler for the registration screen. The DebouncingOnClickListener base ignores
 * repeat taps that come too close together, and each accepted tap reaches
 * ActRegister.buttonClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.activities.ActRegister;
import com.renbefen.bilyoner.activities.ActRegister_ViewBinding;

public final class ActRegisterButtonListener extends DebouncingOnClickListener {
    final ActRegister_ViewBinding viewBinding;
    final ActRegister activity;

    public ActRegisterButtonListener(ActRegister_ViewBinding activityBinding, ActRegister target) {
        viewBinding = activityBinding;
        activity = target;
    }

    @Override
    public final void doClick(View view) {
        // The clicked view is passed on unchanged. The base class has already applied its debounce
        // check before doClick runs.
        activity.buttonClicked(view);
    }
}

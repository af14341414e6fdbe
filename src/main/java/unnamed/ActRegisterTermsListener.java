/*
 * Debounced click handler for the registration screen that calls ActRegister.onTermsClick once per
 * accepted tap, with repeat taps filtered by the DebouncingOnClickListener base.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.activities.ActRegister;
import com.renbefen.bilyoner.activities.ActRegister_ViewBinding;

public final class ActRegisterTermsListener extends DebouncingOnClickListener {
    final ActRegister_ViewBinding viewBinding;
    final ActRegister activity;

    public ActRegisterTermsListener(ActRegister_ViewBinding activityBinding, ActRegister target) {
        viewBinding = activityBinding;
        activity = target;
    }

    @Override
    public final void doClick(View view) {
        // The view argument is not used, since onTermsClick takes no parameters.
        activity.onTermsClick();
    }
}

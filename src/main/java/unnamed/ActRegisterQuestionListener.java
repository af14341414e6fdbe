/*
 * Debounced click handler for the registration screen's question mark. Each accepted tap reaches
 * ActRegister.onQuestionMarkClick, with repeat taps filtered by the base class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.activities.ActRegister;
import com.renbefen.bilyoner.activities.ActRegister_ViewBinding;

public final class ActRegisterQuestionListener extends DebouncingOnClickListener {
    final ActRegister_ViewBinding viewBinding;
    final ActRegister activity;

    public ActRegisterQuestionListener(ActRegister_ViewBinding activityBinding, ActRegister target) {
        viewBinding = activityBinding;
        activity = target;
    }

    @Override
    public final void doClick(View view) {
        // The clicked view is forwarded, so the activity receives the exact widget that was
        // tapped.
        activity.onQuestionMarkClick(view);
    }
}

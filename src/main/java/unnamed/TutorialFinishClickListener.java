/*
 * A click listener built with the tutorial screen's view binding and the screen itself. It passes
 * each click and its view to onTutorialFinishButtonClick. Its ButterKnife
 * DebouncingOnClickListener base drops clicks that come too quickly after one another.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.activities.tutorial.ActTutorial;
import com.renbefen.bilyoner.activities.tutorial.ActTutorial_ViewBinding;

public final class TutorialFinishClickListener extends DebouncingOnClickListener {
    final ActTutorial target;
    final ActTutorial_ViewBinding binding;

    public TutorialFinishClickListener(ActTutorial_ViewBinding actTutorial_ViewBinding, ActTutorial actTutorial) {
        this.binding = actTutorial_ViewBinding;
        this.target = actTutorial;
    }

    @Override
    public final void doClick(View view) {
        this.target.onTutorialFinishButtonClick(view);
    }
}

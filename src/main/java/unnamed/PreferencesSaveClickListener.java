/*
 * A click listener built with the preferences screen's view binding and the screen itself. It
 * passes each click and its view to the screen's onSaveButtonClick. It extends ButterKnife's
 * DebouncingOnClickListener, which calls doClick and drops clicks that arrive too soon after the
 * last one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.activities.tribune.ActTribunePreferences;
import com.renbefen.bilyoner.activities.tribune.ActTribunePreferences_ViewBinding;

public final class PreferencesSaveClickListener extends DebouncingOnClickListener {
    final ActTribunePreferences target;
    final ActTribunePreferences_ViewBinding binding;

    public PreferencesSaveClickListener(ActTribunePreferences_ViewBinding actTribunePreferences_ViewBinding, ActTribunePreferences actTribunePreferences) {
        this.binding = actTribunePreferences_ViewBinding;
        this.target = actTribunePreferences;
    }

    @Override
    public final void doClick(View view) {
        this.target.onSaveButtonClick(view);
    }
}

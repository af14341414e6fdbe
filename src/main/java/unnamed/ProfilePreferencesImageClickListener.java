/*
 * Debounced click handler that calls onProfileImageClicked on the profile preferences fragment
 * without passing the view; clicks landing before the base class re-enables itself are dropped,
 * giving one call per burst of taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.tribune.FragTribuneProfilePreferences;
import com.renbefen.bilyoner.fragments.tribune.FragTribuneProfilePreferences_ViewBinding;

public final class ProfilePreferencesImageClickListener extends DebouncingOnClickListener {
   final FragTribuneProfilePreferences_ViewBinding binding;
   final FragTribuneProfilePreferences preferences;

   public ProfilePreferencesImageClickListener(FragTribuneProfilePreferences_ViewBinding binding, FragTribuneProfilePreferences preferences) {
      this.binding = binding;
      this.preferences = preferences;
   }

   public final void doClick(View view) {
      this.preferences.onProfileImageClicked();
   }
}

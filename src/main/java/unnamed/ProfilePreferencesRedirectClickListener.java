/*
 * Routes a debounced click to the profile preferences fragment's onRedirectionLayoutClicked,
 * discarding the clicked view; the fragment reference is fixed at construction, so the listener
 * always targets the instance it was created for.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.tribune.FragTribuneProfilePreferences;
import com.renbefen.bilyoner.fragments.tribune.FragTribuneProfilePreferences_ViewBinding;

public final class ProfilePreferencesRedirectClickListener extends DebouncingOnClickListener {
   final FragTribuneProfilePreferences_ViewBinding binding;
   final FragTribuneProfilePreferences preferences;

   public ProfilePreferencesRedirectClickListener(FragTribuneProfilePreferences_ViewBinding binding, FragTribuneProfilePreferences preferences) {
      this.binding = binding;
      this.preferences = preferences;
   }

   public final void doClick(View view) {
      this.preferences.onRedirectionLayoutClicked();
   }
}

/*
 * Forwards clicks that pass the butterknife debounce to ActTribuneOwnProfile.onFollowingClick,
 * together with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.activities.tribune.ActTribuneOwnProfile;
import com.renbefen.bilyoner.activities.tribune.ActTribuneOwnProfile_ViewBinding;

public final class FollowingClickListener extends DebouncingOnClickListener {
    final ActTribuneOwnProfile_ViewBinding binding;
    final ActTribuneOwnProfile profile;

    public FollowingClickListener(ActTribuneOwnProfile_ViewBinding actTribuneOwnProfile_ViewBinding, ActTribuneOwnProfile activity) {
        this.binding = actTribuneOwnProfile_ViewBinding;
        this.profile = activity;
    }

    @Override
    public final void doClick(View view) {
        // Each accepted click calls the activity directly; the view binding given at construction
        // plays no part in it.
        this.profile.onFollowingClick(view);
    }
}

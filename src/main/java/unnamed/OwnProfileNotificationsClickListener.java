/*
 * A click listener built with the own-profile screen's view binding and the screen itself. It
 * passes each click and its view to the screen's onNotificationsClick. It extends ButterKnife's
 * DebouncingOnClickListener, which calls doClick and drops clicks that arrive too soon after the
 * last one.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.activities.tribune.ActTribuneOwnProfile;
import com.renbefen.bilyoner.activities.tribune.ActTribuneOwnProfile_ViewBinding;

public final class OwnProfileNotificationsClickListener extends DebouncingOnClickListener {
    final ActTribuneOwnProfile target;
    final ActTribuneOwnProfile_ViewBinding binding;

    public OwnProfileNotificationsClickListener(ActTribuneOwnProfile_ViewBinding actTribuneOwnProfile_ViewBinding, ActTribuneOwnProfile actTribuneOwnProfile) {
        this.binding = actTribuneOwnProfile_ViewBinding;
        this.target = actTribuneOwnProfile;
    }

    @Override
    public final void doClick(View view) {
        this.target.onNotificationsClick(view);
    }
}

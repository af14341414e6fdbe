/*
 * Notifications screen whose presenter is built on first request with setFollowings(true) and
 * setCountToTen applied.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.tribune.notifications.BaseNotificationsFragment;

public class AllNotificationsFragment extends BaseNotificationsFragment {
    public static AllNotificationsFragment newInstance() {
        AllNotificationsFragment fragment = new AllNotificationsFragment();
        return fragment;
    }

    protected final GetNotificationsAction getPresenter() {
        // Created once and cached in the inherited presenter field, so later calls return the same
        // configured instance.
        if (this.presenter == null) {
            this.presenter = new GetNotificationsAction(this.getContext(), this);
            this.presenter.setFollowings(true);
            this.presenter.setCountToTen();
        }

        return this.presenter;
    }
}

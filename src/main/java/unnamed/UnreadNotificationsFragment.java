/*
 * Notifications screen that builds its presenter on first request with setFollowings(false) and
 * setCountToTen, the all-notifications setup but with followings off.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.tribune.notifications.BaseNotificationsFragment;

public class UnreadNotificationsFragment extends BaseNotificationsFragment {
    public static UnreadNotificationsFragment newInstance() {
        UnreadNotificationsFragment fragment = new UnreadNotificationsFragment();
        return fragment;
    }

    protected final GetNotificationsAction getPresenter() {
        // Built once and cached in the inherited field, so later calls reuse it.
        if (this.presenter == null) {
            this.presenter = new GetNotificationsAction(this.getContext(), this);
            this.presenter.setFollowings(false);
            this.presenter.setCountToTen();
        }

        return this.presenter;
    }
}

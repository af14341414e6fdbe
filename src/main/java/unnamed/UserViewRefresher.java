/*
 * When run, puts the user list view's adapter into its loading state by reaching the view's
 * adapter field directly.
 */
package unnamed;

import com.renbefen.bilyoner.views.tribune.BaseTribuneListUserView;

public final class UserViewRefresher implements Runnable {
    final BaseTribuneListUserView userView;

    public UserViewRefresher(BaseTribuneListUserView adapter) {
        this.userView = adapter;
    }

    @Override
    public final void run() {
        userView.adapter.setLoading(true);
    }
}

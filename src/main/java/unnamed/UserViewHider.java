/*
 * When run, takes the user list view's adapter out of its loading state by reaching the view's
 * adapter field directly.
 */
package unnamed;

import com.renbefen.bilyoner.views.tribune.BaseTribuneListUserView;

public final class UserViewHider implements Runnable {
    final BaseTribuneListUserView userView;

    public UserViewHider(BaseTribuneListUserView adapter) {
        this.userView = adapter;
    }

    @Override
    public final void run() {
        userView.adapter.setLoading(false);
    }
}

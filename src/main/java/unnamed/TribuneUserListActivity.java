/*
 * A base activity for screens that list tribune users, with userListView holding the rows. It
 * implements the row callbacks and starts one request object per action. Those objects update the
 * row by position and call back into watchUser or applyFollowResult. Opening another user's
 * profile goes through TribunGetAnotherUserTask and onAnotherUserLoaded. onActivityResult then
 * writes the returned user back into the list.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.renbefen.aesop.Aesop$TribunFeedUser;
import com.renbefen.aesop.Aesop$TribunGetAnotherUserActionResponse;
import com.renbefen.bilyoner.activities.tribune.ActTribuneAnotherUserProfile;
import com.renbefen.bilyoner.activities.tribune.ActTribuneOwnProfile;
import com.renbefen.bilyoner.views.tribune.BaseTribuneListUserView;

public abstract class TribuneUserListActivity extends BaseTribuneActivity implements AnotherUserCallback, CouponActionListener2 {
    /**
     * Every callback here and every request class writes row state through this view. This class
     * never assigns it.
     */
    public BaseTribuneListUserView userListView;

    @Override
    protected void onResume() {
        super.onResume();
        setThirdButtonActive(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. The request code matches the one used in onAnotherUserLoaded,
        // so only that profile screen's result, with a user extra, updates the list.
        if (resultCode == -1 && requestCode == getResInteger(2131492887) && data != null) {
            this.userListView.updateUser((Aesop$TribunFeedUser) data.getSerializableExtra("tribuneUser"));
        }
    }

    @Override
    public final void onCouponSelected(long uid) {
        // A uid equal to TribuneSession.currentUserId opens the own-profile screen instead of
        // loading another user's profile.
        if (TribuneSession.currentUserId == uid) {
            startActivity(ActTribuneOwnProfile.createOwnProfileIntent(this));
        } else {
            new TribunGetAnotherUserTask(this, this, uid).execute();
        }
    }

    @Override
    public final void onCouponChanged(long uid, int position, int itemId) {
        // The follow state acts as a toggle. 2130838100 starts a follow and 2130838101 an
        // unfollow, and applyFollowResult sets the opposite id. For example, after a follow
        // succeeds, the row holds 2130838101, so the next tap unfollows. Progress is shown here
        // and cleared in applyFollowResult.
        switch (itemId) {
            case 2130838100:
                this.userListView.setFollowProgress(position, true);
                new TribuneWatchOnCallback(this, this, String.valueOf(uid), uid, position).execute();
                return;
            case 2130838101:
                this.userListView.setFollowProgress(position, true);
                new TribuneWatchOffCallback(this, this, String.valueOf(uid), uid, position).execute();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCouponRemoved(long uid, int position, int itemId) {
        // The first and third ids start a request with push progress shown. The middle id only
        // clears progress and shows a short toast.
        switch (itemId) {
            case 2130838103:
                this.userListView.setPushProgress(position, true);
                // The unwatch reply sets push state 2130838105, the third case below, so taps
                // alternate between unwatch and watch.
                watchOrUnwatchUser(uid, position, false);
                return;
            case 2130838104:
                this.userListView.setPushProgress(position, false);
                Toast.makeText(this, getString(2131231463), Toast.LENGTH_SHORT).show();
                return;
            case 2130838105:
                this.userListView.setPushProgress(position, true);
                watchOrUnwatchUser(uid, position, true);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFilterHidden() {
    }

    @Override
    public final void onAnotherUserLoaded(Aesop$TribunGetAnotherUserActionResponse anotherUserResponse) {
        // The same resource integer serves as the request code, which onActivityResult checks to
        // pick up the edited user.
        startActivityForResult(ActTribuneAnotherUserProfile.createIntent(this, anotherUserResponse.tribunUser), getResInteger(2131492887));
    }

    /**
     * An unwatch is sent at once, with no settings check. A watch first loads settings through
     * TribuneSettingsCallback until SessionManager.hasPendingLogin is true.
     */
    private void watchOrUnwatchUser(long userId, int position, boolean isWatch) {
        if (isWatch) {
            // settings must be loaded before watching
            if (!SessionManager.hasPendingLogin) {
                new TribuneSettingsCallback(this, this, userId, position).execute();
            } else {
                watchUser(userId, position);
            }
        } else {
            new TribuneUnwatchUserCallback(this, this, userId, position).execute();
        }
    }

    /**
     * Package-private so TribuneSettingsCallback can start the watch once settings have loaded.
     */
    void watchUser(long userId, int position) {
        new TribuneWatchUserCallback(this, this, userId, position).execute();
    }

    /**
     * TribuneWatchOnCallback calls this with true and TribuneWatchOffCallback with false, after
     * their base handling. It clears follow progress, records the user in TribuneSession, and sets
     * both states. When watched, the push state becomes 2130838105, which onCouponRemoved turns
     * into a watch request. Otherwise it becomes 2130838104, which only shows a toast.
     */
    void applyFollowResult(long userId, int position, boolean watched) {
        this.userListView.setFollowProgress(position, false);
        if (watched) {
            TribuneSession.markShown(userId);
            this.userListView.setFollowState(position, 2130838101);
            this.userListView.setPushState(position, 2130838105);
        } else {
            TribuneSession.markHidden(userId);
            this.userListView.setFollowState(position, 2130838100);
            this.userListView.setPushState(position, 2130838104);
        }
    }
}

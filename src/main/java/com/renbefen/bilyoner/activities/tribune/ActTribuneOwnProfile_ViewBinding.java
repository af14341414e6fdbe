/*
 * Binds the notification badge of ActTribuneOwnProfile on top of the base profile bindings. It
 * wires four click listeners to the follower count, following count, settings icon and
 * notifications icon. The clicked views are kept so unbind can detach their listeners and drop the
 * references.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.view.View;

import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.BadgeView;

import unnamed.FollowerClickListener;
import unnamed.FollowingClickListener;
import unnamed.OwnProfileNotificationsClickListener;
import unnamed.OwnProfilePreferencesClickListener;

public class ActTribuneOwnProfile_ViewBinding<T extends ActTribuneOwnProfile> extends BaseTribuneProfileActivity_ViewBinding<T> {
    private View followerView;
    private View followingView;
    private View preferencesView;
    private View notificationsView;

    public ActTribuneOwnProfile_ViewBinding(final T target, View source) {
        super(target, source);
        target.notificationBadgeView = Utils.findRequiredViewAsType(source, R.id.notificationsCountBadgeView, "field 'notificationBadgeView'", BadgeView.class);
        // The description string appears in the exception thrown when the id is missing from the
        // layout.
        View view = Utils.findRequiredView(source, R.id.textViewUserFollower, "method 'onFollowerClick'");
        this.followerView = view;
        // Each listener gets this binding and the target; the view is stored first so unbind can
        // reach it later.
        view.setOnClickListener(new FollowerClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.textViewFollowing, "method 'onFollowingClick'");
        this.followingView = view;
        view.setOnClickListener(new FollowingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.imageViewSettings, "method 'onPreferencesClick'");
        this.preferencesView = view;
        view.setOnClickListener(new OwnProfilePreferencesClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.imageViewNotifications, "method 'onNotificationsClick'");
        this.notificationsView = view;
        view.setOnClickListener(new OwnProfileNotificationsClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the badge field can still be cleared afterwards.
        T target = this.target;
        super.unbind();
        target.notificationBadgeView = null;
        // The stored views exist only so their listeners can be detached here.
        this.followerView.setOnClickListener(null);
        this.followerView = null;
        this.followingView.setOnClickListener(null);
        this.followingView = null;
        this.preferencesView.setOnClickListener(null);
        this.preferencesView = null;
        this.notificationsView.setOnClickListener(null);
        this.notificationsView = null;
    }
}

/*
 * Binds the profile header views and the coupon feed view of BaseTribuneProfileActivity on top of
 * the base coupon activity's bindings, and clears them on unbind. The constructor looks up each
 * view by id in the given source view and requires it to exist with the declared type. A layout
 * missing any of these ids therefore fails at binding time rather than later, when a field is
 * first used.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.BaseCouponActivity_ViewBinding;
import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.views.tribune.TribuneListCouponView;

public class BaseTribuneProfileActivity_ViewBinding<T extends BaseTribuneProfileActivity> extends BaseCouponActivity_ViewBinding<T> {
    public BaseTribuneProfileActivity_ViewBinding(T target, View source) {
        super(target, source);

        // These lookups run after super, so the base bindings are already in place. The
        // description string names the field in the error raised when a view is missing.
        target.tribuneCoupon = Utils.findRequiredViewAsType(source, R.id.tribuneCoupon, "field 'tribuneCoupon'", TribuneListCouponView.class);
        target.imageViewProfileImage = Utils.findRequiredViewAsType(source, R.id.imageViewProfileImage, "field 'imageViewProfileImage'", ImageView.class);
        target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUserName'", PZTTextView.class);
        target.linearLayoutStars = Utils.findRequiredViewAsType(source, R.id.linearLayoutStars, "field 'linearLayoutStars'", LinearLayout.class);
        target.textViewCouponCount = Utils.findRequiredViewAsType(source, R.id.textViewCouponCount, "field 'textViewCouponCount'", PZTTextView.class);
        target.textViewFollowing = Utils.findRequiredViewAsType(source, R.id.textViewFollowing, "field 'textViewFollowing'", PZTTextView.class);
        target.textViewUserFollower = Utils.findRequiredViewAsType(source, R.id.textViewUserFollower, "field 'textViewUserFollower'", PZTTextView.class);
        target.imageViewSettings = Utils.findRequiredViewAsType(source, R.id.imageViewSettings, "field 'imageViewSettings'", ImageView.class);
        target.imageViewNotifications = Utils.findRequiredViewAsType(source, R.id.imageViewNotifications, "field 'imageViewNotifications'", ImageView.class);
    }

    @Override public void unbind() {
        // Copied before super.unbind(), so these fields can still be cleared after the base
        // bindings are released.
        T target = this.target;
        super.unbind();

        target.tribuneCoupon = null;
        target.imageViewProfileImage = null;
        target.textViewUserName = null;
        target.linearLayoutStars = null;
        target.textViewCouponCount = null;
        target.textViewFollowing = null;
        target.textViewUserFollower = null;
        target.imageViewSettings = null;
        target.imageViewNotifications = null;
    }
}

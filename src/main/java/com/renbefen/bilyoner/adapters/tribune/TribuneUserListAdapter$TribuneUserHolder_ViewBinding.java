/*
 * Binds a user-list holder's fields to the views in its row and sets a click listener on the root
 * layout, then clears all of it in unbind. Each lookup is by view ID. The quoted strings only name
 * the field or method in the exception thrown when a required view is missing or has the wrong
 * type. The follow and push buttons get their listeners from the holder itself, not from here, so
 * unbind leaves those in place. An unbind call is allowed once per binding.
 */
package com.renbefen.bilyoner.adapters.tribune;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.views.statefulimage.TribuneFollowStatefulImageButton;
import com.renbefen.bilyoner.views.statefulimage.TribunePushStatefulImageButton;

import unnamed.TribuneUserHolderClickListener;

public class TribuneUserListAdapter$TribuneUserHolder_ViewBinding<T extends TribuneUserListAdapter$TribuneUserHolder> implements Unbinder {
    protected T target;
    private View viewRoot;

    public TribuneUserListAdapter$TribuneUserHolder_ViewBinding(final T target, View source) {
        this.target = target;
        // The root layout is both a field and the click target, so it is looked up once and then
        // cast, instead of being found twice.
        View view = Utils.findRequiredView(source, 2131690405, "field 'linearLayoutRoot' and method 'onItemClick'");
        target.linearLayoutRoot = Utils.castView(view, 2131690405, "field 'linearLayoutRoot'", LinearLayout.class);
        // Kept so unbind can remove the click listener from the same view it was set on.
        this.viewRoot = view;
        view.setOnClickListener(new TribuneUserHolderClickListener(this, target));
        target.imageViewProfilePicture = Utils.findRequiredViewAsType(source, 2131690406, "field 'imageViewProfilePicture'", ImageView.class);
        target.textViewUserName = Utils.findRequiredViewAsType(source, 2131690407, "field 'textViewUserName'", TextView.class);
        target.linearLayoutStar = Utils.findRequiredViewAsType(source, 2131690409, "field 'linearLayoutStar'", LinearLayout.class);
        target.textViewFollowerCount = Utils.findRequiredViewAsType(source, 2131690410, "field 'textViewFollowerCount'", TextView.class);
        target.textViewPlayableCoupon = Utils.findRequiredViewAsType(source, 2131690411, "field 'textViewPlayableCoupon'", TextView.class);
        target.textViewFollowingYou = Utils.findRequiredViewAsType(source, 2131690408, "field 'textViewFollowingYou'", TextView.class);
        target.imageButtonPush = Utils.findRequiredViewAsType(source, 2131690412, "field 'imageButtonPush'", TribunePushStatefulImageButton.class);
        target.imageButtonFollow = Utils.findRequiredViewAsType(source, 2131690413, "field 'imageButtonFollow'", TribuneFollowStatefulImageButton.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so this catches a repeated call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.linearLayoutRoot = null;
        target.imageViewProfilePicture = null;
        target.textViewUserName = null;
        target.linearLayoutStar = null;
        target.textViewFollowerCount = null;
        target.textViewPlayableCoupon = null;
        target.textViewFollowingYou = null;
        target.imageButtonPush = null;
        target.imageButtonFollow = null;
        // Only the root got a listener from this binding.
        this.viewRoot.setOnClickListener(null);
        this.viewRoot = null;
        this.target = null;
    }
}

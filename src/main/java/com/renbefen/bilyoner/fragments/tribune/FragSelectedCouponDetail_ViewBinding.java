/*
 * Binds the coupon detail fragment's views. The constructor finds each required view in the
 * inflated layout, casts it and stores it in the target's fields; for the seven tappable views it
 * also sets a click listener built from this binding and the target. It keeps its own references
 * to those seven views so that unbind can remove their listeners. unbind nulls every field it set,
 * clears those listeners and drops the target, and a binding can be unbound only once.
 */
package com.renbefen.bilyoner.fragments.tribune;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.statefulimage.TribuneFollowStatefulImageButton;

import unnamed.DetailCommentClickListener;
import unnamed.DetailCommentCloseClickListener;
import unnamed.DetailHideClickListener;
import unnamed.DetailLikeClickListener;
import unnamed.DetailProfileClickListener;
import unnamed.DetailProfileImageClickListener;
import unnamed.DetailProfileNameClickListener;

@SuppressWarnings({"unchecked", "deprecation"})
public class FragSelectedCouponDetail_ViewBinding<T extends FragSelectedCouponDetail> implements Unbinder {

    // Set in the constructor and nulled by unbind; a null value marks the binding as cleared.
    protected T target;
    // These seven references exist only so unbind can remove the click listeners; the target's own
    // fields are nulled separately.
    private View layoutStarView;
    private View textViewUserView;
    private View textViewCommentView;
    private View imageViewHideCouponView;
    private View imageViewCloseCommentView;
    private View textViewLikeView;
    private View imageViewUserView;

    public FragSelectedCouponDetail_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is absent from the layout, so
        // a layout missing any required id cannot be bound; the text names the field and the
        // method for that message.
        view = Utils.findRequiredView(source, R.id.layoutStar, "field 'layoutStar' and method 'onUserProfileClick'");
        target.layoutStar = Utils.castView(view, R.id.layoutStar, "field 'layoutStar'", LinearLayout.class);
        layoutStarView = view;
        // layoutStar, textViewUser and imageViewUser each get their own listener class, and their
        // descriptions all name onUserProfileClick as the method they lead to.
        view.setOnClickListener(new DetailProfileClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.textViewUser, "field 'textViewUser' and method 'onUserProfileClick'");
        target.textViewUser = Utils.castView(view, R.id.textViewUser, "field 'textViewUser'", TextView.class);
        textViewUserView = view;
        view.setOnClickListener(new DetailProfileNameClickListener(this, target));
        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // step and leaves no reference in this binding.
        target.imageButtonFollow = Utils.findRequiredViewAsType(source, R.id.imageButtonFollow, "field 'imageButtonFollow'", TribuneFollowStatefulImageButton.class);
        target.textViewIddaa = Utils.findRequiredViewAsType(source, R.id.textViewIddaa, "field 'textViewIddaa'", TextView.class);
        view = Utils.findRequiredView(source, R.id.textViewComment, "field 'textViewComment' and method 'onCommentButtonClicked'");
        target.textViewComment = Utils.castView(view, R.id.textViewComment, "field 'textViewComment'", TextView.class);
        textViewCommentView = view;
        view.setOnClickListener(new DetailCommentClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.imageViewHideCoupon, "field 'imageViewHideCoupon' and method 'onHideClick'");
        target.imageViewHideCoupon = Utils.castView(view, R.id.imageViewHideCoupon, "field 'imageViewHideCoupon'", ImageView.class);
        imageViewHideCouponView = view;
        view.setOnClickListener(new DetailHideClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.imageViewCloseComment, "field 'imageViewCloseComment' and method 'onCommentCloseButtonClick'");
        target.imageViewCloseComment = Utils.castView(view, R.id.imageViewCloseComment, "field 'imageViewCloseComment'", ImageView.class);
        imageViewCloseCommentView = view;
        view.setOnClickListener(new DetailCommentCloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.textViewLike, "field 'textViewLike' and method 'onLikeButtonClick'");
        target.textViewLike = Utils.castView(view, R.id.textViewLike, "field 'textViewLike'", TextView.class);
        textViewLikeView = view;
        view.setOnClickListener(new DetailLikeClickListener(this, target));
        target.textViewMatchCount = Utils.findRequiredViewAsType(source, R.id.textViewMatchCount, "field 'textViewMatchCount'", TextView.class);
        target.textViewEarningInfo = Utils.findRequiredViewAsType(source, R.id.textViewEarningInfo, "field 'textViewEarningInfo'", TextView.class);
        target.textViewMaxEarning = Utils.findRequiredViewAsType(source, R.id.textViewMaxEarning, "field 'textViewMaxEarning'", TextView.class);
        target.textViewTotalOdd = Utils.findRequiredViewAsType(source, R.id.textViewTotalOdd, "field 'textViewTotalOdd'", TextView.class);
        target.textViewCouponCost = Utils.findRequiredViewAsType(source, R.id.textViewCouponCost, "field 'textViewCouponCost'", TextView.class);
        target.textViewPlayNumber = Utils.findRequiredViewAsType(source, R.id.textViewPlayNumber, "field 'textViewPlayNumber'", TextView.class);
        target.layoutSystem = Utils.findRequiredViewAsType(source, R.id.layoutSystem, "field 'layoutSystem'", LinearLayout.class);
        target.textViewSystem = Utils.findRequiredViewAsType(source, R.id.textViewSystem, "field 'textViewSystem'", TextView.class);
        target.buttonAction = Utils.findRequiredViewAsType(source, R.id.buttonAction, "field 'buttonAction'", Button.class);
        target.recyclerViewEvents = Utils.findRequiredViewAsType(source, R.id.recyclerViewEvents, "field 'recyclerViewEvents'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.imageViewUser, "field 'imageViewUser' and method 'onUserProfileClick'");
        target.imageViewUser = Utils.castView(view, R.id.imageViewUser, "field 'imageViewUser'", ImageView.class);
        imageViewUserView = view;
        view.setOnClickListener(new DetailProfileImageClickListener(this, target));
        target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Once these fields are nulled, any code in the fragment that reads them sees null.
        target.layoutStar = null;
        target.textViewUser = null;
        target.imageButtonFollow = null;
        target.textViewIddaa = null;
        target.textViewComment = null;
        target.imageViewHideCoupon = null;
        target.imageViewCloseComment = null;
        target.textViewLike = null;
        target.textViewMatchCount = null;
        target.textViewEarningInfo = null;
        target.textViewMaxEarning = null;
        target.textViewTotalOdd = null;
        target.textViewCouponCost = null;
        target.textViewPlayNumber = null;
        target.layoutSystem = null;
        target.textViewSystem = null;
        target.buttonAction = null;
        target.recyclerViewEvents = null;
        target.imageViewUser = null;
        target.textViewDescription = null;

        // Each saved view gets a null listener, so the listener objects, which hold the binding
        // and the target, are no longer referenced by the views.
        layoutStarView.setOnClickListener(null);
        layoutStarView = null;
        textViewUserView.setOnClickListener(null);
        textViewUserView = null;
        textViewCommentView.setOnClickListener(null);
        textViewCommentView = null;
        imageViewHideCouponView.setOnClickListener(null);
        imageViewHideCouponView = null;
        imageViewCloseCommentView.setOnClickListener(null);
        imageViewCloseCommentView = null;
        textViewLikeView.setOnClickListener(null);
        textViewLikeView = null;
        imageViewUserView.setOnClickListener(null);
        imageViewUserView = null;

        // Cleared last so that the guard at the top of unbind catches any repeated call.
        this.target = null;
    }
}

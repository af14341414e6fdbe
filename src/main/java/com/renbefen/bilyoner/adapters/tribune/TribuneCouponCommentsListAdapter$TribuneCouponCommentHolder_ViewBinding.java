/*
 * Wires a comment holder to its row. The constructor resolves each required child view by id and
 * assigns it to the holder's fields. It also attaches a click listener to the options control and
 * keeps that view so unbind can detach the listener again. unbind clears every field and the
 * stored view.
 */
package com.renbefen.bilyoner.adapters.tribune;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.CommentOptionsClickListener;

public class TribuneCouponCommentsListAdapter$TribuneCouponCommentHolder_ViewBinding<T extends TribuneCouponCommentsListAdapter$TribuneCouponCommentHolder> implements Unbinder {
    protected T target;
    private View viewCommentOptions;

    public TribuneCouponCommentsListAdapter$TribuneCouponCommentHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.imageViewProfilePicture = Utils.findRequiredViewAsType(source, 2131690497, "field 'imageViewProfilePicture'", ImageView.class);
        target.textViewUserName = Utils.findRequiredViewAsType(source, 2131690498, "field 'textViewUserName'", PZTTextView.class);
        target.textViewTimeElapsed = Utils.findRequiredViewAsType(source, 2131690501, "field 'textViewTimeElapsed'", PZTTextView.class);
        target.linearLayoutStars = Utils.findRequiredViewAsType(source, 2131690499, "field 'linearLayoutStars'", LinearLayout.class);
        target.textViewComment = Utils.findRequiredViewAsType(source, 2131690500, "field 'textViewComment'", PZTTextView.class);
        View view;
        // The options view is only a click target, not a holder field. It is therefore fetched
        // untyped and remembered in viewCommentOptions for unbind.
        view = Utils.findRequiredView(source, 2131690502, "method 'onCommentOptionsClick'");
        viewCommentOptions = view;
        // The CommentOptionsClickListener is built from both this binding and the target holder.
        view.setOnClickListener(new CommentOptionsClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws; the first call clears target before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewProfilePicture = null;
        target.textViewUserName = null;
        target.textViewTimeElapsed = null;
        target.linearLayoutStars = null;
        target.textViewComment = null;

        // The listener set in the constructor is removed from the stored view before the reference
        // is dropped.
        this.viewCommentOptions.setOnClickListener(null);
        this.viewCommentOptions = null;
    }
}

/*
 * Holds one tribune user row. ButterKnife binds its views, and the holder registers itself as the
 * listener of its follow and push state buttons. The adapter stores the row's user in the user
 * field while binding, and every tap reads that user's id. A tap on the root layout goes to
 * onItemRemoved, a follow tap to onItemAdded and a push tap to onItemUpdated. The last two also
 * pass the adapter position and the button's current state.
 */
package com.renbefen.bilyoner.adapters.tribune;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$TribunFeedUser;
import com.renbefen.bilyoner.views.statefulimage.TribuneFollowStatefulImageButton;
import com.renbefen.bilyoner.views.statefulimage.TribunePushStatefulImageButton;

import unnamed.OnTribuneItemChangeListener;
import unnamed.ImageButtonClickListener;
import android.support.v7.widget.RecyclerView;

public class TribuneUserListAdapter$TribuneUserHolder extends RecyclerView.ViewHolder implements ImageButtonClickListener {
    @BindView(2131690413)
    TribuneFollowStatefulImageButton imageButtonFollow;
    @BindView(2131690412)
    TribunePushStatefulImageButton imageButtonPush;
    @BindView(2131690406)
    ImageView imageViewProfilePicture;
    @BindView(2131690405)
    LinearLayout linearLayoutRoot;
    @BindView(2131690409)
    LinearLayout linearLayoutStar;
    private OnTribuneItemChangeListener listener;
    @BindView(2131690410)
    TextView textViewFollowerCount;
    @BindView(2131690408)
    TextView textViewFollowingYou;
    @BindView(2131690411)
    TextView textViewPlayableCoupon;
    @BindView(2131690407)
    TextView textViewUserName;
    /**
     * Set by TribuneUserListAdapter.onBindViewHolder before the row is shown; may be null, in
     * which case the adapter hides the row.
     */
    Aesop$TribunFeedUser user;

    public TribuneUserListAdapter$TribuneUserHolder(View itemView, OnTribuneItemChangeListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        // Binding must come first, because these buttons are null until ButterKnife.bind fills
        // them.
        this.imageButtonFollow.setListener(this);
        this.imageButtonPush.setListener(this);
    }

    @OnClick({2131690405})
    public void onItemClick(View view) {
        this.listener.onItemRemoved(this.user.userId);
    }

    @Override
    public void onImageButtonClick(View view) {
        // Both buttons share this callback, so their view IDs tell which one was tapped; a view
        // matching neither is ignored.
        if (view.getId() == this.imageButtonFollow.getId()) {
            // The state is read after the tap, so the listener gets whatever state the button
            // holds at that moment.
            this.listener.onItemAdded(this.user.userId, getAdapterPosition(), this.imageButtonFollow.getState());
        } else if (view.getId() == this.imageButtonPush.getId()) {
            this.listener.onItemUpdated(this.user.userId, getAdapterPosition(), this.imageButtonPush.getState());
        }
    }
}

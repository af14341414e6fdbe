/*
 * Lists tribune users in a RecyclerView whose rows all take view type 1 and whose extra row types
 * come from LoadingFooterAdapter. onBindViewHolder copies a user into its holder and then sets
 * each view from the user's fields and the list's viewMode. Ranking mode shows the star row and
 * hides the push button, and the ranking and followers modes both allow the following-you label.
 * Every visibility is set on both branches, so a recycled holder never keeps the previous user's
 * layout. When the user is the current session user, the follow and push buttons are hidden.
 */
package com.renbefen.bilyoner.adapters.tribune;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renbefen.aesop.Aesop$TribunFeedUser;

import java.util.ArrayList;

import unnamed.ImageLoader;
import unnamed.LoadingFooterAdapter;
import unnamed.TribuneListType;
import unnamed.OnTribuneItemChangeListener;
import unnamed.BetOptionHelper;
import unnamed.TribuneSession;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class TribuneUserListAdapter extends LoadingFooterAdapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    public ArrayList<Aesop$TribunFeedUser> users;
    private OnTribuneItemChangeListener userListener;
    /**
     * Compared against TribuneListType constants and fixed for the adapter's life.
     */
    private final int viewMode;

    public TribuneUserListAdapter(LayoutInflater inflater, ArrayList<Aesop$TribunFeedUser> users, OnTribuneItemChangeListener userListener, int viewMode) {
        this.inflater = inflater;
        this.users = users;
        this.userListener = userListener;
        this.viewMode = viewMode;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the only type getDataItemType returns, so every user row lands here; any other
        // type is built by the superclass.
        switch (viewType) {
            case 1:
                return new TribuneUserListAdapter$TribuneUserHolder(this.inflater.inflate(2130903261, parent, false), this.userListener);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TribuneUserListAdapter$TribuneUserHolder) {
            TribuneUserListAdapter$TribuneUserHolder userHolder = (TribuneUserListAdapter$TribuneUserHolder) holder;
            // Position indexes users directly, with no header offset, matching getDataCount
            // returning users.size().
            Aesop$TribunFeedUser user = this.users.get(position);
            int viewMode = this.viewMode;
            userHolder.user = user;
            if (userHolder.user == null) {
                // A null user hides the whole row and skips the rest of binding.
                userHolder.linearLayoutRoot.setVisibility(View.GONE);
                return;
            }
            userHolder.linearLayoutRoot.setVisibility(View.VISIBLE);
            ImageLoader.with(userHolder.imageViewProfilePicture.getContext()).load(user.picture).into(userHolder.imageViewProfilePicture);
            userHolder.textViewUserName.setText(user.username);
            // Only ranking rows show the star row, which is filled from the user's stats.
            if (viewMode == TribuneListType.RANKING) {
                userHolder.linearLayoutStar.setVisibility(View.VISIBLE);
                BetOptionHelper.inflateRankViews(userHolder.linearLayoutRoot.getContext(), userHolder.linearLayoutStar, user.stats);
            } else {
                userHolder.linearLayoutStar.setVisibility(View.GONE);
            }
            // The follower count is formatted into a string resource with one integer argument.
            userHolder.textViewFollowerCount.setText(userHolder.linearLayoutRoot.getContext().getString(2131231405, new Object[]{Integer.valueOf(user.stats.followers)}));
            if (user.playableCount > 0) {
                userHolder.textViewPlayableCoupon.setVisibility(View.VISIBLE);
                userHolder.textViewPlayableCoupon.setText(userHolder.linearLayoutRoot.getContext().getString(2131231407, new Object[]{Integer.valueOf(user.playableCount)}));
            } else {
                // The label keeps its layout space instead of collapsing like the GONE views.
                userHolder.textViewPlayableCoupon.setVisibility(View.INVISIBLE);
            }
            boolean isFollowersOrRanking;
            // The following-you label is allowed only in the ranking and followers modes.
            if (viewMode == TribuneListType.RANKING || viewMode == TribuneListType.FOLLOWERS) {
                isFollowersOrRanking = true;
            } else {
                isFollowersOrRanking = false;
            }
            // Both conditions must hold: a follower shown in any other mode still gets GONE.
            userHolder.textViewFollowingYou.setVisibility(user.follower && isFollowersOrRanking ? View.VISIBLE : View.GONE);
            // The current user's own row gets no follow or push buttons.
            if (TribuneSession.currentUserId != user.userId) {
                // Ranking rows never show the push button, whatever the follow state.
                if (viewMode == TribuneListType.RANKING) {
                    userHolder.imageButtonPush.setVisibility(View.GONE);
                } else {
                    userHolder.imageButtonPush.setVisibility(View.VISIBLE);
                    // There are three push states: not following, following and watching, and
                    // following but not watching.
                    if (!user.following) {
                        userHolder.imageButtonPush.setState(2130838104);
                    } else if (user.watching) {
                        userHolder.imageButtonPush.setState(2130838103);
                    } else {
                        userHolder.imageButtonPush.setState(2130838105);
                    }
                }
                userHolder.imageButtonFollow.setState(user.following ? 2130838101 : 2130838100);
                userHolder.imageButtonFollow.setVisibility(View.VISIBLE);
                // The return skips the hiding below, which applies only to the current user's row.
                return;
            }
            userHolder.imageButtonFollow.setVisibility(View.GONE);
            userHolder.imageButtonPush.setVisibility(View.GONE);
        }
    }

    @Override
    protected final int getDataItemType(int position) {
        return 1;
    }

    @Override
    protected final int getDataCount() {
        return this.users.size();
    }
}

/*
 * Shows the comments of one tribune feed in an endless list and opens option dialogs for a chosen
 * comment. newInstance packs the feed into the arguments, and initViews reads it back and starts a
 * GetCommentsTask. Its results arrive in onCommentsLoaded, which either installs a new adapter for
 * the first page or appends to the current one. Reaching the end of the list calls onLoadMore,
 * which sets loadingMore and restarts the same task at the saved offset. onPositionChanged records
 * the chosen row and shows a DialogTribuneCommentOptions with this fragment as its
 * CommentActionListener; onTextPicked and onTextRemoved each open a ButtonListDialog.
 */
package com.renbefen.bilyoner.fragments.tribune;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.lorberix.mea.android.ui.views.MTSEndlessRecyclerView;
import com.renbefen.aesop.Aesop$TribunFeed;
import com.renbefen.aesop.Aesop$TribunFeedComment;
import com.renbefen.aesop.Aesop$TribunGetCommentsActionResponse;
import com.renbefen.bilyoner.adapters.tribune.TribuneCouponCommentsListAdapter;
import com.renbefen.bilyoner.dialog.DialogTribuneCommentOptions;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;

import unnamed.BaseProgressFragment;
import unnamed.ButtonListDialog;
import unnamed.CommentActionListener;
import unnamed.CommentActionListener2;
import unnamed.CommentCollapseRunnable;
import unnamed.CommentRefreshTask;
import unnamed.CouponCommentConfirmListener;
import unnamed.CouponCommentSendListener;
import unnamed.GetCommentsListener;
import unnamed.GetCommentsTask;
import unnamed.OnLoadMoreListener;
import unnamed.PositionListener;
import unnamed.TribuneSession;

public class FragSelectedCouponComment extends BaseProgressFragment implements OnLoadMoreListener, GetCommentsListener, PositionListener, CommentActionListener {
   /**
    * Read from the "tribuneFeed" argument in initViews. It stays null without arguments, and then
    * no comments are requested.
    */
   private Aesop$TribunFeed feed;
   private GetCommentsTask commentsTask;
   private TribuneCouponCommentsListAdapter adapter;
   private CommentActionListener2 commentActionListener;
   /**
    * Row chosen in onPositionChanged. onTextPicked reads it to get the comment's author, so it
    * must be set first.
    */
   private int selectedPosition;
   /**
    * Response of the first page. Comments from later pages are appended to its list, so positions
    * from onPositionChanged can index it.
    */
   private Aesop$TribunGetCommentsActionResponse commentsResponse;
   /**
    * True once onLoadMore has run, which makes onCommentsLoaded append instead of replacing the
    * adapter.
    */
   public boolean loadingMore = false;
   @BindView(2131690069)
   public MTSEndlessRecyclerView recyclerView;
   @BindView(2131690070)
   PZTTextView textViewNoComments;

   /**
    * These static accessors give code outside the class read access to private fields.
    */
   public static TribuneCouponCommentsListAdapter getCommentsAdapter(FragSelectedCouponComment fragment) {
      return fragment.adapter;
   }

   public static CommentActionListener2 getCommentsCallback(FragSelectedCouponComment fragment) {
      return fragment.commentActionListener;
   }

   public static int getSelectedCommentIndex(FragSelectedCouponComment fragment) {
      return fragment.selectedPosition;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Throws ClassCastException if the host activity does not implement CommentActionListener2.
      this.commentActionListener = (CommentActionListener2)activity;
   }

   /**
    * The feed is stored under the same key that initViews reads, so the two strings must match.
    */
   public static FragSelectedCouponComment newInstance(Aesop$TribunFeed feed) {
      FragSelectedCouponComment fragment = new FragSelectedCouponComment();
      Bundle bundle = new Bundle();
      bundle.putSerializable("tribuneFeed", feed);
      fragment.setArguments(bundle);
      return fragment;
   }

   @Override
   public final void onCommentsLoaded(Aesop$TribunGetCommentsActionResponse response) {
      // A response with null comments changes nothing, not even the list's loading state.
      if(response.comments != null) {
         if(!this.loadingMore) {
            // On the first page, the adapter is replaced with one built from this response's list.
            TribuneCouponCommentsListAdapter newAdapter = new TribuneCouponCommentsListAdapter(response.comments, this);
            this.recyclerView.setAdapter(newAdapter);
            this.adapter = newAdapter;
            this.commentsResponse = response;
         } else {
            // On a later page, the new comments are added to both the adapter's list and the
            // stored response, and then the adapter is told to refresh.
            this.recyclerView.post(new CommentCollapseRunnable(this));
            TribuneCouponCommentsListAdapter currentAdapter = this.adapter;
            ArrayList<Aesop$TribunFeedComment> comments = response.comments;
            currentAdapter.comments.addAll(comments);
            currentAdapter.notifyDataSetChanged();
            this.commentsResponse.comments.addAll(response.comments);
         }

         // Loading ends whether or not the page had comments, so the list can request again when
         // its end is reached.
         this.recyclerView.setLoading(false);
         // A non-empty page shows the list; for example, a page whose last comment has id 60 makes
         // 60 the task's next offset. An empty later page leaves the list and offset as they were.
         // Only an empty first page shows the no-comments text.
         if(response.comments.size() > 0) {
            this.recyclerView.setVisibility(View.VISIBLE);
            this.textViewNoComments.setVisibility(View.GONE);
            // Continue the next page after the last loaded comment
            this.commentsTask.setOffset(response.comments.get(response.comments.size() - 1).commentId);
         } else if(!this.loadingMore) {
            this.recyclerView.setVisibility(View.GONE);
            this.textViewNoComments.setVisibility(View.VISIBLE);
         }
      }

   }

   @Override
   protected final int getLayoutResId() {
      return 2130903191;
   }

   @Override
   protected final void initViews() {
      // Set before any adapter, since RecyclerView needs a layout manager to place rows.
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
      this.recyclerView.setLayoutManager(layoutManager);
      // This fragment's onLoadMore runs when the end of the list is reached.
      this.recyclerView.setOnEndReachedListener(this);
      if(getArguments() != null) {
         this.feed = (Aesop$TribunFeed)getArguments().getSerializable("tribuneFeed");
      }

      if(this.feed != null) {
         // Created once here and restarted by onLoadMore, so later pages reuse the offset set in
         // onCommentsLoaded.
         this.commentsTask = new GetCommentsTask(this.getActivity(), this, this.feed.feedId);
         this.commentsTask.start();
      }

   }

   @Override
   public final void onLoadMore() {
      // Posted to the list, so CommentRefreshTask runs on a later pass of the UI thread rather
      // than inside this callback.
      this.recyclerView.post(new CommentRefreshTask(this));
      // Set before start, so the response is appended rather than replacing the first page.
      this.loadingMore = true;
      this.commentsTask.start();
   }

   @Override
   public final void onPositionChanged(int position) {
      // Recorded before the null check, so onTextPicked uses this row even when no dialog opens.
      this.selectedPosition = position;
      if(this.commentsResponse != null && this.commentsResponse.comments != null) {
         boolean isOwnCommentOrFeed;
         // The flag is true when either the comment author or the feed author matches
         // TribuneSession.currentUserId.
         if(this.commentsResponse.comments.get(position).user.userId != TribuneSession.currentUserId && this.feed.user.userId != TribuneSession.currentUserId) {
            isOwnCommentOrFeed = false;
         } else {
            isOwnCommentOrFeed = true;
         }

         // Example: with current user 7, comment author 9 and feed author 7, isOthersComment and
         // the flag above are both true. If the comment author is also 7, isOthersComment becomes
         // false.
         boolean isOthersComment;
         if(this.commentsResponse.comments.get(position).user.userId != TribuneSession.currentUserId) {
            isOthersComment = true;
         } else {
            isOthersComment = false;
         }

         // The dialog gets the chosen comment's id, both flags, and this fragment as its
         // CommentActionListener.
         DialogTribuneCommentOptions dialog = new DialogTribuneCommentOptions(this.getActivity(), this.commentsResponse.comments.get(position).commentId, isOthersComment, isOwnCommentOrFeed, this);
         dialog.show();
      }

   }

   @Override
   public final void onTextPicked(String text) {
      if(this.commentsResponse != null && this.commentsResponse.comments != null) {
         // Uses the row from the last onPositionChanged. The author's name is inserted into the
         // first dialog string.
         String username = this.commentsResponse.comments.get(this.selectedPosition).user.username;
         // CouponCommentConfirmListener receives this fragment and the picked text.
         ButtonListDialog dialog = new ButtonListDialog(this.getActivity(), this.getString(2131231355, new Object[]{username}), this.getString(2131231354), new CouponCommentConfirmListener(this, text), 2, new String[]{this.getString(2131231259), this.getString(2131230915)});
         dialog.show();
      }

   }

   @Override
   public final void onTextRemoved(String text) {
      // Unlike onTextPicked, this needs no comment data, so commentsResponse is not checked.
      // CouponCommentSendListener receives this fragment and the text.
      ButtonListDialog dialog = new ButtonListDialog(this.getActivity(), this.getString(2131231349), this.getString(2131231350), new CouponCommentSendListener(this, text), 2, new String[]{this.getString(2131230961), this.getString(2131230915)});
      dialog.show();
   }
}

/*
 * Shows a coupon's comments in a RecyclerView on top of LoadingFooterAdapter. The base class
 * learns the comment count from getDataCount and the single data view type, 1, from
 * getDataItemType. onCreateViewHolder builds a comment holder for type 1 and leaves every other
 * type to the base class. onBindViewHolder fills only comment holders with the author's picture,
 * name, time since creation, text and rank views, and each holder passes option taps to the shared
 * PositionListener.
 */
package com.renbefen.bilyoner.adapters.tribune;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbefen.aesop.Aesop$TribunFeedComment;

import java.util.ArrayList;
import java.util.Date;

import unnamed.BetOptionHelper;
import unnamed.DateUtils;
import unnamed.ImageLoader;
import unnamed.LoadingFooterAdapter;
import unnamed.PositionListener;
import android.support.v7.widget.RecyclerView;

public final class TribuneCouponCommentsListAdapter extends LoadingFooterAdapter<RecyclerView.ViewHolder> {
    /**
     * The list is held by reference and not copied, so changes the caller makes appear on the next
     * bind once the adapter is notified.
     */
    public ArrayList<Aesop$TribunFeedComment> comments;
    private PositionListener listener;

    public TribuneCouponCommentsListAdapter(ArrayList<Aesop$TribunFeedComment> comments, PositionListener listener) {
        this.comments = comments;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder baseViewHolder;

        // Type 1 is the value getDataItemType returns for every data row.
        switch (viewType) {
            // data holder
            case 1:
                View view = LayoutInflater.from(parent.getContext()).inflate(2130903307, parent, false);
                baseViewHolder = new TribuneCouponCommentsListAdapter$TribuneCouponCommentHolder(view, listener);
                break;

            default:
                baseViewHolder = super.onCreateViewHolder(parent, viewType);
                break;
        }

        return baseViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // Holders created by the base class fail this check and are left untouched here.
        if (baseViewHolder instanceof TribuneCouponCommentsListAdapter$TribuneCouponCommentHolder) {
            TribuneCouponCommentsListAdapter$TribuneCouponCommentHolder viewHolder = (TribuneCouponCommentsListAdapter$TribuneCouponCommentHolder) baseViewHolder;

            // The user's picture is loaded, center-cropped, into the row's image view, using the
            // image view's own context.
            ImageLoader.with(viewHolder.imageViewProfilePicture.getContext()).load(comments.get(position).user.picture).centerCrop().into(viewHolder.imageViewProfilePicture);

            viewHolder.textViewUserName.setText(comments.get(position).user.username);

            // The creation time is parsed with millis and a numeric zone offset. The elapsed-time
            // text is set when parsing returns a date, and cleared otherwise.
            final Date date = DateUtils.parseDate(comments.get(position).atCreated, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            if (date != null) {
                viewHolder.textViewTimeElapsed.setText(DateUtils.timeAgo(date.getTime()));
            } else {
                viewHolder.textViewTimeElapsed.setText("");
            }

            viewHolder.textViewComment.setText(comments.get(position).text);

            // Rank views are built inside linearLayoutStars from the commenting user's stats.
            BetOptionHelper.inflateRankViews(viewHolder.linearLayoutStars.getContext(), viewHolder.linearLayoutStars, comments.get(position).user.stats);

        }
    }

    @Override
    protected final int getDataItemType(int position) {
        // Every data row uses the same type, matching case 1 in onCreateViewHolder.
        return 1;
    }

    @Override
    protected final int getDataCount() {
        return comments.size();
    }
}

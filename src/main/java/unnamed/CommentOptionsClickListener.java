/*
 * Routes a debounced click on a coupon-comment row's options control to that row's holder by
 * calling onCommentOptionsClick; the binding and holder are fixed at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.adapters.tribune.TribuneCouponCommentsListAdapter;
import com.renbefen.bilyoner.adapters.tribune.TribuneCouponCommentsListAdapter$TribuneCouponCommentHolder_ViewBinding;
import com.renbefen.bilyoner.adapters.tribune.TribuneCouponCommentsListAdapter$TribuneCouponCommentHolder;

public final class CommentOptionsClickListener extends DebouncingOnClickListener {
    final TribuneCouponCommentsListAdapter$TribuneCouponCommentHolder_ViewBinding binding;
    final TribuneCouponCommentsListAdapter$TribuneCouponCommentHolder holder;

    public CommentOptionsClickListener(TribuneCouponCommentsListAdapter$TribuneCouponCommentHolder_ViewBinding binding, TribuneCouponCommentsListAdapter$TribuneCouponCommentHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(final View view) {
        // doClick is the hook the debouncing base class calls on an accepted click; the clicked
        // view is dropped and only the holder receives the call.
        holder.onCommentOptionsClick();
    }
}

package unnamed;

import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponComment;

/**
 * When run, collapses the comments adapter back to its unexpanded state.
 */
public final class CommentCollapseRunnable implements Runnable {
	final FragSelectedCouponComment comment;

	public CommentCollapseRunnable(FragSelectedCouponComment comment) {
		this.comment = comment;
	}

	@Override
	public final void run() {
		FragSelectedCouponComment.getCommentsAdapter(this.comment).setExpanded(false);
	}
}

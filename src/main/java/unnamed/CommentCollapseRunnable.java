package unnamed;

import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponComment;

/**
 * When run, takes the comments adapter out of its loading state, removing the footer.
 */
public final class CommentCollapseRunnable implements Runnable {
	final FragSelectedCouponComment comment;

	public CommentCollapseRunnable(FragSelectedCouponComment comment) {
		this.comment = comment;
	}

	@Override
	public final void run() {
		FragSelectedCouponComment.getCommentsAdapter(this.comment).setLoading(false);
	}
}

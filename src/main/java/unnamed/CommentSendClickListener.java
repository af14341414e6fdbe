/*
 * Forwards a debounced click to the add-comment fragment's onSendButtonClick, so rapid repeat taps
 * trigger it once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponAddComment;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponAddComment_ViewBinding;

public final class CommentSendClickListener extends DebouncingOnClickListener {
	final FragSelectedCouponAddComment_ViewBinding binding;
	final FragSelectedCouponAddComment comment;

	public CommentSendClickListener(FragSelectedCouponAddComment_ViewBinding binding, FragSelectedCouponAddComment comment) {
		this.binding = binding;
		this.comment = comment;
	}

	@Override
	public final void doClick(View view) {
		// The clicked view is not passed on, because onSendButtonClick takes no arguments.
		this.comment.onSendButtonClick();
	}
}

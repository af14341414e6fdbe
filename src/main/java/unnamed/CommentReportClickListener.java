/*
 * Routes a debounced click to DialogTribuneCommentOptions.onReportClick without passing the view.
 * DebouncingOnClickListener drops further debounced clicks until the next frame, so a double tap
 * reports once. The binding reference is kept but unused.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renbefen.bilyoner.dialog.DialogTribuneCommentOptions;
import com.renbefen.bilyoner.dialog.DialogTribuneCommentOptions_ViewBinding;

public final class CommentReportClickListener extends DebouncingOnClickListener {

	final DialogTribuneCommentOptions_ViewBinding binding;
	final DialogTribuneCommentOptions options;

	public CommentReportClickListener(DialogTribuneCommentOptions_ViewBinding dialogTribuneCommentOptions_ViewBinding, DialogTribuneCommentOptions dialogTribuneCommentOptions) {
		this.binding = dialogTribuneCommentOptions_ViewBinding;
		this.options = dialogTribuneCommentOptions;
	}

	@Override
	public final void doClick(View view) {
		this.options.onReportClick();
	}
}

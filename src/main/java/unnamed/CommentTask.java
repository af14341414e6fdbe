/*
 * Posts a text comment on a feed item. The constructor fills the comment request with the feed id
 * and text, and the shared task base sends it. onResponse casts the reply and hands it to
 * onCommentResponse, which does nothing unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunCommentActionRequest;
import com.renbefen.aesop.Aesop$TribunCommentActionResponse;

public class CommentTask extends TribunActionTask {
	@Override
	public final void initRequest() {
		this.request = new Aesop$TribunCommentActionRequest();
	}
	
	@Override
	protected final String getJsonFileName() {
		return "TribunComment.json";
	}

	@Override
	public void onResponse(final Aesop$BaseActionResponse response) {
		// This cast assumes the reply is of the response class passed to super in the constructor,
		// so the two must change together.
		final Aesop$TribunCommentActionResponse actionResponse = (Aesop$TribunCommentActionResponse)response;
		onCommentResponse(actionResponse);
	}
	
	/**
	 * Empty by default; override it to react to a successful post.
	 */
	public void onCommentResponse(final Aesop$TribunCommentActionResponse response) {}
	
	public CommentTask(final Context context, final String feedId, final String comment) {
		super(context, Aesop$TribunCommentActionResponse.class);
		this.showErrorDialogs = true;
		((Aesop$TribunCommentActionRequest)this.request).feedId = feedId;
		((Aesop$TribunCommentActionRequest)this.request).text = comment;
	}
}

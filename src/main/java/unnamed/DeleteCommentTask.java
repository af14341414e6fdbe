/*
 * Deletes one comment by its id. The constructor puts the id in the request, and onResponse casts
 * the reply and passes it to onDeleteResponse, an empty hook a subclass can override.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunDeleteCommentActionRequest;
import com.renbefen.aesop.Aesop$TribunDeleteCommentActionResponse;

public class DeleteCommentTask extends TribunActionTask {
	@Override
	public final void initRequest() {
		this.request = new Aesop$TribunDeleteCommentActionRequest();
	}
	
	@Override
	protected final String getJsonFileName() {
		return "TribunDeleteComment.json";
	}

	@Override
	public void onResponse(final Aesop$BaseActionResponse response) {
		// This cast assumes the reply is of the response class given to super in the constructor;
		// keep the two in step.
		final Aesop$TribunDeleteCommentActionResponse actionResponse = (Aesop$TribunDeleteCommentActionResponse)response;
		onDeleteResponse(actionResponse);
	}
	
	public void onDeleteResponse(final Aesop$TribunDeleteCommentActionResponse response) {}
	
	public DeleteCommentTask(final Context context, final String commentId) {
		super(context, Aesop$TribunDeleteCommentActionResponse.class);
		this.showErrorDialogs = true;
		((Aesop$TribunDeleteCommentActionRequest)this.request).commentId = commentId;
	}
}

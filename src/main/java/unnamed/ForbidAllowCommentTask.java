/*
 * Forbids or allows comments on a feed item, with one request type covering both directions. The
 * constructor sets the feed id and the isForbid flag. onResponse casts the reply and passes it to
 * the empty onForbidAllowResponse hook, which serves both directions.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunForbidAllowCommentActionRequest;
import com.renbefen.aesop.Aesop$TribunForbidAllowCommentActionResponse;

public class ForbidAllowCommentTask extends TribunActionTask {
	@Override
	public final void initRequest() {
		this.request = new Aesop$TribunForbidAllowCommentActionRequest();
	}
	
	@Override
	protected final String getJsonFileName() {
		return "TribunForbidAllowComment.json";
	}

	@Override
	public void onResponse(final Aesop$BaseActionResponse response) {
		// This cast assumes the reply is of the response class passed to super in the constructor.
		final Aesop$TribunForbidAllowCommentActionResponse actionResponse = (Aesop$TribunForbidAllowCommentActionResponse)response;
		onForbidAllowResponse(actionResponse);
	}
	
	/**
	 * Empty by default; the same hook receives replies for both values of isForbid.
	 */
	public void onForbidAllowResponse(final Aesop$TribunForbidAllowCommentActionResponse response) {
	}
	
	public ForbidAllowCommentTask(final Context context, final String feedId, final boolean isForbid) {
		super(context, Aesop$TribunForbidAllowCommentActionResponse.class);
		this.showErrorDialogs = true;
		((Aesop$TribunForbidAllowCommentActionRequest)this.request).feedId = feedId;
		((Aesop$TribunForbidAllowCommentActionRequest)this.request).isForbid = isForbid;
	}
}

/*
 * Common base for feed requests. A reply is cast to the feed response type and passed, together
 * with the task itself, to the listener. An error first notifies the listener and then runs the
 * base error handling.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$BaseTribunActionRequest;
import com.renbefen.aesop.Aesop$TribunFeedActionResponse;

public abstract class FeedBaseTask<TReq extends Aesop$BaseTribunActionRequest, TRes extends Aesop$TribunFeedActionResponse> extends TribunActionTask {
	/**
	 * Public so that callers can set it after constructing with null; onResponse and onError both
	 * call it without a check.
	 */
	public FeedListener	listener;
	
	@Override
	public final void onResponse(final Aesop$BaseActionResponse response) {
		final Aesop$TribunFeedActionResponse actionResponse = (Aesop$TribunFeedActionResponse)response;
		this.listener.onFeedLoaded(this, actionResponse);	
	}

    public FeedBaseTask(final Context context, final Class<TRes> responseClass, final FeedListener listener) {
        super(context, responseClass);
        this.listener = listener;
    }
    
    @Override
    public final void onError(final int status, final String errorMessage) {
    	this.listener.onFeedError();
    	super.onError(status, errorMessage);
    }
}

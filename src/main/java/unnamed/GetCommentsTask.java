/*
 * Loads the comments of one feed item. The constructor sets the feed id and stores the listener,
 * and onResponse casts the reply and passes it straight to that listener.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunGetCommentsActionRequest;
import com.renbefen.aesop.Aesop$TribunGetCommentsActionResponse;

public final class GetCommentsTask extends BaseTribunGetDataTask {
	/**
	 * Must be non-null, since onResponse calls it unchecked; unlike the other get tasks here, this
	 * listener has no error callback.
	 */
	private GetCommentsListener	listener;
	
	@Override
	public final void onResponse(final Aesop$BaseActionResponse response) {
		final Aesop$TribunGetCommentsActionResponse actionResponse = (Aesop$TribunGetCommentsActionResponse)response;
		this.listener.onCommentsLoaded(actionResponse);	
	}

    public GetCommentsTask(final Context context, final GetCommentsListener listener, final String feedId) {
        super(context, Aesop$TribunGetCommentsActionResponse.class);
        this.showErrorDialogs = true;
        
        ((Aesop$TribunGetCommentsActionRequest)this.request).feedId = feedId;
        this.listener = listener;
    }
 
    @Override
    public final void initRequest() {
        this.request = new Aesop$TribunGetCommentsActionRequest();
    }
 
    @Override
    protected final String getJsonFileName() {
        return "TribunGetComments.json";
    }
}

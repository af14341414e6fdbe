/*
 * Loads notification actors. The constructor only names the response class, and the request gets
 * no extra fields. onResponse casts the reply and forwards it to onNotificationActorsLoaded.
 * onError notifies the listener before delegating to the base handler.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunGetNotificationActorsActionRequest;
import com.renbefen.aesop.Aesop$TribunGetNotificationActorsActionResponse;

public final class GetNotificationActorsTask extends BaseTribunGetDataTask {
	/**
	 * Public with no constructor parameter, so callers set it directly; onResponse and onError
	 * both dereference it without a null check.
	 */
	public GetNotificationActorsListener	listener;
	
	@Override
	public final void onResponse(final Aesop$BaseActionResponse response) {
		final Aesop$TribunGetNotificationActorsActionResponse actionResponse = (Aesop$TribunGetNotificationActorsActionResponse)response;
		this.listener.onNotificationActorsLoaded(actionResponse);	
	}

    public GetNotificationActorsTask(final Context context) {
        super(context, Aesop$TribunGetNotificationActorsActionResponse.class);
    }
 
    @Override
    public final void initRequest() {
        this.request = new Aesop$TribunGetNotificationActorsActionRequest();
    }
 
    @Override
    protected final String getJsonFileName() {
        return "TribunGetNotificationActors.json";
    }

	@Override
    public final void onError(final int status, final String errorMessage) {
    	this.listener.onNotificationActorsError();
    	super.onError(status, errorMessage);
    }    
}

/*
 * Loads followers. The request carries no extra fields, so the constructor only picks the response
 * class. The reply goes to onFollowersLoaded, and an error calls onFollowersError before the base
 * error handling runs.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunGetFollowersActionRequest;
import com.renbefen.aesop.Aesop$TribunGetFollowersActionResponse;

public final class GetFollowersTask extends BaseTribunGetDataTask {
	/**
	 * Public and never set by the constructor, so a caller must assign it before the reply or
	 * error arrives.
	 */
	public GetFollowersListener	listener;
	
	@Override
	public final void onResponse(final Aesop$BaseActionResponse response) {
		final Aesop$TribunGetFollowersActionResponse actionResponse = (Aesop$TribunGetFollowersActionResponse)response;
		this.listener.onFollowersLoaded(actionResponse);	
	}

    public GetFollowersTask(final Context context) {
        super(context, Aesop$TribunGetFollowersActionResponse.class);
    }
 
    @Override
    public final void initRequest() {
        this.request = new Aesop$TribunGetFollowersActionRequest();
    }
 
    @Override
    protected final String getJsonFileName() {
        return "TribunGetFollowers.json";
    }

	@Override
    public final void onError(final int status, final String errorMessage) {
    	this.listener.onFollowersError();
    	super.onError(status, errorMessage);
    }    
}

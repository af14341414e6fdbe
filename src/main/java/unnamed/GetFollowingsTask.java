/*
 * Loads followings, mirroring GetFollowersTask. No request fields are set beyond the empty request
 * object. A reply reaches onFollowingsLoaded, and an error calls onFollowingsError first and then
 * the base error handling.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunGetFollowingsActionRequest;
import com.renbefen.aesop.Aesop$TribunGetFollowingsActionResponse;

public final class GetFollowingsTask extends BaseTribunGetDataTask {
	/**
	 * The constructor leaves this null; assign it before the task can reply, because both
	 * callbacks use it unchecked.
	 */
	public GetFollowingsListener	listener;
	
	@Override
	public final void onResponse(final Aesop$BaseActionResponse response) {
		final Aesop$TribunGetFollowingsActionResponse actionResponse = (Aesop$TribunGetFollowingsActionResponse)response;
		this.listener.onFollowingsLoaded(actionResponse);	
	}

    public GetFollowingsTask(final Context context) {
        super(context, Aesop$TribunGetFollowingsActionResponse.class);
    }
 
    @Override
    public final void initRequest() {
        this.request = new Aesop$TribunGetFollowingsActionRequest();
    }
 
    @Override
    protected final String getJsonFileName() {
        return "TribunGetFollowings.json";
    }

	@Override
    public final void onError(final int status, final String errorMessage) {
    	this.listener.onFollowingsError();
    	super.onError(status, errorMessage);
    }    
}

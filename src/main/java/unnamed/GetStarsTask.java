/*
 * Loads stars data of a chosen type. After construction, a caller sets the public listener and
 * calls setType. The reply goes to onStarsLoaded, while an error calls onStarsError before the
 * base error handling runs.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunGetStarsActionRequest;
import com.renbefen.aesop.Aesop$TribunGetStarsActionResponse;

public final class GetStarsTask extends BaseTribunGetDataTask {
	public GetStarsListener	listener;
	
	@Override
	public final void onResponse(final Aesop$BaseActionResponse response) {
		final Aesop$TribunGetStarsActionResponse actionResponse = (Aesop$TribunGetStarsActionResponse)response;
		this.listener.onStarsLoaded(actionResponse);	
	}

    public GetStarsTask(final Context context) {
        super(context, Aesop$TribunGetStarsActionResponse.class);
        this.showErrorDialogs = true;
    }
 
    @Override
    public final void initRequest() {
        this.request = new Aesop$TribunGetStarsActionRequest();
    }
 
    @Override
    protected final String getJsonFileName() {
        return "TribunGetStarsPhenomena.json";
    }

    /**
     * Writes straight into the request object, so the type only takes effect if this is called
     * before the request is sent.
     */
    public final void setType(final String type) {
    	((Aesop$TribunGetStarsActionRequest)this.request).type = type;
    }

    @Override
    public final void onError(final int status, final String errorMessage) {
    	this.listener.onStarsError();
    	super.onError(status, errorMessage);
    }
}

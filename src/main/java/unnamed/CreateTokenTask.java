/*
 * Requests a session token for the current user. The constructor copies the session ids, cookies
 * and cached username from SessionManager into a new request, then shows a progress message. On
 * reply, onResponse stores the returned token in TribuneSession.tribuneName before calling the
 * listener, so the listener can already read the stored value.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunCreateTokenActionRequest;
import com.renbefen.aesop.Aesop$TribunCreateTokenActionResponse;
import com.renbefen.bilyoner.R;

public class CreateTokenTask extends ActionBase {
	/**
	 * Must be non-null, since onResponse calls it without a check.
	 */
	private CreateTokenListener	listener;
	
	@Override
	public final void onResponse(final Aesop$BaseActionResponse response) {
		final Aesop$TribunCreateTokenActionResponse activityResponse = (Aesop$TribunCreateTokenActionResponse)response;
		TribuneSession.tribuneName = activityResponse.token;
		this.listener.onTokenCreated(activityResponse);	
	}

    public CreateTokenTask(final Context context, final CreateTokenListener listener) {
        super(context, Aesop$TribunCreateTokenActionResponse.class);
        
        this.listener = listener;
        
        // Unlike the TribunActionTask subclasses, this task builds its request here in the
        // constructor rather than in an initRequest override.
        this.request = new Aesop$TribunCreateTokenActionRequest();
        ((Aesop$TribunCreateTokenActionRequest)this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
    	((Aesop$TribunCreateTokenActionRequest)this.request).sessionId = SessionManager.sessionId;
    	((Aesop$TribunCreateTokenActionRequest)this.request).bilyonerCookies = SessionManager.bilyonerCookies;
		final String cachedUsername = SessionManager.getCachedUsername(context);
    	((Aesop$TribunCreateTokenActionRequest)this.request).username = cachedUsername;
    	
    	this.showProgress(context.getString(R.string.get_enterdments_progress), true);
    }

	@Override
	protected final String getJsonFileName() {
		return "TribunCreateToken.json";
	}
}

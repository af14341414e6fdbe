/*
 * Builds the request that stops following one match, holding the current session id plus the
 * forGlass flag and puid that the caller passes in. The action names UnfollowMatch.json as its
 * file.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$FollowMatchActionRequest;
import com.renbefen.aesop.Aesop$FollowMatchActionResponse;

/**
 * (no comment)
 */
public abstract class FollowMatchAction extends ActionBase<Aesop$FollowMatchActionRequest, Aesop$FollowMatchActionResponse> {
	
	public FollowMatchAction(Context context, boolean forGlass, String puid) {
		super(context, Aesop$FollowMatchActionResponse.class);
		request = new Aesop$FollowMatchActionRequest();
		request.sessionId = SessionManager.sessionId;
        request.forGlass = forGlass;
		request.puid = puid;
	}

	@Override
	protected final String getJsonFileName()
	{
		return "FollowMatch.json";
	}
}

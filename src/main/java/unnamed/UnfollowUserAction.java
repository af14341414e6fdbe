/*
 * Sends an unfollow request for one user id and ignores the response; error dialogs are switched
 * on.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunFollowUserActionRequest;
import com.renbefen.aesop.Aesop$TribunFollowUserActionResponse;

public class UnfollowUserAction extends TribunActionTask {
	public UnfollowUserAction(Context context, String userId) {
		// Uses the follow-user request and response types, so the userId set below goes into a
		// TribunFollowUserActionRequest created by initRequest.
		super(context, Aesop$TribunFollowUserActionResponse.class);
		
		showErrorDialogs = true;
		((Aesop$TribunFollowUserActionRequest)request).userId = userId;
	}
	
	@Override
	public void onResponse(Aesop$BaseActionResponse response) {}

	@Override
	protected final String getJsonFileName() {
		return "TribunUnfollowUser.json";
	}

	@Override
	public final void initRequest() {
		request = new Aesop$TribunFollowUserActionRequest();
	}
}

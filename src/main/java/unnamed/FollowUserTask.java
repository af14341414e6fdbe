/*
 * Follows a user by id. onResponse is empty and calls no hook, so a successful reply produces no
 * callback from this class.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunFollowUserActionRequest;
import com.renbefen.aesop.Aesop$TribunFollowUserActionResponse;

public class FollowUserTask extends TribunActionTask {
	@Override
	public final void initRequest() {
		this.request = new Aesop$TribunFollowUserActionRequest();
	}
	
	@Override
	protected final String getJsonFileName() {
		return "TribunFollowUser.json";
	}

	/**
	 * The success reply is dropped; subclass this and override the method to react to it.
	 */
	@Override
	public void onResponse(final Aesop$BaseActionResponse response) {
	}
	
	public FollowUserTask(final Context context, final String userId) {
		super(context, Aesop$TribunFollowUserActionResponse.class);
		this.showErrorDialogs = true;
		((Aesop$TribunFollowUserActionRequest)this.request).userId = userId;
	}
}

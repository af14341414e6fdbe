/*
 * Sends a like and ignores the success reply. It shares request and response types with
 * UnlikeTask, which differs only by its JSON file name.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunLikeRequest;
import com.renbefen.aesop.Aesop$TribunLikeResponse;

public class LikeTask extends TribunActionTask {
	@Override
	public void initRequest() {
		this.request = new Aesop$TribunLikeRequest();
	}
	
	@Override
	public void onResponse(final Aesop$BaseActionResponse response) {}
	
	public LikeTask(final Context context) {
		super(context, Aesop$TribunLikeResponse.class);
		this.showErrorDialogs = true;
	}
	
	@Override
	protected final String getJsonFileName() {
		return "TribunLike.json";
	}
}

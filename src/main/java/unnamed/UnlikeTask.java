package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunLikeRequest;
import com.renbefen.aesop.Aesop$TribunLikeResponse;

/**
 * Removes a like using the same request and response types as LikeTask; only the JSON file name
 * tells the two apart, and the reply is ignored.
 */
public class UnlikeTask extends TribunActionTask {
	@Override
	protected final String getJsonFileName() {
		return "TribunUnlike.json";
	}

	@Override
	public void initRequest() {
		this.request = new Aesop$TribunLikeRequest();
	}
	
	@Override
	public void onResponse(final Aesop$BaseActionResponse response) {}
	
	public UnlikeTask(final Context context) {
		super(context, Aesop$TribunLikeResponse.class);
		this.showErrorDialogs = true;
	}
}

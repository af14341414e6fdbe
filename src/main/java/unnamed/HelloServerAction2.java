/*
 * Finishes ActMain's startup once the hello-server call answers. It runs the base handling and
 * sets the login state, checks the session and registers the device when a session exists, and
 * then sets the banners. Finally it dismisses the loading dialog, handles any pending target and
 * shows the menu tutorial.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$HelloServerActionResponse;
import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.core.GCMReceiver;

public final class HelloServerAction2 extends HelloServerAction {

	final ActMain activity;
	
	public HelloServerAction2(ActMain activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	@Override
	public void onResponse(Aesop$BaseActionResponse helloResponse) {
		// Routes the generic response to the typed handler; the cast fails for any other response
		// type.
		onHelloServerResponse((Aesop$HelloServerActionResponse)helloResponse);
	}
	
	@Override
	public void onHelloServerResponse(Aesop$HelloServerActionResponse helloResponse) {
		super.onHelloServerResponse(helloResponse);

		ActMain.setLoggedIn(this.activity);

		// The session check and device registration are skipped when no session id is set.
		if (SessionManager.sessionId != null) {
			this.activity.btnLoginAction.checkSession();
			GCMReceiver.registerDevice(ActMain.getActivity(this.activity));
		}

		ActMain.setBanners(this.activity, helloResponse.banners);
		// The banners are stored on the activity first, and the banner view reads them back from
		// the activity.
		this.activity.itemViewBanner.setBanners(ActMain.getBanners(this.activity));

		// The dialog is dismissed before the pending target and the tutorial run.
		ActMain.dismissLoadingDialog(this.activity);
		ActMain.handlePendingTarget(this.activity);
		ActMain.showMainMenuTutorial(this.activity);
	}
}

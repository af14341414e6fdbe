/*
 * Network action that fetches live stream URLs for the player. It then starts playback in the way
 * required by the vendor of the player's stream event. While the request runs it shows loading
 * feedback, and on error it returns the player to IDLE.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetLiveStreamUrlActionResponse;
import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;

public final class LiveStreamUrlTask extends GetLiveStreamUrlAction {

    final FragPlayer player;

    public LiveStreamUrlTask(FragPlayer fragPlayer, Context context, int performGroupId, int vendor, int streamId) {
        super(context, performGroupId, vendor, streamId);
        this.player = fragPlayer;
    }

    public final void onResponse(Aesop$BaseActionResponse result) {
        // The base response is cast, so this task must only receive stream URL responses.
        Aesop$GetLiveStreamUrlActionResponse getLiveStreamUrlActionResponse = (Aesop$GetLiveStreamUrlActionResponse) result;
        new StringBuilder("authURL= ").append(getLiveStreamUrlActionResponse.authUrl);
        // Each vendor needs a different way of opening the stream
        switch (this.player.streamEvent.vendorId) {
            // Only vendor 2 uses the stream URL. Vendors 1 and 3 get just the auth URL, and any
            // other vendor id leaves the player unchanged.
            case 1:
                FragPlayer.startTokenRequest(this.player, getLiveStreamUrlActionResponse.authUrl);
                break;
            case 2:
                FragPlayer.startWebStream(this.player, getLiveStreamUrlActionResponse.authUrl,
                        getLiveStreamUrlActionResponse.streamUrl);
                break;
            case 3:
                FragPlayer.startStreamCallback(this.player, getLiveStreamUrlActionResponse.authUrl);
                break;
            default:
                break;
        }
    }

    public final void showProgressDialog() {
        super.showProgressDialog();
        // Vendor 2 skips the LOADING state and instead replaces the play button with the progress
        // bar.
        if (this.player.streamEvent.vendorId != 2) {
            FragPlayer.applyState(this.player, PlayerErrorState.LOADING);
            return;
        }
        this.player.progressBar.setVisibility(View.VISIBLE);
        this.player.btnPlay.setVisibility(View.GONE);
    }

    public final void onError(int errorCode, String errorMsg) {
        super.onError(errorCode, errorMsg);
        FragPlayer.applyState(this.player, PlayerErrorState.IDLE);
    }
}

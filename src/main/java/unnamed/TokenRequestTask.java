/*
 * Action that requests a stream token for the player with a cid root. On a response it hands the
 * token to the player and continues its stream handling; on error it resets the player to IDLE.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;

public final class TokenRequestTask extends GetStreamUnasTvAction {

    final FragPlayer player;

    public TokenRequestTask(FragPlayer fragPlayer, Context context, String cidRoot) {
        super(context, cidRoot);
        this.player = fragPlayer;
    }

    public final void onResponse(Aesop$BaseActionResponse result) {
        // The response must be a TokenResponse, or the cast throws.
        TokenResponse tokenResponse = (TokenResponse) result;
        // The token's stream info is stored before the stream status is handled.
        FragPlayer.setStreamInfo(this.player, tokenResponse.token);
        FragPlayer.handleStreamStatusFor(this.player);
    }

    public final void onError(int errorCode, String errorMsg) {
        super.onError(errorCode, errorMsg);
        FragPlayer.applyState(this.player, PlayerErrorState.IDLE);
    }
}

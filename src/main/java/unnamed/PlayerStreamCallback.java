/*
 * Stream URL request for a stream id. On success, the reply's URL goes into a fresh
 * ServerStatusXml with status 0, which is stored on the player fragment, and the fragment then
 * handles that status. On error, the player is put into IDLE.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;

public final class PlayerStreamCallback extends GetStreamImgGamingAction {
    final FragPlayer player;

    public PlayerStreamCallback(FragPlayer player, Context context, String streamId) {
        super(context, streamId);
        this.player = player;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        onStreamImgLoaded((StreamUrlResponse) baseActionResponse);
    }

    @Override
    public final void onStreamImgLoaded(StreamUrlResponse streamUrlResponse) {
        // A new ServerStatusXml replaces any earlier one, so no old URL or status carries over.
        FragPlayer.setStreamInfo(player, new ServerStatusXml());
        FragPlayer.getStreamInfo(player).url = streamUrlResponse.streamUrl;
        FragPlayer.getStreamInfo(player).status = 0;
        FragPlayer.handleStreamStatusFor(player);
    }

    /**
     * The base error handling runs first, then the player returns to IDLE.
     */
    @Override
    public final void onError(int i, String str) {
        super.onError(i, str);
        FragPlayer.applyState(player, PlayerErrorState.IDLE);
    }
}

/*
 * Broadcast receiver that reacts when the connection drops while the player is loading, buffering
 * or playing. It pauses or stops playback. Then it either continues at once, if the wifi warning
 * has been turned off in private shared preferences, or shows a three-button dialog whose
 * listeners decide what happens next. Other network states are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;

public final class NetworkStateReceiver extends BroadcastReceiver {

    final FragPlayer player;

    public NetworkStateReceiver(FragPlayer fragPlayer) {
        this.player = fragPlayer;
    }

    public final void onReceive(Context context, Intent intent) {
        NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
        NetworkInfo.State state = networkInfo.getState();
        FragPlayer.getClassName(this.player);
        new StringBuilder("networkState changed to ").append(state);
        switch (state) {
            case DISCONNECTED: {
                int playerState = FragPlayer.getState(this.player);
                // Nothing happens unless the player is loading, buffering or playing.
                if (playerState == PlayerErrorState.BUFFERING || playerState == PlayerErrorState.PLAYING
                        || playerState == PlayerErrorState.LOADING) {
                    // A playing stream is paused in the media player, while a loading or buffering
                    // one is sent back to IDLE.
                    if (FragPlayer.getState(this.player) != PlayerErrorState.LOADING
                            && FragPlayer.getState(this.player) != PlayerErrorState.BUFFERING) {
                        FragPlayer.getMediaPlayer(this.player).pause();
                    } else {
                        FragPlayer.applyState(this.player, PlayerErrorState.IDLE);
                    }
                    // Continue directly if the user turned the warning off, otherwise ask
                    if (FragPlayer.activityOf(this.player).getSharedPreferences("bilyonerPreferences", 0)
                            .getBoolean("dontwarnagainwifi", false)) {
                        // With the warning turned off, a player whose state reads PAUSED is set
                        // back to PLAYING; otherwise the stream is restarted from outside.
                        if (FragPlayer.getState(this.player) == PlayerErrorState.PAUSED) {
                            FragPlayer.applyState(this.player, PlayerErrorState.PLAYING);
                            return;
                        } else {
                            FragPlayer.startStreamFromOutside(this.player);
                            return;
                        }
                    }
                    // The buttons use the platform's ids: -2 (negative) moves the player to IDLE,
                    // -1 (positive) resumes this once, and -3 (neutral) resumes and also turns the
                    // warning off.
                    ButtonListDialog dialog = new ButtonListDialog(FragPlayer.activityForDialog(this.player), 2131231133);
                    dialog.setButton(-2, this.player.getString(2131231313),
                            new WifiWarnNegativeClickListener(this));
                    dialog.setButton(-1, this.player.getString(2131231206),
                            new WifiWarnPositiveClickListener(this));
                    dialog.setButton(-3, this.player.getString(2131230973), new WifiWarnNeutralClickListener(
                            this));
                    dialog.show();
                    return;
                }
                return;
            }
            default:
                return;
        }
    }
}

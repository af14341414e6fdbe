/*
 * Dialog button listener that starts the player's stream task. Unlike the stop-warning listener,
 * it saves no preference.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;

public final class PlayerStopClickListener implements
        DialogInterface.OnClickListener {

    final FragPlayer player;

    public PlayerStopClickListener(FragPlayer fragPlayer) {
        this.player = fragPlayer;
    }

    public final void onClick(DialogInterface dialog, int which) {
        FragPlayer.getStreamTask(this.player).start();
    }
}

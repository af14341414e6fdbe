/*
 * Dialog listener that saves the dontwarnagain flag in private shared preferences with a
 * synchronous commit, then starts the stream task. This flag is separate from the wifi warning key
 * dontwarnagainwifi.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;

public final class StopWarnClickListener implements DialogInterface.OnClickListener {

    final FragPlayer player;

    public StopWarnClickListener(FragPlayer fragPlayer) {
        this.player = fragPlayer;
    }

    public final void onClick(DialogInterface dialog, int which) {
        FragPlayer.activityForToast(this.player).getSharedPreferences("bilyonerPreferences", 0).edit()
                .putBoolean("dontwarnagain", true).commit();
        FragPlayer.getStreamTask(this.player).start();
    }
}

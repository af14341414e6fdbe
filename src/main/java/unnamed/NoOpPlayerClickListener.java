/*
 * Dialog click listener whose onClick does nothing, for a button that should leave the player
 * untouched.
 */
package unnamed;

import android.content.DialogInterface;

import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;

public final class NoOpPlayerClickListener implements DialogInterface.OnClickListener {

    final FragPlayer player;

    public NoOpPlayerClickListener(FragPlayer fragPlayer) {
        this.player = fragPlayer;
    }

    public final void onClick(DialogInterface dialog, int which) {
    }
}

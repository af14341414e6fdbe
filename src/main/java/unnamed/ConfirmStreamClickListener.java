/*
 * Dialog button handler that sends the user from the player fragment to Chrome's store listing.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;

/**
 * Positive button of the "Chrome is needed" dialog: opens Chrome's store page so it can be
 * installed.
 */
public final class ConfirmStreamClickListener implements DialogInterface.OnClickListener {

    final FragPlayer player;

    public ConfirmStreamClickListener(FragPlayer fragPlayer) {
        this.player = fragPlayer;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // Tries the store app's market: link first. When no activity can handle it, it falls back
        // to the same listing on the web, which a browser can open.
        try {
            this.player.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.android.chrome")));
        } catch (ActivityNotFoundException e) {
            this.player.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome")));
        }
    }
}

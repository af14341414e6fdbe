/*
 * Touch listener that refreshes the player's controls on any touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;

public final class PlayerTouchListener implements View.OnTouchListener {

    final FragPlayer player;

    public PlayerTouchListener(FragPlayer fragPlayer) {
        this.player = fragPlayer;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        this.player.updateControls();
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}

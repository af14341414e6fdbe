/*
 * Hides the player's play button when its animation ends, and restores full alpha if the animation
 * is cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;

public final class PlayButtonAnimatorListener implements
        Animator.AnimatorListener {

    final FragPlayer player;

    public PlayButtonAnimatorListener(FragPlayer fragPlayer) {
        this.player = fragPlayer;
    }

    public final void onAnimationStart(Animator animation) {
    }

    public final void onAnimationEnd(Animator animation) {
        this.player.btnPlay.setVisibility(View.GONE);
    }

    /**
     * The framework also calls onAnimationEnd after a cancel. The button therefore still ends
     * hidden, but at full opacity for the next time it is shown.
     */
    public final void onAnimationCancel(Animator animation) {
        this.player.btnPlay.setAlpha(1.0f);
    }

    public final void onAnimationRepeat(Animator animation) {
    }
}

/*
 * Alternates two views on the ticket fragment on each run: with the tickets-ready flag set, anim0
 * shows and anim1 hides, otherwise the reverse, and the flag is then inverted so the next run
 * shows the other view.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.milliPiyango.FragBiletAl;

final class AnimationToggleTask implements Runnable {
    final MilliPiyangoUiTimerTask holder;

    AnimationToggleTask(MilliPiyangoUiTimerTask holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // If either view is missing, nothing changes, not even the flag.
        if (this.holder.ticketFragment.anim0 != null && this.holder.ticketFragment.anim1 != null) {
            if (FragBiletAl.isTicketsReady(this.holder.ticketFragment)) {
                this.holder.ticketFragment.anim0.setVisibility(View.VISIBLE);
                this.holder.ticketFragment.anim1.setVisibility(View.INVISIBLE);
            } else {
                this.holder.ticketFragment.anim1.setVisibility(View.VISIBLE);
                this.holder.ticketFragment.anim0.setVisibility(View.INVISIBLE);
            }

            FragBiletAl.setTicketsReady(this.holder.ticketFragment, !FragBiletAl.isTicketsReady(holder.ticketFragment));
        }
    }
}

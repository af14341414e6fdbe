/*
 * Runs as each dismiss animation of SwipeToDismissTouchListener ends. Only the last animation to
 * finish reports every pending position in one call, and then it restores the dismissed views for
 * reuse.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Iterator;

final class HeightRestoreListener extends AnimatorListenerAdapter {
    final SwipeToDismissTouchListener owner;
    final int height;

    HeightRestoreListener(SwipeToDismissTouchListener owner, int height) {
        this.owner = owner;
        this.height = height;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // pendingCount counts animations still running; for example, three quick swipes give 3,
        // and only the third end brings it to 0 and triggers the batch.
        --this.owner.pendingCount;
        if (this.owner.pendingCount == 0) {
            // ItemEntry sorts by descending position, so the positions array comes out highest
            // first, for example [7, 4, 2].
            Collections.sort(this.owner.pendingDismisses);
            int[] positions = new int[this.owner.pendingDismisses.size()];

            for (int index = this.owner.pendingDismisses.size() - 1; index >= 0; --index) {
                positions[index] = ((ItemEntry) this.owner.pendingDismisses.get(index)).position;
            }

            this.owner.callbacks.onItemsRemoved(positions);
            Iterator iterator = this.owner.pendingDismisses.iterator();

            while (iterator.hasNext()) {
                ItemEntry entry = (ItemEntry) iterator.next();
                // Each view gets full opacity, no horizontal offset and the height captured for
                // this listener, so a reused row does not keep its faded, collapsed look.
                entry.view.setAlpha(1.0F);
                entry.view.setTranslationX(0.0F);
                ViewGroup.LayoutParams params;
                (params = entry.view.getLayoutParams()).height = this.height;
                entry.view.setLayoutParams(params);
            }

            // Cleared only after the callback has run, so the next batch of dismissals starts
            // empty.
            this.owner.pendingDismisses.clear();
        }
    }
}

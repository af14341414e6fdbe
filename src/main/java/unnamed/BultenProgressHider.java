/*
 * Runnable that hides the fragment's progress bar when it runs, so the hiding can be scheduled,
 * for example by posting it to a Handler or a view.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.bulten.FragBulten;

public final class BultenProgressHider implements Runnable {
    final FragBulten bulten;

    public BultenProgressHider(FragBulten fragBulten) {
        this.bulten = fragBulten;
    }

    @Override
    public final void run() {
        // GONE also frees the bar's layout space.
        this.bulten.progressBar.setVisibility(View.GONE);
    }
}

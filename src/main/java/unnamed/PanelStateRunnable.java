package unnamed;

import com.renbefen.bilyoner.activities.BaseCouponActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * An helper runnable for sliding up panel.
 */
public final class PanelStateRunnable implements Runnable {

    /**
     * Current activity.
     */
    final BaseCouponActivity activity;
    /**
     * Panel state to apply.
     */
    final SlidingUpPanelLayout.PanelState state;

    /**
     * Constructor.
     *
     * @param target The activity.
     * @param s      New panel state.
     */
    public PanelStateRunnable(final BaseCouponActivity target, final SlidingUpPanelLayout.PanelState s) {
        this.activity = target;
        this.state = s;
    }

    /**
     * Wraps setPanelState so it can be posted and applied later. The state is fixed at
     * construction time.
     */
    @Override
    public final void run() {
        this.activity.slidingUpPanelLayout.setPanelState(this.state);
    }
}

package unnamed;

import com.renbefen.bilyoner.activities.hesabim.ActHesabim;
import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;

public final class AccountPageChangeListener implements pi {
    final ActHesabim activity;
    final fm adapter;

    public AccountPageChangeListener(ActHesabim hesabim, fm pagerAdapter) {
        activity = hesabim;
        adapter = pagerAdapter;
    }

    @Override
    public final void a(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void a_(int position) {
        // The event label is this position's tab title.
        AnalyticsHelper.trackEvent(ActHesabim.getWalletHelper(activity), "Hesabim", "Ekran", adapter.b(position).toString());

        // Selecting page 1 finishes any open action mode on the withdraw page.
        if (position == 1 && ActHesabim.getWithdrawFragment(activity) != null) {
            FragWithdraw withdraw = ActHesabim.getWithdrawFragment(activity);
            if (withdraw.actionMode != null) {
                withdraw.actionMode.finish();
            }
        }
    }

    @Override
    public final void b(int position) {}
}

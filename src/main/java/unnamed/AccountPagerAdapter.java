package unnamed;

import com.renbefen.bilyoner.activities.hesabim.ActHesabim;

public final class AccountPagerAdapter extends fm {
    final ActHesabim activity;

    public AccountPagerAdapter(ActHesabim hesabim, fb host) {
        activity = hesabim;
        super(host);
    }

    @Override
    public final er a(int position) {
        // Position 0 is withdraw and 1 is invest. Any other position returns null, so the title
        // array must not exceed two entries.
        switch (position) {
            default:
                return null;

            case 0:
                return ActHesabim.getWithdrawFragment(activity);

            case 1:
                return ActHesabim.getInvestFragment(activity);
        }
    }

    @Override
    public final CharSequence b(int position) {
        return ActHesabim.getTabTitles(activity)[position];
    }

    @Override
    public final int b() {
        return ActHesabim.getTabTitles(activity).length;
    }
}

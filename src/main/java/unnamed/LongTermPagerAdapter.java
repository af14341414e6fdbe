/*
 * Builds a new FragLongTermItem page for each long-term event list and passes that list's events
 * in the fragment arguments, while titles and count come from getTabNames.
 */
package unnamed;

import android.os.Bundle;

import com.renbefen.bilyoner.fragments.bulten.FragLongTerm;
import com.renbefen.bilyoner.fragments.bulten.FragLongTermItem;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;

public final class LongTermPagerAdapter extends FragmentPagerAdapter {
    final FragLongTerm longTerm;

    public LongTermPagerAdapter(FragLongTerm fragLongTerm, FragmentManager activityHost) {
        super(activityHost);
        this.longTerm = fragLongTerm;
    }

    @Override
    public final Fragment getItem(int position) {
        FragLongTermItem fragLongTermItem = new FragLongTermItem();
        Bundle bundle = new Bundle();
        // Position indexes both getLongTermEvents and getTabNames, so the two lists must stay
        // parallel, with the same order and length.
        bundle.putSerializable("longTermEvents", this.longTerm.getLongTermEvents().get(position).events);
        fragLongTermItem.setArguments(bundle);
        return fragLongTermItem;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.longTerm.getTabNames().get(position);
    }

    @Override
    public final int getCount() {
        return this.longTerm.getTabNames().size();
    }
}

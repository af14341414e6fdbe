package unnamed;

import android.os.Bundle;

import com.renbefen.aesop.Aesop$LongTermEventList;
import com.renbefen.bilyoner.fragments.bulten.FragLongTerm;
import com.renbefen.bilyoner.fragments.bulten.FragLongTermItem;

public final class LongTermPagerAdapter extends BaseFragmentManager {
    final FragLongTerm longTerm;

    public LongTermPagerAdapter(FragLongTerm fragLongTerm, ActivityHost activityHost) {
        super(activityHost);
        this.longTerm = fragLongTerm;
    }

    @Override
    public final BaseFragment2 getItem(int position) {
        FragLongTermItem fragLongTermItem = new FragLongTermItem();
        Bundle bundle = new Bundle();
        bundle.putSerializable("longTermEvents", ((Aesop$LongTermEventList) FragLongTerm.getLongTermEvents(this.longTerm).get(position)).events);
        fragLongTermItem.setArguments(bundle);
        return fragLongTermItem;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) FragLongTerm.getTabNames(this.longTerm).get(position);
    }

    /**
     * Counts tab names, which must stay aligned one-to-one with the event lists read in getItem.
     */
    @Override
    public final int getCount() {
        return FragLongTerm.getTabNames(this.longTerm).size();
    }
}

package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetLongTermEventsActionResponse;
import com.renbefen.aesop.Aesop$LongTermEventList;
import com.renbefen.bilyoner.fragments.bulten.FragLongTerm;

import java.util.Iterator;

public final class LongTermEventsResponseHandler extends GetLongTermEventsAction {
    final FragLongTerm longTerm;

    public LongTermEventsResponseHandler(FragLongTerm fragLongTerm, Context context) {
        super(context);
        this.longTerm = fragLongTerm;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        Aesop$GetLongTermEventsActionResponse response = (Aesop$GetLongTermEventsActionResponse) baseActionResponse;
        // The progress bar is hidden before branching, so it disappears on both the empty and
        // non-empty paths.
        this.longTerm.progressBar.setVisibility(8);
        FragLongTerm.setLongTermEvents(this.longTerm, response.longTermEventLists);
        Iterator it = FragLongTerm.getLongTermEvents(this.longTerm).iterator();
        while (it.hasNext()) {
            // Tab names are appended in event-list order, so tab i maps to list i.
            FragLongTerm.getTabNames(this.longTerm).add(((Aesop$LongTermEventList) it.next()).name);
        }
        // With no lists, the pager and tabs are hidden and the empty view is shown.
        if (FragLongTerm.getTabNames(this.longTerm).size() > 0) {
            FragLongTerm.setupViewPager(this.longTerm);
            this.longTerm.viewPager.setVisibility(0);
            this.longTerm.tabStrip.setVisibility(0);
            this.longTerm.emptyView.setVisibility(8);
            return;
        }
        this.longTerm.viewPager.setVisibility(8);
        this.longTerm.tabStrip.setVisibility(8);
        this.longTerm.emptyView.setVisibility(0);
    }
}

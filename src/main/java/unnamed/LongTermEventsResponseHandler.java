/*
 * Handles the long-term events response for FragLongTerm. It stores the event lists and appends
 * each list's name as a tab title. It then shows the pager and tab strip, or the empty view when
 * there are no titles, and it hides the progress bar in both cases.
 */
package unnamed;

import android.content.Context;
import android.view.View;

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
        // The cast assumes that the base class hands only this response type to onResponse.
        Aesop$GetLongTermEventsActionResponse response = (Aesop$GetLongTermEventsActionResponse) baseActionResponse;
        this.longTerm.progressBar.setVisibility(View.GONE);
        this.longTerm.setLongTermEvents(response.longTermEventLists);
        Iterator it = this.longTerm.getLongTermEvents().iterator();
        while (it.hasNext()) {
            // Names are appended, not replaced, so titles already in getTabNames remain, and the
            // size check below counts them too.
            this.longTerm.getTabNames().add(((Aesop$LongTermEventList) it.next()).name);
        }
        if (this.longTerm.getTabNames().size() > 0) {
            this.longTerm.setupViewPager();
            this.longTerm.viewPager.setVisibility(View.VISIBLE);
            this.longTerm.tabStrip.setVisibility(View.VISIBLE);
            this.longTerm.emptyView.setVisibility(View.GONE);
            return;
        }
        this.longTerm.viewPager.setVisibility(View.GONE);
        this.longTerm.tabStrip.setVisibility(View.GONE);
        this.longTerm.emptyView.setVisibility(View.VISIBLE);
    }
}

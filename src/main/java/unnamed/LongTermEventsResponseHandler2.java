/*
 * Matches the fragment's bets against the long-term events in a reply. For each bet, EventCache
 * looks up an event by the bet's puId; when one is found, it adds bets from that event by
 * description. A NoOddsException ends the loop, and a long toast is shown instead.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$Bet;
import com.renbefen.aesop.Aesop$GetLongTermEventsActionResponse;
import com.renbefen.aesop.Aesop$LongTermEvent;
import com.renbefen.aesop.Aesop$LongTermEventList;
import com.renbefen.bilyoner.fragments.kuponlarim.FragCouponsIddaaDetail;

import java.util.ArrayList;
import java.util.Iterator;
import com.renbefen.bilyoner.R;

public final class LongTermEventsResponseHandler2 extends GetLongTermEventsAction {
    final FragCouponsIddaaDetail fragment;

    public LongTermEventsResponseHandler2(FragCouponsIddaaDetail fragCouponsIddaaDetail, Context context) {
        super(context);
        this.fragment = fragCouponsIddaaDetail;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse actionResponse) {
        ArrayList<Aesop$LongTermEventList> longTermEventLists = ((Aesop$GetLongTermEventsActionResponse) actionResponse).longTermEventLists;
        try {
            // The loop walks the bet list the fragment holds right now, so that list has to be
            // loaded first. Bets without a matching event are skipped.
            Iterator<Aesop$Bet> iterator = FragCouponsIddaaDetail.getBets(this.fragment).iterator();
            while (iterator.hasNext()) {
                Aesop$Bet bet = iterator.next();
                Aesop$LongTermEvent event = EventCache.findLongTermEvent(bet.puId, longTermEventLists);
                if (event != null) {
                    EventCache.addBetsByDescription(bet, event);
                }
            }
        } catch (NoOddsException e) {
            Toast.makeText(FragCouponsIddaaDetail.getActivityContext(this.fragment), R.string.message_bet_not_found_odds_event, Toast.LENGTH_LONG).show();
        }
    }
}

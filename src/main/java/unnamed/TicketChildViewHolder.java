/*
 * Caches the two ticket slots of a lottery row, both the texts and their containers, found by id
 * once when the row is inflated. LotteryTypeAdapter hides the second slot on the last row of a
 * group with an odd ticket count.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.R;

final class TicketChildViewHolder {
    PZTTextView firstTicket, secondTicket;
    LinearLayout firstContainer, secondContainer;

    private TicketChildViewHolder(View v) {
        this.firstTicket = (PZTTextView) v.findViewById(R.id.txtfirstticketnumber);
        this.secondTicket = (PZTTextView) v.findViewById(R.id.txtsecondticketnumber);
        this.firstContainer = (LinearLayout) v.findViewById(R.id.llfirstticket);
        this.secondContainer = (LinearLayout) v.findViewById(R.id.llsecondticket);
    }

    // The byte argument is unused; it only distinguishes this constructor
    TicketChildViewHolder(View view, byte marker) {
        this(view);
    }
}

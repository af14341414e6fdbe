/*
 * Holds the views of a long-term group header, looked up once when the header is inflated.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.R;

final class LongTermGroupViewHolder {
    LinearLayout actionContainer;
    PZTTextView awayView;
    PZTTextView descriptionView;
    PZTTextView gameDateView;
    PZTTextView homeView;
    PZTTextView mbsView;

    private LongTermGroupViewHolder(View view) {
        this.descriptionView = (PZTTextView) view.findViewById(R.id.description);
        this.mbsView = (PZTTextView) view.findViewById(R.id.mbs);
        this.gameDateView = (PZTTextView) view.findViewById(R.id.game_date);
        // homeView is bound to the view with the away id and awayView to the view with the home
        // id, so text that LongTermBetAdapter sets on homeView appears in the away view.
        this.homeView = (PZTTextView) view.findViewById(R.id.away);
        this.awayView = (PZTTextView) view.findViewById(R.id.home);
        this.actionContainer = (LinearLayout) view.findViewById(R.id.big_offer_container);
    }

    LongTermGroupViewHolder(View view, byte b) {
        this(view);
    }
}

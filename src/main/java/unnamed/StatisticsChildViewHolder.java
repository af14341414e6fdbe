/*
 * Caches the views of one statistics row, found by id once when the row is inflated and then
 * reused by StatisticsAdapter each time the recycled row is bound. The bet container, odds text
 * and bet button are made visible only for recommendation rows.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbefen.bilyoner.views.BetButton;
import com.renbefen.bilyoner.R;

final class StatisticsChildViewHolder {
    TextView titleText;
    LinearLayout betContainer;
    TextView oddsText;
    BetButton betButton;
    View collapsedArrow;
    View selectedIcon;
    View expandedPanel;

    public StatisticsChildViewHolder(View v) {
        this.titleText = (TextView) v.findViewById(R.id.tvstatsitemtitle);
        this.collapsedArrow = v.findViewById(R.id.tvarrow);
        this.expandedPanel = v.findViewById(R.id.llexpandedpanel);
        this.betButton = (BetButton) v.findViewById(R.id.btnstatsitembet);
        this.betContainer = (LinearLayout) v.findViewById(R.id.rlstatsitembet);
        this.oddsText = (TextView) v.findViewById(R.id.txtoddbackground);
        this.selectedIcon = v.findViewById(R.id.ivcheckicon);
    }
}

/*
 * Holds the views of one coupon item row and makes the whole row act as its bet button.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.renbefen.bilyoner.views.BetButton;
import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.R;

public final class CouponItemViewHolder {
    public PZTTextView awayView;
    public BetButton betButton;
    public LinearLayout detailsLayout;
    View divider;
    public PZTTextView descriptionView;
    public PZTTextView homeView;
    public PZTTextView oddsView;
    public PZTTextView titleView;
    public PZTTextView valueView;

    public CouponItemViewHolder(View view) {
        this.titleView = (PZTTextView) view.findViewById(R.id.title);
        this.descriptionView = (PZTTextView) view.findViewById(R.id.description);
        this.valueView = (PZTTextView) view.findViewById(R.id.value);
        this.detailsLayout = (LinearLayout) view.findViewById(R.id.details_layout);
        this.homeView = (PZTTextView) view.findViewById(R.id.home_team);
        // The away text view is looked up under the mbs id.
        this.awayView = (PZTTextView) view.findViewById(R.id.mbs);
        this.betButton = (BetButton) view.findViewById(R.id.bet_button);
        this.oddsView = (PZTTextView) view.findViewById(R.id.odds);
        this.divider = view.findViewById(R.id.divider);
        // The divider is hidden for every row built through this holder.
        this.divider.setVisibility(View.GONE);
        // A tap on the row background is forwarded to the bet button, so it runs the same
        // selection handling as a tap on the button itself.
        view.setOnClickListener(new ViewHolderClickListener(this));
    }
}

/*
 * Recycler adapter that shows one row per coupon selection and gives every holder the shared
 * listener and animation. Binding maps the selection's status string to a bet status, which picks
 * the status icon, the score text and whether the icon animates. It then fills in the odds, the
 * team names with any handicap, the event code, the bet type, the event-type icon, the betBank
 * marker and the divider. A null selection leaves the row's views as they were.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.renbefen.aesop.Aesop$Selection;
import com.renbefen.bilyoner.views.tribune.TribuneCouponDetailsEventListViewHolder;

import java.util.List;
import com.renbefen.bilyoner.R;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

public final class TribuneCouponDetailsEventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnSelectionListener listener;

    private List<Aesop$Selection> selections;

    private Animation animation;

    public TribuneCouponDetailsEventListAdapter(List<Aesop$Selection> selections, OnSelectionListener listener, Animation animation) {
        this.selections = selections;
        this.listener = listener;
        this.animation = animation;
    }

    // creates the holder for one selection row
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tribune_coupon_details_event_list_item, parent, false);
        TribuneCouponDetailsEventListViewHolder holder = new TribuneCouponDetailsEventListViewHolder(itemView, listener);

        return holder;
    }

    // binds the selection at the given position to its row
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TribuneCouponDetailsEventListViewHolder vh = (TribuneCouponDetailsEventListViewHolder) holder;

        // get throws if position is out of range; the list is held by reference, so callers must
        // notify the adapter after changing it.
        Aesop$Selection selection = selections.get(position);
        vh.animation = animation;

        // Only the last row hides its divider; with 3 selections that is position 2.
        final boolean isLast = position == getItemCount() - 1;

        vh.selection = selection;

        if (selection != null) {
            // A null or unknown status falls back to NOT_STARTED, because valueOf throws for both
            // and the catch below handles either.
            BetStatus betStatus = BetStatus.NOT_STARTED;

            try {
                betStatus = BetStatus.valueOf(selection.status);
            } catch (Exception e) {
                // just in case
                betStatus = BetStatus.NOT_STARTED;
            }

            boolean allowAnimation = false;
            // Set on every bind because holders are reused: selected rows get the light colour,
            // others the dark translucent one.
            int layoutMainBackgroundId = vh.listener.isSelected(selection) ? R.color.white_light : R.color.blue_dark_transperent;
            vh.layoutMain.setBackgroundColor(ContextCompat.getColor(vh.layoutMain.getContext(), layoutMainBackgroundId));
            // WINNING and LOSING are the only states that animate the icon; CANCELLED and
            // POSTPONED remove the icon and show -/- instead of a score.
            switch (betStatus) {
                case WINNING:
                    allowAnimation = true;
                    vh.imageViewGameStatus.setBackgroundResource(R.drawable.coupon_brt_icon_win);
                    vh.textViewScore.setText(TribuneCouponDetailsEventListViewHolder.formatScore(vh.selection.event.score));
                    break;
                case WON:
                    vh.imageViewGameStatus.setBackgroundResource(R.drawable.coupon_brt_icon_win);
                    vh.textViewScore.setText(TribuneCouponDetailsEventListViewHolder.formatScore(vh.selection.event.score));
                    break;
                case LOSING:
                    allowAnimation = true;
                    vh.imageViewGameStatus.setBackgroundResource(R.drawable.coupon_brt_icon_loss);
                    vh.textViewScore.setText(TribuneCouponDetailsEventListViewHolder.formatScore(vh.selection.event.score));
                    break;
                case LOST:
                    vh.imageViewGameStatus.setBackgroundResource(R.drawable.coupon_brt_icon_loss);
                    vh.textViewScore.setText(TribuneCouponDetailsEventListViewHolder.formatScore(vh.selection.event.score));
                    break;
                case NOT_STARTED:
                    vh.imageViewGameStatus.setBackgroundResource(R.drawable.coupon_brt_icon_waiting);
                    vh.textViewScore.setText(TribuneCouponDetailsEventListViewHolder.formatScore(vh.selection.event.score));
                    break;
                case CANCELLED:
                case POSTPONED:
                    vh.imageViewGameStatus.setBackgroundResource(0);
                    vh.textViewScore.setText("-/-");
                    break;
            }
            // Setting null for the other states stops a reused holder from keeping an earlier
            // row's animation.
            vh.imageViewGameStatus.setAnimation(allowAnimation ? vh.animation : null);

            vh.textViewOdd.setText(selection.oldValue);

            String homeTeam = vh.selection.event.homeTeam;
            String awayTeam = vh.selection.event.awayTeam;
            // The handicap goes on the home or away name according to oldHomeHandicap; for
            // example, teams A and B, handicap (1:0) and the flag false give A versus B (1:0).
            if (!TextUtils.isEmpty(vh.selection.oldHandicapString)) {
                if (vh.selection.oldHomeHandicap) {
                    homeTeam += " " + vh.selection.oldHandicapString;
                } else {
                    awayTeam += " " + vh.selection.oldHandicapString;
                }
            }
            vh.textViewName.setText(vh.textViewName.getContext().getString(R.string.sm_format_gamename, homeTeam, awayTeam));

            // The icon is hidden only when there is no handicap string and the value and oldValue
            // are both empty or equal; for example, 1.50 against 1.45 shows it and makes the
            // holder handle its clicks.
            final boolean noHandicap = TextUtils.isEmpty(vh.selection.handicapString) && (TextUtils.isEmpty(vh.selection.value) && TextUtils.isEmpty(vh.selection.oldValue) || TextUtils.equals(vh.selection.value, vh.selection.oldValue));
            if (noHandicap) {
                vh.imageViewHandicap.setVisibility(View.INVISIBLE);

            } else {
                vh.imageViewHandicap.setVisibility(View.VISIBLE);
                vh.imageViewHandicap.setOnClickListener(vh);
            }

            vh.textViewCouponId.setText(String.valueOf(selection.event.code));
            vh.textViewBetType.setText(selection.display);


            // Event types -2, 1 and 2 each get their own icon; any other value keeps the box
            // background selector.
            int eventTypeId = R.drawable.selector_coupon_box_bg;

            switch (vh.selection.event.eventType) {
                case -2:
                    eventTypeId = R.drawable.coupon_tab_icon_otherleagues;
                    break;
                case 1:
                    eventTypeId = R.drawable.coupon_tab_icon_live_active;
                    break;
                case 2:
                    eventTypeId = R.drawable.coupon_tab_icon_torpidinterrupted;
                    break;
            }

            vh.imageViewGameType.setBackgroundResource(eventTypeId);
            // INVISIBLE rather than GONE keeps the row layout the same whether or not betBank is
            // set.
            vh.textViewGameType.setVisibility(selection.betBank ? View.VISIBLE : View.INVISIBLE);

            // GONE also removes the space the divider would take on the last row.
            vh.viewLine.setVisibility(isLast ? View.GONE : View.VISIBLE);
        }
    }

    // number of rows
    @Override
    public final int getItemCount() {
        return selections.size();
    }
}

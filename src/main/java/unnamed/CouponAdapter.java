/*
 * Lists the current coupon's entries, reading them from CouponManager when iddaa is set and from
 * CouponState otherwise. Each position maps to one of two view types. Type 0 is an EventModel
 * drawn in a CouponEventView, and the other type is a LongTermBetItem drawn in a
 * CouponIddaaEventView. As a CouponChangeListener, it refreshes the whole list whenever
 * onCouponChanged is called.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.renbefen.aesop.Aesop$LongTermBet;
import com.renbefen.aesop.Aesop$SpecialEvent;
import com.renbefen.bilyoner.views.CouponEventView;
import com.renbefen.bilyoner.views.CouponIddaaEventView;

public final class CouponAdapter extends BaseAdapter implements CouponChangeListener {

    /**
     * Chooses the data source for count, items and view types. Assigning it triggers no refresh,
     * so the list only reflects the change on its next bind or after notifyDataSetChanged.
     */
    public boolean iddaa;

    @Override
    public final Object getItem(int position) {
        return getModel(position);
    }

    @Override
    public final int getCount() {
        return iddaa ? CouponManager.getEventCount() : CouponState.getItemCount();
    }

    public final BetItem getModel(int position) {
        return iddaa ? CouponManager.getEventAt(position) : CouponState.getItem(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View row, ViewGroup parent) {
        // Type 0 rows must hold an EventModel and every other type a LongTermBetItem; a different
        // kind from the source makes the casts below fail.
        if (getItemViewType(position) == 0) {
            if (row == null) {
                row = new CouponEventView(parent.getContext());
            }
            EventModel eventModel = (EventModel) getModel(position);
            CouponEventView eventView = (CouponEventView) row;
            boolean iddaa = this.iddaa;
            // A null model is logged together with the model the row showed before (or NULL), and
            // the row is returned without rebinding.
            if (eventModel == null) {
                Logger.log("Event model is null. Previous was:"
                        + (eventView.eventData == null ? "NULL" : eventView.eventData.toString()));
                return row;
            }
            eventView.eventData = eventModel;
            eventView.isBankoMode = iddaa;
            String title;
            // The handicap marker sits next to the side given by handicapStatus, unless noHandicap
            // is set. With home A, away B and an initial of 1, HOME gives "A(1h) - B", AWAY gives
            // "A - (1h)B", and any other status gives "A - B". Only that default branch guards
            // against a null away name.
            switch (eventModel.handicapStatus) {
                case HOME:
                    if (!eventModel.noHandicap) {
                        title = eventModel.homeTeamName.concat("(").concat(CouponEventView.getEventInitial(eventModel)).concat("h) - ")
                                .concat(eventModel.awayTeamName);
                    } else {
                        title = eventModel.homeTeamName.concat(" - ").concat(eventModel.awayTeamName);
                    }
                    break;
                case AWAY:
                    if (!eventModel.noHandicap) {
                        title = eventModel.homeTeamName.concat(" - (").concat(CouponEventView.getEventInitial(eventModel)).concat("h)")
                                .concat(eventModel.awayTeamName);
                    } else {
                        title = eventModel.homeTeamName.concat(" - ").concat(eventModel.awayTeamName);
                    }
                    break;
                default:
                    title = eventModel.homeTeamName.concat(" - ").concat(eventModel.awayTeamName == null ? "NULL" : eventModel.awayTeamName);
                    break;
            }
            eventView.eventName.setText(title);
            // Both suffixes can apply, in this order, e.g. "A - B (T) (S)".
            if (eventModel.isNeutralGround) {
                eventView.eventName.setText(eventView.eventName.getText().toString().concat(" (T)"));
            }
            if (eventModel.isWithoutSpectators) {
                eventView.eventName.setText(eventView.eventName.getText().toString().concat(" (S)"));
            }
            eventView.eventCode.setText(eventModel.matchCode);
            eventView.eventDate.setVisibility(View.VISIBLE);
            eventView.eventDate.setText(eventModel.date + " " + eventModel.time);
            // Selections come from the same source as the model, keyed by the event's puId.
            if (iddaa) {
                eventView.selections = CouponManager.getBetsOf(eventView.eventData.puId);
            } else {
                eventView.selections = CouponState.getOutcomes(eventView.eventData.puId);
            }
            eventView.renderButtons();
            eventView.onSelected(null);
        } else {
            if (row == null) {
                row = new CouponIddaaEventView(parent.getContext());
            }
            // The eventModel, its specialEvent and the longTermBet are all dereferenced below, so
            // none may be null.
            LongTermBetItem betItem = (LongTermBetItem) getModel(position);
            CouponIddaaEventView iddaaView = (CouponIddaaEventView) row;
            SpecialEventModel model = betItem.eventModel;
            Aesop$LongTermBet longTermBet = betItem.longTermBet;
            iddaaView.setLayouts(true);
            Aesop$SpecialEvent specialEvent = model.specialEvent;
            iddaaView.selectedCode = model.title;
            iddaaView.eventCode.setText(model.puId);
            iddaaView.betGroupCode.setText(BetOptionHelper.getOptionIcon(BetType.UV));
            iddaaView.betGroupColor.setBackgroundColor(
                    ContextCompat.getColor(iddaaView.getContext(), BetOptionHelper.getOptionLayout(BetType.UV)));
            iddaaView.eventDate.setText(specialEvent.gameDate);
            iddaaView.longTermBetName.setText(longTermBet.description);
            iddaaView.longTermBetRatio.setText(longTermBet.value);
            iddaaView.eventName.setText(model.matchName);
            iddaaView.eventDetail.setText(specialEvent.description);
            // Visibility is set in both directions so a recycled row does not keep the previous
            // item's btnBanko state.
            iddaaView.btnBanko.setVisibility(model.selected ? View.VISIBLE : View.GONE);
            iddaaView.btnStatus.setVisibility(View.GONE);
            // The icon is looked up on every bind rather than cached. Its taps go to the row view
            // itself, which handles them as its own OnClickListener.
            ImageView actionIcon = (ImageView) ButterKnife.findById(iddaaView, 2131689930);
            actionIcon.setOnClickListener(iddaaView);
            actionIcon.setVisibility(View.VISIBLE);
        }
        return row;
    }

    @Override
    public final int getItemViewType(int position) {
        // In iddaa mode every row is type 0. Otherwise the kind comes from CouponState and must be
        // 0 or 1 to fit getViewTypeCount.
        return iddaa ? 0 : CouponState.getItemKind(position);
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    /**
     * Makes the list requery count, view types and views after a coupon change.
     */
    @Override
    public final void onCouponChanged() {
        notifyDataSetChanged();
    }
}

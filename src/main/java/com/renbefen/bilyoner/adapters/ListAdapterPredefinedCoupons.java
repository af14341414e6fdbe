/*
 * Lists the predefined coupons held by EventCache, one row per coupon, and ties each row to the
 * selections in CouponState. getView fills a row's name, column count, ratio and system text, then
 * one child row per match whose event is still cached. It checks each match's bet button from
 * CouponState, and checks btnTumu when every match is selected. selectCouponMatches and
 * removeCouponMatches change CouponState for one coupon and then call notifyDataSetChanged, which
 * reloads the coupon list from EventCache before the list redraws.
 */
package com.renbefen.bilyoner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.renbefen.aesop.Aesop$PredefinedCoupon;
import com.renbefen.aesop.Aesop$PredefinedCouponMatch;
import com.renbefen.bilyoner.R;

import java.util.ArrayList;

import unnamed.BetGroup;
import unnamed.BetOption;
import unnamed.BetOptionHelper;
import unnamed.BetType;
import unnamed.CouponCheckedChangeListener;
import unnamed.CouponItemViewHolder;
import unnamed.CouponState;
import unnamed.EventCache;
import unnamed.EventModel;
import unnamed.ResourceException;
import unnamed.ScreenUtil;
import unnamed.SingleBetCallback;
import android.support.v4.content.ContextCompat;

public final class ListAdapterPredefinedCoupons extends BaseAdapter {
    private static final CharSequence altiKey = "AU_ALTI";
    private static final CharSequence ustuKey = "AU_USTU";
    public Context context;
    LayoutInflater inflater;
    /**
     * Reassigned at the start of each getView call to the holder of the row being bound at that
     * moment.
     */
    ListAdapterPredefinedCoupons$ViewHolder holder;
    private ArrayList<Aesop$PredefinedCoupon> coupons;
    private boolean allSelected;

    public ListAdapterPredefinedCoupons(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Takes whatever list EventCache holds at this point; getCount treats a null list as zero
        // rows.
        coupons = EventCache.getPredefinedCoupons();
    }

    @Override
    public int getCount() {
        return coupons != null ? coupons.size() : 0;
    }

    private Aesop$PredefinedCoupon getCoupon(int position) {
        return coupons.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getCoupon(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated against parent without being attached, and gets its holder, a
        // checkbox width from ScreenUtil and its tag once. A recycled row takes the holder back
        // from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.coupon_item, parent, false);
            holder = new ListAdapterPredefinedCoupons$ViewHolder(this, convertView, (byte) 0);
            final ViewGroup.LayoutParams layoutParams = holder.btnTumu.getLayoutParams();
            layoutParams.width = ScreenUtil.getCheckBoxWidth(context);
            holder.btnTumu.setLayoutParams(layoutParams);
            convertView.setTag(holder);
        } else {
            holder = (ListAdapterPredefinedCoupons$ViewHolder) convertView.getTag();
        }

        Aesop$PredefinedCoupon coupon = getCoupon(position);

        holder.couponName.setText(coupon.name);
        holder.columnCnt.setText(String.valueOf(coupon.columnCount));
        holder.ratio.setText(coupon.totalRatio);

        if (coupon.sistem != null && !coupon.sistem.isEmpty()) {
            holder.system.setText(coupon.sistem);
        } else {
            holder.system.setText(R.string.single);
        }

        ArrayList<Aesop$PredefinedCouponMatch> matches = coupon.matches;

        // lazy load event child views
        for (int i = holder.eventLayout.getChildCount(); i < matches.size(); i++) {
            // Child rows are only ever added here, never removed, so a recycled row keeps the
            // children it already has. Because the loop starts at getChildCount, a row with 2
            // children bound to a 3-match coupon adds one child, while a row with 5 children adds
            // none.
            final View eventChild = inflater.inflate(R.layout.coupon_item_match, holder.eventLayout, false);
            // Every child except the first gets a top margin of 1 pixel, leaving a thin gap
            // between stacked matches.
            if (i != 0) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) eventChild.getLayoutParams();
                lp.topMargin = 1;
                eventChild.setLayoutParams(lp);
            }
            CouponItemViewHolder childHolder = new CouponItemViewHolder(eventChild);
            eventChild.setTag(childHolder);
            holder.eventLayout.addView(eventChild);
        }

        // The listener is cleared before the setChecked calls below, so restoring this row's state
        // cannot fire the listener left over from the row's previous position.
        holder.btnTumu.setOnCheckedChangeListener(null);

        int selectedCount = 0;
        // bind events
        for (int i = 0; i < holder.eventLayout.getChildCount(); i++) {
            // Children beyond this coupon's match count are left from a longer coupon shown
            // earlier in this recycled row, so they are hidden.
            if (i < matches.size()) {
                holder.eventLayout.getChildAt(i).setVisibility(View.VISIBLE);
            } else {
                holder.eventLayout.getChildAt(i).setVisibility(View.GONE);
                continue;
            }

            Aesop$PredefinedCouponMatch eventItem = matches.get(i);
            CouponItemViewHolder childHolder = (CouponItemViewHolder) holder.eventLayout.getChildAt(i).getTag();

            BetType bet = BetOptionHelper.parseOptionForSport(eventItem.eventType, eventItem.betType);
            final String puId = eventItem.puId;

            EventModel match = EventCache.getEvents().get(puId);
            // A match whose event is no longer in EventCache is hidden and not counted.
            // selectedCount then cannot reach matches.size(), so btnTumu stays unchecked.
            if (match == null) {
                holder.eventLayout.getChildAt(i).setVisibility(View.GONE);
                continue;
            }
            BetGroup category = BetOptionHelper.getOptionCategory(bet);
            BetOption option = match.getBet(bet);

            childHolder.titleView.setText(match.matchCode);
            childHolder.descriptionView.setText(match.homeTeamName.concat(" - ").concat(match.awayTeamName));
            childHolder.homeView.setText(match.leagueCode);
            final int groupCount = match.getGroupCount(category);
            childHolder.awayView.setText(Integer.toString(groupCount));
            childHolder.valueView.setText(BetOptionHelper.getOptionIcon(bet));
            childHolder.detailsLayout.setBackgroundColor(ContextCompat.getColor(context, BetOptionHelper.getOptionLayout(bet)));
            boolean isAU = BetOptionHelper.isAuOverUnder(category);
            if (isAU) {
                childHolder.oddsView.setText(BetOptionHelper.getAuIcon(category));
            }
            childHolder.oddsView.setVisibility(isAU ? View.VISIBLE : View.GONE);

            childHolder.betButton.setBetOdds(option, null);
            childHolder.betButton.setRounded(false);
            childHolder.betButton.setLeftFramed(true);

            // The button is checked when CouponState already holds this bet under the event's
            // puId; a null outcome list counts as no selection.
            ArrayList<BetType> outcomes = CouponState.getOutcomes(eventItem.puId);
            if (outcomes != null && outcomes.contains(bet)) {
                childHolder.betButton.setChecked(true);
                selectedCount++;
            } else {
                childHolder.betButton.setChecked(false);
            }

            childHolder.betButton.setCheckChangeListener(new SingleBetCallback(this, puId, bet));
        }
        // For example, 3 cached matches that are all selected give a count of 3 and a checked
        // btnTumu, while 2 of 3 give an unchecked box. A coupon with no matches counts 0 of 0 and
        // shows the box checked.
        if (selectedCount == matches.size()) {
            holder.btnTumu.setChecked(true);
        } else {
            holder.btnTumu.setChecked(false);
        }
        // Attached only after the checked state is set, so restoring that state never triggers
        // CouponCheckedChangeListener.
        holder.btnTumu.setOnCheckedChangeListener(new CouponCheckedChangeListener(this, position));
        return convertView;
    }

    /**
     * Resets CouponState, then adds one selection per match whose event is cached, then applies
     * the coupon's system counts. A ResourceException stops the remaining steps and shows its
     * message in a long Toast. The list still redraws if at least one selection was added before
     * the exception.
     */
    public static void selectCouponMatches(ListAdapterPredefinedCoupons adapter, int position) {
        ArrayList<Aesop$PredefinedCouponMatch> matches = adapter.getCoupon(position).matches;

        boolean shouldNotify = false;

        try {
            CouponState.reset();

            for (Aesop$PredefinedCouponMatch couponMatch : matches) {
                BetType bet = BetOptionHelper.parseOptionForSport(couponMatch.eventType, couponMatch.betType);
                final String puId = couponMatch.puId;

                EventModel match = EventCache.getEvents().get(puId);

                if (match != null) {
                    CouponState.addSelection(puId, bet, adapter.context);
                    shouldNotify = true;
                }

            }
            String sistem = adapter.getCoupon(position).sistem;
            // A sistem of "-" is handled like an empty one and leaves the selected counts
            // untouched.
            if (sistem != null && !sistem.isEmpty() && !sistem.equals("-")) {
                // Each part is trimmed, so "3,4" and "3, 4" both give [3, 4]. Parts that fail
                // to parse are silently dropped. If nothing parses, the counts are not set.
                String[] separated = adapter.getCoupon(position).sistem.trim().split(",");
                ArrayList<Integer> preSelectedSistem = new ArrayList<>();
                for (String sistemItem : separated) {
                    try {
                        preSelectedSistem.add(Integer.valueOf(sistemItem.trim()));
                    } catch (Exception e) {
                    }
                }
                if (!preSelectedSistem.isEmpty()) {
                    CouponState.setSelectedCounts(preSelectedSistem);
                }
            }
        } catch (ResourceException ex) {
            Toast.makeText(adapter.context, ex.getMessageResId(), Toast.LENGTH_LONG).show();
        }

        if (shouldNotify) {
            adapter.notifyDataSetChanged();
        }
    }

    public static boolean getAllSelected(ListAdapterPredefinedCoupons adapter) {
        return adapter.allSelected;
    }

    public static boolean setAllSelected(ListAdapterPredefinedCoupons adapter, boolean allSelected) {
        adapter.allSelected = allSelected;
        return adapter.allSelected;
    }

    /**
     * Removes every match of this coupon from CouponState by puId, whether or not its event is
     * still cached, then recalculates once and redraws.
     */
    public static void removeCouponMatches(ListAdapterPredefinedCoupons adapter, int position) {
        ArrayList<Aesop$PredefinedCouponMatch> matches = adapter.getCoupon(position).matches;

        for (Aesop$PredefinedCouponMatch couponMatch : matches) {
            CouponState.removeMatch(couponMatch.puId);
        }
        CouponState.recalculate();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Re-reading EventCache here means every redraw, including the ones from
        // selectCouponMatches and removeCouponMatches, shows the current coupon list rather than
        // the one captured in the constructor.
        this.coupons = EventCache.getPredefinedCoupons();
        super.notifyDataSetChanged();
    }
}

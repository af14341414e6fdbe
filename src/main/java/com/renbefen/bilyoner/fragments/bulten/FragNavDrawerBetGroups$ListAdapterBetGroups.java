/*
 * Feeds the fragment's betGroups list to its ListView. Each row shows the group's title, short
 * label and colour from BetOptionHelper, plus an over-under badge and a new-item marker when they
 * apply. The adapter keeps no copy of the list and reads it through
 * FragNavDrawerBetGroups.getBetGroups on each call, so it shows whatever list the fragment holds
 * at that moment.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.bilyoner.R;

import unnamed.BetGroup;
import unnamed.BetOptionHelper;
import unnamed.SportType;

public final class FragNavDrawerBetGroups$ListAdapterBetGroups extends BaseAdapter {
    final FragNavDrawerBetGroups fragment;

    public FragNavDrawerBetGroups$ListAdapterBetGroups(FragNavDrawerBetGroups fragment) {
        super();
        this.fragment = fragment;
    }

    public final int getCount() {
        // A null list counts as empty, so the ListView shows no rows until betGroups is set.
        return FragNavDrawerBetGroups.getBetGroups(this.fragment) == null?0: FragNavDrawerBetGroups.getBetGroups(this.fragment).size();
    }

    public final Object getItem(int position) {
        return (BetGroup)FragNavDrawerBetGroups.getBetGroups(this.fragment).get(position);
    }

    public final long getItemId(int position) {
        return 0L;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        FragNavDrawerBetGroups$ListAdapterBetGroups$ViewHolder viewholder;
        // New rows are inflated through the fragment's inflater, which initViews sets, and keep
        // their holder in the view tag; recycled rows get the holder back from that tag.
        if(convertView == null) {
            View convertView2 = fragment.inflater.inflate(R.layout.list_item_bet_group, parent, false);
            viewholder = new FragNavDrawerBetGroups$ListAdapterBetGroups$ViewHolder(this, convertView2);
            convertView2.setTag(viewholder);
            convertView = convertView2;
        } else {
            viewholder = (FragNavDrawerBetGroups$ListAdapterBetGroups$ViewHolder)convertView.getTag();
        }

        BetGroup betGroup = (BetGroup) FragNavDrawerBetGroups.getBetGroups(fragment).get(position);
        viewholder.list_item_text.setText(BetOptionHelper.getCategoryBackground(betGroup));
        viewholder.group.setText(BetOptionHelper.getCategoryIcon(betGroup));
        viewholder.group.setBackgroundResource(BetOptionHelper.getCategoryLayout((BetGroup) FragNavDrawerBetGroups.getBetGroups(fragment).get(position)));
        byte addAuBadge;
        // The badge appears only for football over-under groups other than AU_IY_15. For example,
        // football AU_25 shows getAuIcon(AU_25), while AU_IY_15, or any group for another sport,
        // shows none.
        if(fragment.sportType == SportType.FOOTBALL && BetOptionHelper.isAuOverUnder(betGroup) && betGroup != BetGroup.AU_IY_15) {
            addAuBadge = 1;
        } else {
            addAuBadge = 0;
        }

        if(addAuBadge != 0) {
            viewholder.subGroup.setVisibility(View.VISIBLE);
            viewholder.subGroup.setText(BetOptionHelper.getAuIcon(betGroup));
        } else {
            viewholder.subGroup.setVisibility(View.GONE);
        }

        byte addNewItem;
        // Same IYCS and IYS rule as the marker in FragNavDrawerAllBet.
        if(betGroup == BetGroup.IYCS || betGroup == BetGroup.IYS) {
            addNewItem = 1;
        } else {
            addNewItem = 0;
        }

        viewholder.linearLayoutNewItem.setVisibility(addNewItem != 0?View.VISIBLE:View.GONE);
        return convertView;
    }
}

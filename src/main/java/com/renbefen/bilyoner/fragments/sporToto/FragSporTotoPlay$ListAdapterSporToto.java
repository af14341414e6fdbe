/*
 * Adapts the fragment's match list to list rows. getView fills a row with the match data,
 * highlights the most picked outcome and restores the four columns' check boxes from the
 * fragment's selection masks. notifyDataSetChanged also recounts the coupon summary. The
 * fragment's matches, selections and inflater must be set before the list asks for rows, since
 * every call reads them.
 */
package com.renbefen.bilyoner.fragments.sporToto;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.aesop.Aesop$SporTotoMatch;

import unnamed.SporTotoCheckedChangeListener;

public final class FragSporTotoPlay$ListAdapterSporToto extends BaseAdapter {
    public final FragSporTotoPlay fragment;

    public FragSporTotoPlay$ListAdapterSporToto(FragSporTotoPlay fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object getItem(int position) {
        return getMatch(position);
    }

    @Override
    public final int getCount() {
        return FragSporTotoPlay.getMatches(this.fragment).size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        FragSporTotoPlay$ListAdapterSporToto$ViewHolder holder;
        // A new row is inflated and given a holder only when no recycled view is offered; a
        // recycled view brings its holder in its tag.
        if (convertView == null) {
            convertView = this.fragment.inflater.inflate(2130903253, parent, false);
            holder = new FragSporTotoPlay$ListAdapterSporToto$ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (FragSporTotoPlay$ListAdapterSporToto$ViewHolder) convertView.getTag();
        }

        Aesop$SporTotoMatch match = getMatch(position);

        holder.matchName.setText(match.teams);
        holder.matchDate.setText(match.matchDate);
        holder.matchNumber.setText(String.valueOf(match.order));
        holder.ratio1.setText("%" + match.statistics.stat1);
        holder.ratioX.setText("%" + match.statistics.statX);
        holder.ratio2.setText("%" + match.statistics.stat2);
        holder.matchDate.setText(match.matchDate);

        // Highlights are reset first because a recycled row still carries the previous match's
        // highlight.
        holder.ratio1.setSelected(false);
        holder.ratioX.setSelected(false);
        holder.ratio2.setSelected(false);
        try {
            double ratio1 = Double.valueOf(match.statistics.stat1).doubleValue();
            double ratioX = Double.valueOf(match.statistics.statX).doubleValue();
            double ratio2 = Double.valueOf(match.statistics.stat2).doubleValue();
            // The largest share is highlighted, and ties go to "1" and then "X". For example, 40,
            // 40, 20 highlights "1" and 30, 35, 35 highlights "X". If any share does not parse as
            // a number, the exception is ignored and no cell stays highlighted.
            if ((ratio1 >= ratioX) && (ratio1 >= ratio2)) {
                holder.ratio1.setSelected(true);
            } else if (ratioX >= ratio2) {
                holder.ratioX.setSelected(true);
            } else {
                holder.ratio2.setSelected(true);
            }
        } catch (Exception e) {
        }
        // Listeners are removed before bindColumn calls setChecked. Otherwise restoring this row's
        // state would be reported through a listener still bound to the position the view showed
        // before.
        holder.betColumn1.betX.setOnCheckedChangeListener(null);
        holder.betColumn1.bet1.setOnCheckedChangeListener(null);
        holder.betColumn1.bet2.setOnCheckedChangeListener(null);
        holder.betColumn2.bet1.setOnCheckedChangeListener(null);
        holder.betColumn2.betX.setOnCheckedChangeListener(null);
        holder.betColumn2.bet2.setOnCheckedChangeListener(null);
        holder.betColumn3.bet1.setOnCheckedChangeListener(null);
        holder.betColumn3.betX.setOnCheckedChangeListener(null);
        holder.betColumn3.bet2.setOnCheckedChangeListener(null);
        holder.betColumn4.bet1.setOnCheckedChangeListener(null);
        holder.betColumn4.betX.setOnCheckedChangeListener(null);
        holder.betColumn4.bet2.setOnCheckedChangeListener(null);

        // selections is indexed as [column][match], with one bit mask per match.
        bindColumn(holder.betColumn1, FragSporTotoPlay.getSelections(this.fragment)[0][position]);
        bindColumn(holder.betColumn2, FragSporTotoPlay.getSelections(this.fragment)[1][position]);
        bindColumn(holder.betColumn3, FragSporTotoPlay.getSelections(this.fragment)[2][position]);
        bindColumn(holder.betColumn4, FragSporTotoPlay.getSelections(this.fragment)[3][position]);

        // One listener per bind carries the current position and serves all twelve boxes.
        SporTotoCheckedChangeListener checkedChangeListener = new SporTotoCheckedChangeListener(this, position);

        holder.betColumn1.bet1.setOnCheckedChangeListener(checkedChangeListener);
        holder.betColumn1.betX.setOnCheckedChangeListener(checkedChangeListener);
        holder.betColumn1.bet2.setOnCheckedChangeListener(checkedChangeListener);
        holder.betColumn2.bet1.setOnCheckedChangeListener(checkedChangeListener);
        holder.betColumn2.betX.setOnCheckedChangeListener(checkedChangeListener);
        holder.betColumn2.bet2.setOnCheckedChangeListener(checkedChangeListener);
        holder.betColumn3.bet1.setOnCheckedChangeListener(checkedChangeListener);
        holder.betColumn3.betX.setOnCheckedChangeListener(checkedChangeListener);
        holder.betColumn3.bet2.setOnCheckedChangeListener(checkedChangeListener);
        holder.betColumn4.bet1.setOnCheckedChangeListener(checkedChangeListener);
        holder.betColumn4.betX.setOnCheckedChangeListener(checkedChangeListener);
        holder.betColumn4.bet2.setOnCheckedChangeListener(checkedChangeListener);

        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Every data change also recounts columns and cost, so the fragment's matches, selections,
        // unit price and misliGallery must be ready whenever this is called.
        super.notifyDataSetChanged();
        FragSporTotoPlay.updateCouponSummary(this.fragment);
    }

    private Aesop$SporTotoMatch getMatch(int position) {
        return (Aesop$SporTotoMatch) FragSporTotoPlay.getMatches(this.fragment).get(position);
    }

    private static void bindColumn(FragSporTotoPlay$ListAdapterSporToto$ColumnHolder holder, int bet) {
        // A mask of 6 checks "1" and "X" and leaves "2" unchecked; a mask of 0 clears all three.
        holder.bet1.setChecked((bet & 0x4) != 0);
        holder.betX.setChecked((bet & 0x2) != 0);
        holder.bet2.setChecked((bet & 0x1) != 0);
    }
}

/*
 * Drives an expandable list where each group is a special event and each child is one long-term
 * bet on it with a rate. Tapping a child's rate toggles that bet while keeping at most one
 * selected bet per event. Each tap updates running totals in the static selectedBetNumbers and
 * rate fields, which are written to the two TextViews passed in. Group and child rows share one
 * ViewHolder class: initParent and initChild bind views once per inflation, and setParent and
 * setChild fill them on every call. Because the counters are static, every instance of this
 * adapter reads and changes the same count and product.
 */
package com.renbefen.bilyoner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.models.LongTermBetModel;
import com.renbefen.bilyoner.models.SpecialEventModel;
import com.renbefen.bilyoner.utils.Utils;

import java.util.ArrayList;

public class IddaaLongTermListAdapter extends BaseExpandableListAdapter {

    /**
     * Count of selected bets across all events, raised and lowered by the click handler in
     * setChild.
     */
    public static int selectedBetNumbers = 0;
    /**
     * Product of the selected bets' rates, starting at 1.0; picking 2.0 and then 1.5 makes it 3.0.
     */
    public static double rate = 1.0;

    private ExpandableListView expandableListView;

    private Context context;
    private ArrayList<SpecialEventModel> specialEventModels;
    private TextView totalRateText;
    private TextView selectedMatchesText;

    public IddaaLongTermListAdapter(Context context, ArrayList<SpecialEventModel> specialEventModels, TextView totalRateText, TextView selectedMatchesText, ExpandableListView expandableListView) {
        this.context = context;
        this.specialEventModels = specialEventModels;
        this.totalRateText = totalRateText;
        this.selectedMatchesText = selectedMatchesText;
        this.expandableListView = expandableListView;
    }

    @Override
    public int getGroupCount() {
        return this.specialEventModels.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        return this.specialEventModels.get(groupPosition).getLongTermBetModels().size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return this.specialEventModels.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return this.specialEventModels.get(groupPosition).getLongTermBetModels().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {

        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {

        final LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final SpecialEventModel specialEventModel = (SpecialEventModel) getGroup(groupPosition);

        final ViewHolder holder;

        if(view == null) {

            holder =new ViewHolder();

            // Passing the parent with false applies the parent's layout parameters without
            // attaching the view; the list attaches it.
            view = inflator.inflate(R.layout.iddaa_long_term_bet_list_item_label, viewGroup, false);

            view.setTag(holder);

            initParent(view, holder);

        }else{

            holder = (ViewHolder) view.getTag();
        }

        setParent(holder,specialEventModel, isExpanded);

        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {

        final LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final LongTermBetModel longTermBetModel = (LongTermBetModel) getChild(groupPosition, childPosition);

        final ViewHolder holder;

        if(view == null) {

            holder = new ViewHolder();
            view = inflator.inflate(R.layout.iddaa_long_term_bet_list_item, viewGroup, false);
            view.setTag(holder);
            initChild(view, holder);

        }else{

            holder = (ViewHolder) view.getTag();
        }

        // setChild runs on every call, including recycled rows, so selection backgrounds and
        // listeners always match the current child.
        setChild(holder, longTermBetModel, groupPosition, childPosition, viewGroup);

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * initializes parent element
     * @param view
     * @param holder
     */

    private void initParent(View view, ViewHolder holder) {

        holder.labelGrandParent = (LinearLayout) view.findViewById(R.id.longTermItemGrandParent);
        holder.labelChildParent = (LinearLayout) view.findViewById(R.id.labelChildParent);
        holder.labelName = (TextView) view.findViewById(R.id.longTermItemName);
        holder.labelCode = (TextView) view.findViewById(R.id.longTermItemCode);
        holder.labelDescription = (TextView) view.findViewById(R.id.longTermItemChildDescription);
        holder.labelMbs = (TextView) view.findViewById(R.id.longTermItemChildMbs);
        holder.labelDate = (TextView) view.findViewById(R.id.longTermItemChildDate);
    }

    /**
     * set values to parent elements
     * @param holder
     * @param specialEventModel
     * @param isExpanded
     */

    private void setParent(ViewHolder holder, SpecialEventModel specialEventModel, boolean isExpanded) {

        // The description color shows whether the event currently has a selected bet; it is set in
        // both branches because rows are recycled.
        if(specialEventModel.isSelected()) {

            holder.labelDescription.setTextColor(context.getResources().getColor(R.color.view_pager_tab_line));

        }else{

            holder.labelDescription.setTextColor(context.getResources().getColor(R.color.filt_gray));

        }

        // Only a row whose event index is 0 shows the header with name and match code. Other rows
        // hide it with GONE, so it takes no space.
        if(specialEventModel.getIndexOfEvent() == 0){

            holder.labelName.setText(specialEventModel.getName());
            holder.labelCode.setText(specialEventModel.getMatchCode());
            holder.labelGrandParent.setVisibility(View.VISIBLE);

            // consumes clicks on the event header
            holder.labelGrandParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else{

            holder.labelGrandParent.setVisibility(View.GONE);
        }

        holder.labelDescription.setText(specialEventModel.getDescription());
        // The line reads the localized mbs string, a hyphen, then the event's value.
        holder.labelMbs.setText(context.getString(R.string.mbs) +"-"+ specialEventModel.getMbs());
        holder.labelDate.setText(specialEventModel.getGameDate());
    }

    /**
     * initializes child elements
     * @param view
     * @param holder
     */

    private void initChild(View view, ViewHolder holder) {

        holder.code = (TextView) view.findViewById(R.id.longTermItemChildCode);
        holder.name = (TextView) view.findViewById(R.id.longTermItemChildName);
        holder.bet = (TextView) view.findViewById(R.id.longTermItemChildBet);
        holder.divider = view.findViewById(R.id.divider);
        holder.shadowUp = (ImageView) view.findViewById(R.id.shadowUp);
        holder.shadowDown = (ImageView) view.findViewById(R.id.shadowDown);
    }

    /**
     * adds values to children
     * @param holder
     * @param longTermBetModel
     * @param sectionIndex
     * @param rowIndex
     * @param listView
     */

    private void setChild(ViewHolder holder, final LongTermBetModel longTermBetModel, final int sectionIndex, int rowIndex, ViewGroup listView) {

        // The group's event is fetched so the click handler can flag or unflag it together with
        // the bet.
        final SpecialEventModel specialEventModel = specialEventModels.get(sectionIndex);

        holder.code.setText(longTermBetModel.getCode());
        holder.name.setText(longTermBetModel.getDescription());
        holder.bet.setText(longTermBetModel.getValue());

        // The background is chosen from the model on every bind, so recycled rows never keep
        // another bet's pressed look.
        if(longTermBetModel.isSelected()) {

            holder.bet.setBackgroundResource(R.drawable.st_bet_item_pressed_bg);

        }else{

            holder.bet.setBackgroundResource(R.drawable.st_bet_item_bg);
        }

        holder.bet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // set this bet selected and set this groups others bet unselected

                if(longTermBetModel.isSelected()) {

                    // Deselecting divides this bet's rate out of the product. When no bets remain,
                    // the product is reset to exactly 1.0, so floating-point residue from repeated
                    // divisions cannot linger. For example, 3.0 / 1.5 = 2.0, then 2.0 / 2.0 = 1.0.
                    longTermBetModel.setSelected(false);
                    specialEventModel.setSelected(false);
                    selectedBetNumbers--;
                    rate /= Double.parseDouble(longTermBetModel.getValue());
                    if(selectedBetNumbers == 0) {
                        rate = 1.0;
                    }
                    selectedMatchesText.setText(String.valueOf(selectedBetNumbers));

                    // A product of exactly 1 is shown as "0"; any other value is formatted by
                    // Utils with two decimals.
                    if(rate == 1){

                        totalRateText.setText("0");

                    }else{

                        totalRateText.setText(Utils.getFormattedNumber(rate, 2));
                    }

                    // Deselecting also collapses the bet's group.
                    expandableListView.collapseGroup(sectionIndex);

                }else {

                    // The loop variable shadows the tapped bet, so inside the loop it is each bet
                    // of the same event. Any previously selected bet is undone: its count is
                    // removed and its rate divided out, so an event contributes at most one rate.
                    // For example, with 3.0 from 2.0 and 1.5, switching the 1.5 bet to 1.8 gives
                    // 3.0 / 1.5 * 1.8 = 3.6.
                    for(LongTermBetModel longTermBetModel: specialEventModel.getLongTermBetModels()) {

                        if(longTermBetModel.isSelected()) {

                            longTermBetModel.setSelected(false);
                            specialEventModel.setSelected(false);
                            selectedBetNumbers--;
                            rate /= Double.parseDouble(longTermBetModel.getValue());
                        }
                    }

                    longTermBetModel.setSelected(true);
                    specialEventModel.setSelected(true);
                    selectedBetNumbers++;
                    // The value string is parsed as a double, so a non-numeric value throws
                    // NumberFormatException here and in the divisions above.
                    rate *= Double.parseDouble(longTermBetModel.getValue());
                    selectedMatchesText.setText(String.valueOf(selectedBetNumbers));

                    if(rate == 1){

                        totalRateText.setText("0");

                    }else{

                        totalRateText.setText(Utils.getFormattedNumber(rate, 2));
                    }
                }

                // Redraws all rows so backgrounds and description colors reflect the new
                // selection.
                notifyDataSetChanged();
            }
        });

        // The child id equals the row index, so this tests for the last child. The last child
        // hides its divider and shows the bottom shadow; in a group of 4, that is row 3.
        if(getChildId(sectionIndex, rowIndex) == getChildrenCount(sectionIndex) - 1) {

            holder.divider.setVisibility(View.GONE);
            holder.shadowDown.setVisibility(View.VISIBLE);

        }else{

            holder.divider.setVisibility(View.VISIBLE);
            holder.shadowDown.setVisibility(View.GONE);
        }

        // Only the first child of a group shows the top shadow.
        if(getChildId(sectionIndex, rowIndex) == 0){

            holder.shadowUp.setVisibility(View.VISIBLE);

        }else{

            holder.shadowUp.setVisibility(View.GONE);
        }

        // In the last group, the bottom shadow stays hidden even on its last child, overriding the
        // choice above.
        if(getGroupId(sectionIndex) == getGroupCount() - 1) {

            holder.shadowDown.setVisibility(View.GONE);
        }
    }

    /**
     * code, name, bet, divider and the shadows are used by child rows; the label fields are used
     * by group rows.
     */
    private static class ViewHolder {

        TextView code, name, bet;
        View divider;
        ImageView shadowUp;
        ImageView shadowDown;
        LinearLayout labelChildParent;
        LinearLayout labelGrandParent;
        TextView labelCode;
        TextView labelName;
        TextView labelDescription;
        TextView labelMbs;
        TextView labelDate;
    }
}

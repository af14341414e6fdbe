/*
 * Holds the views of one group header row in ListAdapterPopulerBahis, which keeps the holder in
 * the row's tag.
 */
package com.renbefen.bilyoner.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.BetButton;
import com.renbefen.bilyoner.views.PZTTextView;

class ListAdapterPopulerBahis$ViewHolder {

    @BindView(R.id.textView_matchCode) PZTTextView matchCode;
    @BindView(R.id.textView_name) PZTTextView name;
    @BindView(R.id.textView_league) PZTTextView league;
    @BindView(R.id.textView_mbs) PZTTextView mbs;
    @BindView(R.id.textView_percentage) PZTTextView percentage;
    @BindView(R.id.view_green) View percentageView;
    @BindView(R.id.percentage_layout) LinearLayout percentageLayout;
    @BindView(R.id.right_layout) LinearLayout rightLayout;
    @BindView(R.id.layout_color) LinearLayout betGroupColor;
    @BindView(R.id.textView_betGroupCode) PZTTextView betGroupCode;
    @BindView(R.id.textView_auType) PZTTextView auType;
    @BindView(R.id.betButton) BetButton betBtn;
    @BindView(R.id.divider) View divider;


    /**
     * The generated binding fills every field here. Each of the thirteen ids must be present in
     * the inflated layout, or binding throws.
     */
    ListAdapterPopulerBahis$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}

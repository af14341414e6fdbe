/*
 * Holds the four views of one bet group row, so the adapter can reuse them when a row is recycled.
 * ButterKnife.bind fills the annotated fields from the row view in the constructor.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

class FragNavDrawerBetGroups$ListAdapterBetGroups$ViewHolder {
    @BindView(R.id.subGroup)
    PZTTextView subGroup;
    @BindView(R.id.group)
    PZTTextView group;
    @BindView(R.id.list_item_text)
    PZTTextView list_item_text;
    @BindView(R.id.linearLayoutNewItem)
    LinearLayout linearLayoutNewItem;
    final FragNavDrawerBetGroups$ListAdapterBetGroups adapter;

    public FragNavDrawerBetGroups$ListAdapterBetGroups$ViewHolder(FragNavDrawerBetGroups$ListAdapterBetGroups adapter,
            View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}

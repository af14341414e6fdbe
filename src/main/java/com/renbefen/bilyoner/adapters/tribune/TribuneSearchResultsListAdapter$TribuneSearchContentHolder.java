/*
 * Holds one search-result row's profile image and user name, bound by ButterKnife, and reports a
 * tap on the row's clickable view to a listener.
 */
package com.renbefen.bilyoner.adapters.tribune;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.OnValueChangedListener;
import android.support.v7.widget.RecyclerView;

public class TribuneSearchResultsListAdapter$TribuneSearchContentHolder extends RecyclerView.ViewHolder {
    @BindView(2131690504)
    ImageView imageViewProfilePicture;
    @BindView(2131690505)
    PZTTextView textViewUserName;
    private OnValueChangedListener listener;

    TribuneSearchResultsListAdapter$TribuneSearchContentHolder(View itemView, OnValueChangedListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    @OnClick({2131690503})
    public void onItemClick(View view) {
        // Position 0 is the adapter's header row, so subtracting one turns the adapter position
        // into an index in the suggestions list: a tap on row 3 reports index 2.
        this.listener.onValueChanged(getAdapterPosition() - 1);
    }
}

/*
 * Holds the single TextView of one sort-option row so the adapter can reuse it when the list hands
 * back a recycled row view.
 */
package com.renbefen.bilyoner.adapters.tribune;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class BaseTribuneSortItemListAdapter$ViewHolder {
    @BindView(2131690404)
    TextView textView;

    public BaseTribuneSortItemListAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}

/*
 * Binds the three check boxes of one bet column, gives them ids built from the column number, and
 * sets their width to the fragment's shared column width, the same width the row's ratio cells
 * get.
 */
package com.renbefen.bilyoner.fragments.sporToto;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTCheckBox;

/**
 * Holds the three bet check boxes ("1", "X", "2") of one column in a match row.
 */

class FragSporTotoPlay$ListAdapterSporToto$ColumnHolder {
    final FragSporTotoPlay$ListAdapterSporToto adapter;
    @BindView(R.id.bet1)
    PZTCheckBox bet1;
    @BindView(R.id.betX)
    PZTCheckBox betX;
    @BindView(R.id.bet2)
    PZTCheckBox bet2;

    FragSporTotoPlay$ListAdapterSporToto$ColumnHolder(final FragSporTotoPlay$ListAdapterSporToto adapter,
                                                      View v, int order) {
        this.adapter = adapter;

        ButterKnife.bind(this, v);

        ViewGroup.LayoutParams lp = bet1.getLayoutParams();
        lp.width = adapter.fragment.columnWidth;
        // The ids are order * 10 plus 1 for "1", 0 for "X" and 2 for "2". Column 3 yields 31, 30
        // and 32, so no two boxes in a row share an id.
        bet1.setId(order * 10 + 1);
        betX.setId(order * 10);
        bet2.setId(order * 10 + 2);

        // The one LayoutParams object read from bet1 is handed to all three boxes, so all of them
        // take the column width.
        bet1.setLayoutParams(lp);
        betX.setLayoutParams(lp);
        bet2.setLayoutParams(lp);
    }
}

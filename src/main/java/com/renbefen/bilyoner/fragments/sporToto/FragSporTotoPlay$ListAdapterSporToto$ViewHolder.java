/*
 * Holds one match row's views, builds its four bet column holders and joins the row's horizontal
 * scroll view to the fragment's shared scrolling. The adapter constructs it only when it inflates
 * a new row, so each inflated row registers its scroll view with the fragment once. Recycled rows
 * reuse the holder stored in the view tag.
 */
package com.renbefen.bilyoner.fragments.sporToto;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.HorizontalScrollViewWithScrollListener;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.ScrollToPositionTask;

/**
 * Holds the views of one match row. Its horizontal scroll view is registered
 * with the fragment so that all rows scroll together.
 */
public class FragSporTotoPlay$ListAdapterSporToto$ViewHolder {
    public final FragSporTotoPlay$ListAdapterSporToto adapter;
    @BindView(R.id.matchName)
    PZTTextView matchName;
    @BindView(R.id.matchNumber)
    PZTTextView matchNumber;
    @BindView(R.id.ratio1)
    PZTTextView ratio1;
    @BindView(R.id.ratioX)
    PZTTextView ratioX;
    @BindView(R.id.ratio2)
    PZTTextView ratio2;
    @BindView(R.id.matchDate)
    PZTTextView matchDate;
    @BindView(R.id.horizontalScrollView)
    public HorizontalScrollViewWithScrollListener horizontalScrollView;

    FragSporTotoPlay$ListAdapterSporToto$ColumnHolder betColumn1;
    FragSporTotoPlay$ListAdapterSporToto$ColumnHolder betColumn2;
    FragSporTotoPlay$ListAdapterSporToto$ColumnHolder betColumn3;
    FragSporTotoPlay$ListAdapterSporToto$ColumnHolder betColumn4;

    FragSporTotoPlay$ListAdapterSporToto$ViewHolder(final FragSporTotoPlay$ListAdapterSporToto adapter, View v) {
        this.adapter = adapter;

        ButterKnife.bind(this, v);

        // Each column holder gets its own number from 1 to 4, and that number sets the ids of its
        // check boxes.
        betColumn1 = new FragSporTotoPlay$ListAdapterSporToto$ColumnHolder(adapter, v.findViewById(R.id.column1), 1);
        betColumn2 = new FragSporTotoPlay$ListAdapterSporToto$ColumnHolder(adapter, v.findViewById(R.id.column2), 2);
        betColumn3 = new FragSporTotoPlay$ListAdapterSporToto$ColumnHolder(adapter, v.findViewById(R.id.column3), 3);
        betColumn4 = new FragSporTotoPlay$ListAdapterSporToto$ColumnHolder(adapter, v.findViewById(R.id.column4), 4);

        // One LayoutParams object is shared by the three ratio views, so they all get the
        // fragment's column width; this needs columnWidth to be set before any row is made.
        ViewGroup.LayoutParams lp = ratio1.getLayoutParams();
        lp.width = adapter.fragment.columnWidth;
        ratio1.setLayoutParams(lp);
        ratioX.setLayoutParams(lp);
        ratio2.setLayoutParams(lp);

        // post queues the task on the UI thread, so it runs later rather than during construction.
        horizontalScrollView.post(new ScrollToPositionTask(this, adapter));

        // The fragment receives this row's scroll events and adds the view to the list of views it
        // scrolls together in onScrolled and onProgress.
        horizontalScrollView.setScrollViewListener(adapter.fragment);
        adapter.fragment.scrollViews.add(horizontalScrollView);
    }
}

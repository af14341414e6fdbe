package com.lorberix.mea.android.ui.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import unnamed.EndlessScrollListener;
import unnamed.OnLoadMoreListener;

/**
 * RecyclerView that attaches an EndlessScrollListener to itself when built. loading starts as
 * true; the listener, loading flag and static item count are settable.
 */
public class MTSEndlessRecyclerView extends RecyclerView {

    private int visibleThreshold;

    private boolean loading = true;
    private int previousTotal;
    private int totalItemCount;

    private int currentPage = 0;
    private int staticItemCount = 0;

    private OnLoadMoreListener onEndReachedListener;

    public MTSEndlessRecyclerView(final Context context) {
        super(context);
        addEndlessScrollListener();
    }

    public MTSEndlessRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        addEndlessScrollListener();
    }

    public MTSEndlessRecyclerView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        addEndlessScrollListener();
    }

    /**
     * The constructors do not chain, so each one calls this. The listener is attached exactly
     * once, whichever constructor is used.
     */
    private void addEndlessScrollListener() {
        a(new EndlessScrollListener(this));
    }

    public void setOnEndReachedListener(OnLoadMoreListener onEndReachedListener) {
        this.onEndReachedListener = onEndReachedListener;
    }

    public void setLoading(boolean isLoading) {
        this.loading = isLoading;
    }

    public void setStaticItemCount(int staticItemCount) {
        this.staticItemCount = staticItemCount;
    }
}

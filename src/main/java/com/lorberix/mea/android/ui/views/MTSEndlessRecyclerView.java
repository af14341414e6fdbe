/*
 * A RecyclerView that attaches an EndlessScrollListener in each constructor and holds the paging
 * state that listener works with. The listener receives this view and reaches the state through
 * the static accessors below: visible threshold, total and previous item counts, current page, the
 * loading flag and a count of static items. Callers supply the load-more listener, the static item
 * count and the loading flag through the instance setters, so both sides read and write the same
 * fields.
 */
package com.lorberix.mea.android.ui.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import unnamed.EndlessScrollListener;
import unnamed.OnLoadMoreListener;

public class MTSEndlessRecyclerView extends RecyclerView {

    private int visibleThreshold;

    /**
     * Starts true; setLoading and enableLoading are the only writers, and enableLoading can only
     * set it back to true.
     */
    private boolean loading = true;
    private int previousTotal;
    private int totalItemCount;

    /**
     * Initialised to 0 and never written in this class; getCurrentPage only reads it.
     */
    private int currentPage = 0;
    /**
     * Set by callers through setStaticItemCount, read through getStaticItemCount; defaults to 0.
     */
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

    private void addEndlessScrollListener() {
        // Adds rather than sets, so scroll listeners added by callers keep working alongside this
        // one.
        addOnScrollListener(new EndlessScrollListener(this));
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

    /**
     * Accessors for EndlessScrollListener, which keeps its paging state on this view.
     */
    public static void setVisibleThreshold(MTSEndlessRecyclerView view, int visibleThreshold) {
        view.visibleThreshold = visibleThreshold;
    }

    public static int getVisibleThreshold(MTSEndlessRecyclerView view) {
        return view.visibleThreshold;
    }

    public static void setTotalItemCount(MTSEndlessRecyclerView view, int totalItemCount) {
        view.totalItemCount = totalItemCount;
    }

    public static int getTotalItemCount(MTSEndlessRecyclerView view) {
        return view.totalItemCount;
    }

    public static void setPreviousTotal(MTSEndlessRecyclerView view, int previousTotal) {
        view.previousTotal = previousTotal;
    }

    public static int getPreviousTotal(MTSEndlessRecyclerView view) {
        return view.previousTotal;
    }

    public static int getStaticItemCount(MTSEndlessRecyclerView view) {
        return view.staticItemCount;
    }

    public static int getCurrentPage(MTSEndlessRecyclerView view) {
        return view.currentPage;
    }

    public static boolean isLoading(MTSEndlessRecyclerView view) {
        return view.loading;
    }

    public static void enableLoading(MTSEndlessRecyclerView view) {
        view.loading = true;
    }

    public static OnLoadMoreListener getOnEndReachedListener(MTSEndlessRecyclerView view) {
        return view.onEndReachedListener;
    }
}

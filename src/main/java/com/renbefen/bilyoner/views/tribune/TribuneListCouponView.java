/*
 * Shows a paged, sortable list of tribune coupon feeds in an endless RecyclerView with
 * pull-to-refresh and a sort dialog. setRequest hands in a FeedBaseTask whose Aesop request this
 * view edits in place (filters, sort, offset) before each execute; results return through
 * onFeedLoaded and onFeedError. Paging works by setting the request offset to the last feed's id.
 * onLoadMore sets loadingMore so the next result is appended, while refresh and sort changes clear
 * the offset and loadingMore so the result replaces the list. Pinned feeds come from a separate
 * FeedPinnedTask in combined mode. Item actions go to the host Activity when it implements
 * TribuneFeedListener. setRequest must run before any refresh, load-more or sort, since those
 * dereference request and feedRequest.
 */
package com.renbefen.bilyoner.views.tribune;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorberix.mea.android.ui.views.MTSEndlessRecyclerView;
import com.renbefen.aesop.Aesop$TribunFeed;
import com.renbefen.aesop.Aesop$TribunFeedActionRequest;
import com.renbefen.aesop.Aesop$TribunFeedActionResponse;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.adapters.tribune.BaseTribuneSortItemListAdapter;
import com.renbefen.bilyoner.dialog.DialogTribuneSort;
import com.renbefen.bilyoner.views.PZTButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.CouponLoadRunnable;
import unnamed.CouponRefreshRunnable;
import unnamed.CouponRefreshRunnable2;
import unnamed.CouponSortOrder;
import unnamed.FeedActionListener;
import unnamed.FeedBaseTask;
import unnamed.FeedListener;
import unnamed.FeedPinnedTask;
import unnamed.IdActionListener;
import unnamed.ListIndexUtils;
import unnamed.OnLoadMoreListener;
import unnamed.SessionManager;
import unnamed.SortCallback;
import unnamed.TribuneFeedAdapter;
import unnamed.TribuneFeedListener;
import unnamed.TribuneSortAdapter;
import unnamed.TribuneSortTypeListAdapter;

public class TribuneListCouponView extends RelativeLayout implements View.OnClickListener, OnLoadMoreListener, FeedListener, SortCallback, FeedActionListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = TribuneListCouponView.class.getSimpleName();
    /**
     * Holds the feeds and pinnedFeeds lists the RecyclerView shows; it stays null in edit mode
     * because onFinishInflate skips creating it there.
     */
    private TribuneFeedAdapter adapter;
    @BindView(R.id.recyclerView)
    MTSEndlessRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.textViewSort)
    TextView textViewSort;

    /**
     * True only after an end-of-list load. While it is true, onFeedLoaded appends instead of
     * replacing. onRefresh() and applySort() reset it.
     */
    private boolean loadingMore = false;

    /**
     * The same object as request.request, cast once; every filter, sort and offset change lands in
     * the next execute of request.
     */
    private Aesop$TribunFeedActionRequest feedRequest;

    /**
     * The Context cast to TribuneFeedListener, or null when it is not one; it is cleared on
     * detach, so later item actions are dropped.
     */
    private TribuneFeedListener host;

    private CouponSortOrder sortType = CouponSortOrder.DATE;

    /**
     * Copied from isCombined; when true, every onRefresh() also refetches the pinned feeds.
     */
    private boolean initialLoad;
    private FeedBaseTask request;
    /**
     * Sent to the server only for the PLAY_NUM_DESC sort; applySort forces false for every other
     * sort.
     */
    private boolean canBet;
    /**
     * Stays -1 until setPageIndex. The value 4 selects the alternate sort list, the
     * TribuneSortAdapter dialog adapter and the "combined" coupon filter for odd sorts.
     */
    private int pageIndex = -1;

    @BindView(R.id.buttonLazyLoading)
    public PZTButton buttonLazyLoading;

    @BindView(R.id.textViewCouponNotFound)
    TextView textViewCouponNotFound;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * onSortSelected indexes this list with the dialog's position, and onClick preselects the
     * dialog with sortType's index here.
     */
    private List<CouponSortOrder> sortTypes = CouponSortOrder.getDefaultSortOrder();
    /**
     * When true, each reload reports a time value to requestListener and hides the lazy-loading
     * button.
     */
    private boolean polling = false;
    private IdActionListener requestListener;

    public static TribuneFeedAdapter getAdapter(TribuneListCouponView v) {
        return v.adapter;
    }

    public TribuneListCouponView(Context context) {
        this(context, null);
    }

    public TribuneListCouponView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TribuneListCouponView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping host here stops late task callbacks from reaching an Activity the view is no
        // longer attached to.
        host = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Views must be bound before the setup below touches recyclerView, refreshLayout and
        // textViewSort.
        ButterKnife.bind(this);

        if (!isInEditMode()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            // Reaching the end of the list calls onLoadMore on this view.
            recyclerView.setOnEndReachedListener(this);

            adapter = new TribuneFeedAdapter(LayoutInflater.from(getContext()), this);

            recyclerView.setAdapter(adapter);

            refreshLayout.setColorSchemeResources(R.color.components_unit, R.color.neutral_moon_color, R.color.neutral_color);
            refreshLayout.setOnRefreshListener(this);
            textViewSort.setOnClickListener(this);

            textViewSort.setText(sortType.getLabel(getContext()));
        }

        try {
            // A Context that is not a TribuneFeedListener throws ClassCastException, and the catch
            // turns that into a null host.
            host = (TribuneFeedListener) getContext();
        } catch (Exception e) {
            host = null;
        }

        if (host != null) host.onRecyclerAttached(recyclerView);
    }

    public void setRequestObject(FeedBaseTask t) {
        // A plain request: betting flag on, no pinned feeds.
        setRequest(t, true, false);
    }

    public final void setRequest(FeedBaseTask t, boolean canBet, boolean isCombined) {
        try {
            this.request = t;
            // Registering this view as listener routes the task's results to onFeedLoaded and
            // onFeedError.
            this.request.listener = this;
            this.feedRequest = (Aesop$TribunFeedActionRequest) request.request;
            this.canBet = canBet;
            // isCombined also sets initialLoad, so every later onRefresh() fetches the pinned feeds
            // again.
            this.initialLoad = isCombined;

            // Default filters for a fresh request. Each page asks for 10 coupons with a value
            // range of 1 to 500000.
            feedRequest.coupon = "all";
            feedRequest.filterCount = "0";
            feedRequest.category = "both";
            feedRequest.min = 1;
            feedRequest.max = 500000;
            feedRequest.resultToday = false;
            feedRequest.canBet = this.canBet;
            feedRequest.count = 10;
        } catch (Exception e) {
            getClass().getSimpleName();
        }

        // applySort issues the first load and switches the UI to the progress bar, so a call to
        // setRequest alone fills the list.
        applySort();

        // The pinned feeds load in parallel with the main feed and arrive through the same
        // onFeedLoaded.
        if (isCombined) new FeedPinnedTask(getContext(), this).execute();
    }

    @Override
    public final void onFeedLoaded(FeedBaseTask request, Aesop$TribunFeedActionResponse response) {
        // A pinned result replaces pinnedFeeds wholesale; a null feeds list leaves it empty.
        if (request instanceof FeedPinnedTask) {
            adapter.pinnedFeeds.clear();
            if (response.feeds != null) adapter.pinnedFeeds.addAll(response.feeds);
            adapter.notifyDataSetChanged();
        } else {
            ArrayList<Aesop$TribunFeed> feedList = response.feeds;
            // A null feed list changes nothing, so the progress bar shown by applySort stays
            // visible.
            if (feedList != null) {

                setRequestUI(true);

                // loadingMore decides append or replace: false after a refresh or sort, true only
                // after onLoadMore.
                if (!loadingMore) {
                    adapter.feeds.clear();
                }

                adapter.feeds.addAll(feedList);
                adapter.notifyDataSetChanged();

                // Clearing the loading flag lets the endless scroll trigger onLoadMore again.
                recyclerView.setLoading(false);

                refreshLayout.setRefreshing(false);

                recyclerView.post(new CouponRefreshRunnable(this));

                // The next page starts after the last coupon received. For example, if a page ends
                // with feedId 9876, the next load sends offset 9876.
                if (feedList.size() > 0) {
                    Aesop$TribunFeed lastCoupon = feedList.get(feedList.size() - 1);
                    feedRequest.offset = lastCoupon.feedId;
                } else if (!adapter.hasItemViewType(1)) {
                    textViewCouponNotFound.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public final void onFeedError() {
        // A failed pull-to-refresh only stops the spinner and keeps the current list.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        } else if (adapter == null || CollectionUtils.isNullOrEmpty(adapter.feeds)) {
            refreshLayout.setVisibility(GONE);
            textViewSort.setVisibility(GONE);
            recyclerView.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            textViewCouponNotFound.setVisibility(VISIBLE);
        } else {
            // A failed load-more on a filled list re-enables loading, so scrolling to the end
            // retries.
            recyclerView.post(new CouponRefreshRunnable2(this));
            recyclerView.setLoading(false);
        }
    }

    @Override
    public final void onRefresh() {
        // Both resets are needed so the response replaces the list from the first page; without
        // them onFeedLoaded would append a continuation.
        loadingMore = false;
        feedRequest.offset = null;
        load(true);

        if (initialLoad) new FeedPinnedTask(getContext(), this).execute();
    }

    public final void updateFeed(Aesop$TribunFeed feed, int position, boolean isPinned) {
        if (isPinned) {
            TribuneFeedAdapter adapter = this.adapter;
            // Out-of-range positions are ignored. Adapter position 0 is always notified, whichever
            // pinned feed changed.
            if (ListIndexUtils.isValidIndex(position, adapter.pinnedFeeds)) {
                adapter.pinnedFeeds.set(position, feed);
                adapter.notifyItemChanged(0);
            }
        } else {
            TribuneFeedAdapter adapter = this.adapter;
            // the feed list index is one less than the adapter position when an extra item precedes the feeds
            int listPosition;
            if (adapter.hasItemViewType(2)) {
                // For example, adapter position 5 maps to feeds index 4 when view type 2 is
                // present.
                listPosition = position - 1;
            } else {
                listPosition = position;
            }
            // An invalid index drops the update, but the adapter is still notified at the original
            // adapter position when the update is valid.
            if (ListIndexUtils.isValidIndex(listPosition, adapter.feeds)) {
                adapter.feeds.set(listPosition, feed);
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public final void onLoadMore() {
        recyclerView.post(new CouponLoadRunnable(this));
        // loadingMore must be true before load(false) runs, so the arriving page is appended
        // rather than replacing the list.
        loadingMore = true;
        load(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textViewSort:
                BaseTribuneSortItemListAdapter sortAdapter;
                if (pageIndex == 4) {
                    sortAdapter = new TribuneSortAdapter(getContext());
                } else {
                    sortAdapter = new TribuneSortTypeListAdapter(getContext());
                }
                // The dialog opens with the current sort preselected and calls back onSortSelected
                // and onDismissed on this view.
                new DialogTribuneSort(getContext(), sortAdapter, this, sortTypes.indexOf(sortType)).show();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSortSelected(int position) {
        // Only records the choice; the reload happens in onDismissed.
        sortType = sortTypes.get(position);
    }

    @Override
    public final void onDismissed() {
        // Any dismissal reloads from the first page, even when the sort did not change.
        textViewSort.setText(sortType.getLabel(getContext()));
        applySort();
    }

    private void applySort() {
        loadingMore = false;
        feedRequest.offset = null;
        // Each sort starts from these defaults; only PLAY_NUM_DESC restores canBet, and only odd
        // sorts on page 4 change coupon.
        feedRequest.canBet = false;
        feedRequest.coupon = "all";
        feedRequest.sortOrder = "DESC";

        // ascending cases fall through to set the sort field shared with their descending case
        switch (sortType) {
            case DATE:
                feedRequest.sortField = "date";
                break;
            case TOTAL_ODD_ASC:
                feedRequest.sortOrder = "ASC";
            case TOTAL_ODD_DESC:
                feedRequest.sortField = "odd";
                if (pageIndex == 4) {
                    feedRequest.coupon = "combined";
                }
                break;
            case MATCH_COUNT_ASC:
                feedRequest.sortOrder = "ASC";
            case MATCH_COUNT_DESC:
                feedRequest.sortField = "match";
                break;
            case COUPON_COST_ASC:
                feedRequest.sortOrder = "ASC";
            case COUPON_COST_DESC:
                feedRequest.sortField = "cost";
                break;
            case PLAY_NUM_DESC:
                feedRequest.sortField = "bet";
                feedRequest.canBet = canBet;
                break;
            case EARNINGS_DESC:
                feedRequest.sortField = "earning";
                break;
        }

        // setRequestUI(false) then hides the list behind the progress bar until onFeedLoaded calls
        // setRequestUI(true).
        load(true);
        setRequestUI(false);
    }

    private void setRequestUI(boolean isRequestFinished) {
        // Any request start or finish hides the not-found text; onFeedLoaded and onFeedError show
        // it again when nothing came back.
        textViewCouponNotFound.setVisibility(GONE);
        progressBar.setVisibility(isRequestFinished ? GONE : VISIBLE);
        recyclerView.setVisibility(isRequestFinished ? VISIBLE : GONE);
        textViewSort.setVisibility(isRequestFinished ? VISIBLE : GONE);
    }

    @Override
    public final void onFeedActionWithState(Aesop$TribunFeed feed, int position, boolean isPinned) {
        if (host != null) host.onFeedActionWithState(feed, position, isPinned);
    }

    @Override
    public final void onCouponIdAction(long userId) {
        // The user id is forwarded through the host's onFeedIdAction.
        if (host != null) host.onFeedIdAction(userId);
    }

    @Override
    public final void onFeedAction(Aesop$TribunFeed feed, int position) {
        if (host != null) host.onFeedAction(feed, position);
    }

    /**
     * Does not reload; the new sortType takes effect at the next applySort. It must run after
     * inflation because it writes textViewSort.
     */
    public void setPageIndex(int index) {
        this.pageIndex = index;
        if (pageIndex == 4) {
            sortType = CouponSortOrder.EARNINGS_DESC;
            sortTypes = CouponSortOrder.getAlternateSortOrder();
        } else {
            sortType = CouponSortOrder.DATE;
            sortTypes = CouponSortOrder.getDefaultSortOrder();
        }
        textViewSort.setText(sortType.getLabel(getContext()));
    }

    private void load(boolean isReload) {
        // Only full reloads report, and requestListener must be set before polling is enabled. The
        // value is the current time in milliseconds plus SessionManager's last update time.
        if (polling && isReload) {
            requestListener.onIdAction(System.currentTimeMillis() + SessionManager.getLastUpdateTime());
            hideLazyLoadingButton();
        }
        request.execute();
    }

    public void setPolling(boolean polling) {
        this.polling = polling;
    }

    public void setRequestListener(IdActionListener listener) {
        requestListener = listener;
    }

    public final void hideLazyLoadingButton() {
        buttonLazyLoading.setVisibility(GONE);
    }

    @OnClick(R.id.buttonLazyLoading)
    public void setButtonLazyLoadingButtonClick() {
        loadNextPage();
    }

    /**
     * Ends in onRefresh(), so the list restarts from the first page instead of appending.
     */
    public final void loadNextPage() {
        // Scrolls to the top first, because onRefresh replaces the list with its first page.
        this.recyclerView.smoothScrollToPosition(0);
        onRefresh();
    }
}

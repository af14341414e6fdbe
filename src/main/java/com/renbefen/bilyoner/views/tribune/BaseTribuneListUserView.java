/*
 * Abstract layout that shows a paged, pull-to-refresh list of users, loaded by a request task of
 * type Req. setRequestObject stores the task and fixes the page size, and it must run before any
 * refresh or load-more, since both execute that task. onRefresh and onLoadMore differ only in the
 * loadingMore flag. The protected showUsers and handleLoadError apply a result: loadingMore
 * decides whether a page replaces the adapter or is appended to it. Row change callbacks are
 * passed on to the hosting context when it is a CouponActionListener2, and the setFollow and
 * setPush methods update buttons on rows that are currently laid out.
 */
package com.renbefen.bilyoner.views.tribune;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorberix.mea.android.ui.views.MTSEndlessRecyclerView;
import com.renbefen.aesop.Aesop$BaseTribunGetDataActionRequest;
import com.renbefen.aesop.Aesop$TribunFeedUser;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.adapters.tribune.TribuneUserListAdapter;
import com.renbefen.bilyoner.views.statefulimage.TribuneFollowStatefulImageButton;
import com.renbefen.bilyoner.views.statefulimage.TribunePushStatefulImageButton;

import java.util.ArrayList;

import unnamed.BaseTribunGetDataTask;
import unnamed.CollectionUtils;
import unnamed.CouponActionListener2;
import unnamed.OnLoadMoreListener;
import unnamed.OnTribuneItemChangeListener;
import unnamed.UserViewHider;
import unnamed.UserViewHider2;
import unnamed.UserViewRefresher;

public abstract class BaseTribuneListUserView<Req extends BaseTribunGetDataTask> extends RelativeLayout implements OnLoadMoreListener, OnTribuneItemChangeListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Null until the first page arrives, then replaced on every first-page result and grown in
     * place by later pages.
     */
    public TribuneUserListAdapter adapter;
    protected CouponActionListener2 host;
    /**
     * True from onLoadMore until the next result; showUsers reads it to choose between append and
     * replace, and onRefresh clears it.
     */
    protected boolean loadingMore;
    /**
     * Dereferenced by onRefresh and onLoadMore without a check, so it has to be set through
     * setRequestObject first.
     */
    protected Req request;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.recycler_view)
    MTSEndlessRecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.text_view_no_item_info)
    TextView textViewNoItemInfo;

    public BaseTribuneListUserView(Context context) {
        this(context, null);
    }

    public BaseTribuneListUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTribuneListUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.loadingMore = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropped on detach so callbacks stop reaching the context; it is assigned only in
        // onFinishInflate, so attaching again does not bring it back.
        this.host = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to come first, because every view field below is null until it has run.
        ButterKnife.bind(this);
        this.textViewNoItemInfo.setText(R.string.text_tribun_no_user);
        // In the layout editor preview only the views are bound; no listeners or layout manager
        // are installed.
        if (!isInEditMode()) {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            this.refreshLayout.setOnRefreshListener(this);
            // Reaching the end of the list calls onLoadMore on this view.
            this.recyclerView.setOnEndReachedListener(this);
            this.refreshLayout.setColorSchemeResources(R.color.pink_secondary, R.color.yellow_secondary, R.color.green_secondary);
        }
        // The hosting context is optional; callbacks are dropped when it is not a listener
        try {
            this.host = (CouponActionListener2) getContext();
        } catch (Exception e) {
            this.host = null;
        }
    }

    @Override
    public final void onRefresh() {
        // A refresh always asks for the first page, so the result builds a new adapter instead of
        // being appended.
        this.loadingMore = false;
        this.request.setOffset("0");
        this.request.execute();
    }

    @Override
    public final void onLoadMore() {
        this.recyclerView.post(new UserViewRefresher(this));
        // The flag is set before execute, so the result that follows is treated as a further page.
        this.loadingMore = true;
        this.request.execute();
    }

    /**
     * Each of the three item callbacks passes its arguments unchanged to a host method, and the
     * call is skipped when there is no host.
     */
    @Override
    public final void onItemRemoved(long commentId) {
        if (this.host != null) {
            this.host.onCouponSelected(commentId);
        }
    }

    @Override
    public final void onItemAdded(long feedId, int feedIndex, int followTribunStatus) {
        if (this.host != null) {
            this.host.onCouponChanged(feedId, feedIndex, followTribunStatus);
        }
    }

    @Override
    public final void onItemUpdated(long feedId, int feedIndex, int type) {
        if (this.host != null) {
            this.host.onCouponRemoved(feedId, feedIndex, type);
        }
    }

    /**
     * A null list is ignored, leaving the spinner and list as they were; an empty list still shows
     * the list area. Example: a first page of 10 users with totalCount 35 builds a new adapter,
     * while a later page of 10 is appended, making 20 rows.
     */
    protected final void showUsers(ArrayList<Aesop$TribunFeedUser> users, int totalCount) {
        if (users != null) {
            setRequestUI(true);
            if (!this.loadingMore) {
                this.adapter = new TribuneUserListAdapter(LayoutInflater.from(getContext()), users, this, totalCount);
                this.recyclerView.setAdapter(this.adapter);
                this.refreshLayout.setRefreshing(false);
            } else {
                this.recyclerView.post(new UserViewHider(this));
                // Appending mutates the adapter's own users list and redraws everything, with no
                // ranged notify.
                TribuneUserListAdapter adapter = this.adapter;
                adapter.users.addAll(users);
                adapter.notifyDataSetChanged();
            }
            // An empty further page ends the list: no more pages are asked for until the first is loaded again.
            this.recyclerView.setLoading(this.loadingMore && users.isEmpty());
        }
    }

    /**
     * Three cases: a running pull-to-refresh only stops its spinner; if items are already shown,
     * only the load-more state ends; if nothing was ever loaded, every list view is hidden and the
     * no-user text is shown.
     */
    protected final void handleLoadError() {
        if (this.refreshLayout.isRefreshing()) {
            this.refreshLayout.setRefreshing(false);
        } else if (this.adapter != null) {
            this.recyclerView.post(new UserViewHider2(this));
            this.recyclerView.setLoading(false);
        } else {
            this.refreshLayout.setVisibility(GONE);
            this.recyclerView.setVisibility(GONE);
            this.progressBar.setVisibility(GONE);
            this.textViewNoItemInfo.setVisibility(VISIBLE);
        }
    }

    /**
     * The request is stored before the cast, so it is kept even if the cast to the request type
     * fails and the exception is swallowed.
     */
    public void setRequestObject(Req request) {
        try {
            this.request = request;
            // page size
            ((Aesop$BaseTribunGetDataActionRequest) this.request.request).count = 10;
        } catch (Exception e) {
            getClass().getSimpleName();
        }
    }

    /**
     * Always hides the no-user text; true shows the list and hides the spinner, false does the
     * reverse.
     */
    protected void setRequestUI(boolean result) {
        this.textViewNoItemInfo.setVisibility(GONE);
        this.progressBar.setVisibility(result ? GONE : VISIBLE);
        this.recyclerView.setVisibility(result ? VISIBLE : GONE);
    }

    /**
     * Only rows that are currently laid out can be found; for any other position the call does
     * nothing and the adapter data stays unchanged.
     */
    public final void setFollowState(int position, int state) {
        View row = this.recyclerView.getLayoutManager().findViewByPosition(position);
        if (row != null) {
            ((TribuneFollowStatefulImageButton) row.findViewById(R.id.imageButtonFollow)).setState(state);
        }
    }

    /**
     * Same lookup as setFollowState, toggling the follow button's progress state instead of its
     * state.
     */
    public final void setFollowProgress(int position, boolean active) {
        View row = this.recyclerView.getLayoutManager().findViewByPosition(position);
        if (row != null) {
            ((TribuneFollowStatefulImageButton) row.findViewById(R.id.imageButtonFollow)).setProgressActive(active);
        }
    }

    /**
     * Same row lookup, applied to the push button.
     */
    public final void setPushState(int position, int state) {
        View row = this.recyclerView.getLayoutManager().findViewByPosition(position);
        if (row != null) {
            ((TribunePushStatefulImageButton) row.findViewById(R.id.imageButtonPush)).setState(state);
        }
    }

    /**
     * Same row lookup, toggling the push button's progress state.
     */
    public final void setPushProgress(int position, boolean active) {
        View row = this.recyclerView.getLayoutManager().findViewByPosition(position);
        if (row != null) {
            ((TribunePushStatefulImageButton) row.findViewById(R.id.imageButtonPush)).setProgressActive(active);
        }
    }

    /**
     * Matches on userId, replaces only the first match and redraws just that row; a null user, an
     * empty list or a missing id leave the list unchanged.
     */
    public final void updateUser(Aesop$TribunFeedUser feedUser) {
        TribuneUserListAdapter adapter = this.adapter;
        if (feedUser != null && !CollectionUtils.isNullOrEmpty(adapter.users)) {
            for (int i = 0; i < adapter.users.size(); i++) {
                if (feedUser.userId == adapter.users.get(i).userId) {
                    adapter.users.set(i, feedUser);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }
}

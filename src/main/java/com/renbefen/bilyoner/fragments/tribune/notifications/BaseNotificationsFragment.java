/*
 * Base for paged Tribune notification lists. initViews sets up an endless RecyclerView with an
 * adapter and runs the subclass's action once. Each time the end of the list is reached,
 * onLoadMore posts a task and runs the action again. onLoaded appends each page and sets the
 * request offset to the last notification id, so paging relies on getPresenter returning an action
 * whose request keeps that offset between calls. Taps on items are forwarded to the host when it
 * implements TribuneNotificationListener.
 */
package com.renbefen.bilyoner.fragments.tribune.notifications;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.lorberix.mea.android.ui.views.MTSEndlessRecyclerView;
import com.renbefen.aesop.Aesop$TribunGetNotificationsActionRequest;
import com.renbefen.aesop.Aesop$TribunGetNotificationsActionResponse;
import com.renbefen.aesop.Aesop$TribunNotification;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.adapters.tribune.TribuneNotificationListAdapter;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.BaseProgressFragment;
import unnamed.GetNotificationsAction;
import unnamed.GetNotificationsCallback;
import unnamed.NotificationClickListener;
import unnamed.NotificationsRefreshTask;
import unnamed.NotificationsStopTask;
import unnamed.OnLoadMoreListener;
import unnamed.TribuneNotificationListener;

public abstract class BaseNotificationsFragment extends BaseProgressFragment implements OnLoadMoreListener, GetNotificationsCallback, NotificationClickListener {
    @BindView(R.id.b7RecyclerView)
    MTSEndlessRecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.textViewNoItemFound)
    PZTTextView textViewNoItemFound;
    public TribuneNotificationListAdapter adapter;
    /**
     * Null when the host does not implement TribuneNotificationListener, and in that case item
     * taps are dropped.
     */
    private TribuneNotificationListener clickListener;
    public GetNotificationsAction presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_base_notifications_fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host of another type throws here, and the catch leaves clickListener null.
            clickListener = (TribuneNotificationListener) activity;
        } catch (Exception e) {
            new StringBuilder().append(activity.getClass().getSimpleName()).append("do not implement TribuneNotificationClickListener interface.");
            clickListener = null;
        }
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnEndReachedListener(this);
        adapter = new TribuneNotificationListAdapter(this);
        recyclerView.setAdapter(adapter);
        // Loads the first page; later pages come through onLoadMore.
        getPresenter().execute();
    }

    @Override
    public void onLoadMore() {
        recyclerView.post(new NotificationsRefreshTask(this));
        getPresenter().execute();
    }

    @Override
    public void onLoaded(Aesop$TribunGetNotificationsActionResponse response) {
        recyclerView.setLoading(false);
        // Posts a NotificationsStopTask, which is handed this fragment, on the list after a page
        // has arrived.
        recyclerView.post(new NotificationsStopTask(this));

        if (response.notifications.size() > 0) {
            GetNotificationsAction notificationsAction = getPresenter();
            // For example, after a page of 20 notifications, the 20th notification's id becomes
            // the offset for the next request.
            String notificationId = response.notifications.get(response.notifications.size() - 1).notificationId;
            // The next page is requested after the last received notification
            ((Aesop$TribunGetNotificationsActionRequest) notificationsAction.request).offset = notificationId;
            // Pages accumulate in the adapter's list and are never cleared here.
            adapter.notifications.addAll(response.notifications);
            adapter.notifyDataSetChanged();
        } else {
            // An empty page keeps the list visible if earlier pages loaded anything, and shows the
            // no-item text only when nothing has loaded at all.
            boolean isEmpty = adapter.notifications.size() == 0;
            recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            textViewNoItemFound.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onError() {
        // On an error, any pages already loaded are hidden as well, and the no-item text is shown.
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        textViewNoItemFound.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNotificationItemClick(Aesop$TribunNotification notification) {
        if (clickListener != null) clickListener.onNotificationSelected(notification);
    }

    /**
     * Subclasses pick which notifications are fetched; the action is run through this method on
     * the first load and on each load-more.
     */
    protected abstract GetNotificationsAction getPresenter();
}

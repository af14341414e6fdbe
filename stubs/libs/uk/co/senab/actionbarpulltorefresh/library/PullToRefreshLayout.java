// Stand-in for the ActionBar-PullToRefresh library (not served), for building and running here:
// a FrameLayout that watches its pullable views for a downward pull from their top and then
// calls its OnRefreshListener. It draws no header.
package uk.co.senab.actionbarpulltorefresh.library;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;
import uk.co.senab.actionbarpulltorefresh.library.viewdelegates.AbsListViewDelegate;
import uk.co.senab.actionbarpulltorefresh.library.viewdelegates.ViewDelegate;

public class PullToRefreshLayout extends FrameLayout {
    /**
     * Only the scroll distance and refreshOnUp are read from these options. The minimize setting
     * and its delay are never used, so the library's minimizing of the header after that delay
     * does not happen in this stub.
     */
    private Options options;
    private OnRefreshListener refreshListener;
    private final ArrayList<View> pullableViews = new ArrayList<>();
    private final LinkedHashMap<Class<?>, ViewDelegate> viewDelegates = new LinkedHashMap<>();
    private final int touchSlop;

    private boolean refreshing;
    private View pullView;
    private float downX;
    private float downY;
    private boolean pulling;
    private boolean thresholdReached;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setup(Options options, OnRefreshListener listener) {
        this.options = options;
        this.refreshListener = listener;
        pullableViews.clear();
        viewDelegates.clear();
    }

    void addPullable(View view) {
        if (!pullableViews.contains(view)) {
            pullableViews.add(view);
        }
    }

    void setViewDelegate(Class<?> viewClass, ViewDelegate delegate) {
        viewDelegates.put(viewClass, delegate);
    }

    /**
     * This stub only records the state and changes nothing on screen, whereas the library shows or
     * hides its refresh header here.
     */
    public void setRefreshing(boolean refreshing) {
        setRefreshingInt(null, refreshing, false);
    }

    public void setRefreshComplete() {
        setRefreshingInt(null, false, false);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private void setRefreshingInt(View view, boolean refreshing, boolean fromTouch) {
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshing && fromTouch && refreshListener != null) {
            refreshListener.onRefreshStarted(view);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return handleTouch(event, true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleTouch(event, false) || super.onTouchEvent(event);
    }

    private boolean handleTouch(MotionEvent event, boolean intercepting) {
        if (options == null || !isEnabled() || refreshing) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pulling = false;
                thresholdReached = false;
                pullView = findReadyView(x, y);
                downX = x;
                downY = y;
                return !intercepting && pullView != null;
            case MotionEvent.ACTION_MOVE:
                if (pullView == null) {
                    return false;
                }
                float dy = y - downY;
                if (!pulling) {
                    if (dy > touchSlop && dy > Math.abs(x - downX)) {
                        pulling = true;
                    } else {
                        return !intercepting;
                    }
                }
                if (dy >= options.refreshScrollDistance * getHeight()) {
                    if (options.refreshOnUp) {
                        thresholdReached = true;
                    } else {
                        View view = pullView;
                        resetTouch();
                        setRefreshingInt(view, true, true);
                    }
                } else {
                    thresholdReached = false;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (pulling && thresholdReached) {
                    View view = pullView;
                    resetTouch();
                    setRefreshingInt(view, true, true);
                    return true;
                }
                boolean wasPulling = pulling;
                resetTouch();
                return wasPulling;
            case MotionEvent.ACTION_CANCEL:
                resetTouch();
                return false;
            default:
                return false;
        }
    }

    private void resetTouch() {
        pullView = null;
        pulling = false;
        thresholdReached = false;
    }

    private View findReadyView(float x, float y) {
        int[] own = new int[2];
        int[] loc = new int[2];
        getLocationInWindow(own);
        Rect rect = new Rect();
        for (View view : pullableViews) {
            if (!view.isShown()) {
                continue;
            }
            view.getLocationInWindow(loc);
            rect.set(loc[0] - own[0], loc[1] - own[1], loc[0] - own[0] + view.getWidth(), loc[1] - own[1] + view.getHeight());
            if (rect.contains((int) x, (int) y) && isReadyForPull(view, x - rect.left, y - rect.top)) {
                return view;
            }
        }
        return null;
    }

    private boolean isReadyForPull(View view, float x, float y) {
        for (Map.Entry<Class<?>, ViewDelegate> entry : viewDelegates.entrySet()) {
            if (entry.getKey().isInstance(view)) {
                return entry.getValue().isReadyForPull(view, x, y);
            }
        }
        if (view instanceof AbsListView) {
            return new AbsListViewDelegate().isReadyForPull(view, x, y);
        }
        return !view.canScrollVertically(-1);
    }
}

// Stand-in for the ActionBar-PullToRefresh library (not served), for building and running here.
package uk.co.senab.actionbarpulltorefresh.library;

import android.app.Activity;
import android.view.View;

import java.util.LinkedHashMap;

import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;
import uk.co.senab.actionbarpulltorefresh.library.viewdelegates.ViewDelegate;

public class ActionBarPullToRefresh {

    public static SetupWizard from(Activity activity) {
        return new SetupWizard(activity);
    }

    public static final class SetupWizard {
        /**
         * This stub keeps the activity but never reads it, whereas the library's setup uses the
         * activity to attach its refresh header to the activity's window.
         */
        private final Activity mActivity;
        private Options mOptions;
        private int[] refreshableViewIds;
        private View[] refreshableViews;
        private OnRefreshListener mOnRefreshListener;
        private LinkedHashMap<Class<?>, ViewDelegate> mViewDelegates;

        private SetupWizard(Activity activity) {
            mActivity = activity;
        }

        public SetupWizard options(Options options) {
            mOptions = options;
            return this;
        }

        public SetupWizard theseChildrenArePullable(View... views) {
            refreshableViews = views;
            refreshableViewIds = null;
            return this;
        }

        public SetupWizard listener(OnRefreshListener listener) {
            mOnRefreshListener = listener;
            return this;
        }

        public SetupWizard useViewDelegate(Class<?> viewClass, ViewDelegate delegate) {
            if (mViewDelegates == null) {
                mViewDelegates = new LinkedHashMap<>();
            }
            mViewDelegates.put(viewClass, delegate);
            return this;
        }

        public void setup(PullToRefreshLayout pullToRefreshLayout) {
            pullToRefreshLayout.setup(mOptions != null ? mOptions : new Options(), mOnRefreshListener);
            if (refreshableViewIds != null) {
                for (int id : refreshableViewIds) {
                    View view = pullToRefreshLayout.findViewById(id);
                    if (view != null) {
                        pullToRefreshLayout.addPullable(view);
                    }
                }
            } else if (refreshableViews != null) {
                for (View view : refreshableViews) {
                    if (view != null) {
                        pullToRefreshLayout.addPullable(view);
                    }
                }
            } else {
                for (int i = 0; i < pullToRefreshLayout.getChildCount(); i++) {
                    pullToRefreshLayout.addPullable(pullToRefreshLayout.getChildAt(i));
                }
            }
            if (mViewDelegates != null) {
                for (java.util.Map.Entry<Class<?>, ViewDelegate> entry : mViewDelegates.entrySet()) {
                    pullToRefreshLayout.setViewDelegate(entry.getKey(), entry.getValue());
                }
            }
        }
    }
}

/*
 * Fragment base whose subclass supplies a layout id and an initViews() step; onCreateView inflates
 * the layout, binds ButterKnife, marks the view created and then calls initViews(). The host
 * activity and application are captured on attach, and the activity is cleared again on detach.
 * The class also owns one lazily created, non-cancelable progress dialog that is shown or hidden
 * only while the activity is not gone.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renbefen.bilyoner.core.AppBilyoner;
import android.support.v4.app.Fragment;

public abstract class BaseProgressFragment extends Fragment {
    public final String className = this.getClass().getSimpleName();
    public boolean viewCreated;
    public boolean attached;
    public View rootView;
    public Bundle savedState;
    public Activity activity;
    public AppBilyoner app;
    protected Unbinder unbinder;
    protected ProgressDialog progressDialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        this.app = (AppBilyoner) activity.getApplication();
        // attached and activity are set here and reset in onDetach, so both describe the current
        // host.
        attached = true;
        Logger.logTagged("fragment onAttach", className);
    }

    protected abstract int getLayoutResId();

    @Override
    public void onDetach() {
        attached = false;
        activity = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutResId = getLayoutResId();
        // A layout id of 0 skips inflation and leaves rootView as it was.
        if (layoutResId != 0) {
            rootView = inflater.inflate(layoutResId, container, false);
        }

        // Restore bundle kept for subclasses; it is null on a first creation.
        this.savedState = savedInstanceState;

        unbinder = ButterKnife.bind(this, rootView);
        viewCreated = true;
        initViews();
        Logger.logTagged("fragment onCreateView", className);
        return rootView;
    }

    protected abstract void initViews();

    /**
     * Override this to return the name of the screen for analytics.
     */
    public String getScreenName() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void showProgressDialog(String message) {
        if (progressDialog == null) {
            // The dialog is created once and then reused, tied to the activity held at the first
            // call.
            progressDialog = new ProgressDialog(activity);
        }

        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        if (progressDialog != null && !ActivityUtils.isActivityGone(activity)) {
            progressDialog.show();
        }
    }


    public final void hideProgressDialog() {
        if (progressDialog != null && !ActivityUtils.isActivityGone(activity)) {
            progressDialog.dismiss();
        }
    }
}

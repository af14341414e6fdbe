/*
 * Dialog fragment base that always inflates one shared flipper layout, binds ButterKnife to it and
 * then hands control to the subclass through initViews(). The host activity and application are
 * recorded on attach, and attachment is tracked in a flag that isAttached() exposes. The lifecycle
 * overrides are final, so subclasses customise only initViews().
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renbefen.bilyoner.core.AppBilyoner;
import com.renbefen.bilyoner.R;
import android.support.v4.app.DialogFragment;

public abstract class BaseInflatedFragment extends DialogFragment {
    protected final String className = this.getClass().getSimpleName();
    protected boolean viewCreated;
    protected boolean attached;
    protected View rootView;
    public Activity activity;
    protected Unbinder unbinder;
    protected AppBilyoner app;


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        this.app = (AppBilyoner) activity.getApplication();
        // attached stays true from attach until onDetach clears it.
        attached = true;
    }

    public final boolean isAttached() {
        return attached;
    }

    @Override
    public final void onDetach() {
        attached = false;
        super.onDetach();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.base_view_flipper, container, false);
        // Binding happens before initViews() so bound fields are already set when the subclass
        // code runs.
        unbinder = ButterKnife.bind(this, rootView);
        viewCreated = true;
        initViews();
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    protected abstract void initViews();
}

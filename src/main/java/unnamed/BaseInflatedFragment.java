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

/**
 * Base fragment that always inflates base_view_flipper. The view method is final, so subclasses
 * cannot choose another layout.
 */
public abstract class BaseInflatedFragment extends eq {
    protected final String className = this.getClass().getSimpleName();
    protected boolean viewCreated;
    protected boolean attached;
    protected View rootView;
    public Activity activity;
    protected Unbinder unbinder;
    protected AppBilyoner app;


    @Override
    public final void a(Activity activity) {
        super.a(activity);
        this.activity = activity;
        this.app = (AppBilyoner) activity.getApplication();
        // attached stays true from attach until b() clears it.
        attached = true;
    }

    public final boolean isAttached() {
        return attached;
    }

    @Override
    public final void b() {
        attached = false;
        super.b();
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.base_view_flipper, container, false);
        // Views are bound and viewCreated is set before initViews, so subclasses can use bound
        // fields there.
        unbinder = ButterKnife.bind(this, rootView);
        viewCreated = true;
        initViews();
        return rootView;
    }

    @Override
    public final void e() {
        super.e();
    }

    public abstract void initViews();
}

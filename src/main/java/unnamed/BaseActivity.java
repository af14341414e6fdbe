/*
 * Base activity that sends the user back to ActMain when there is no session id, or when the app
 * returns after more than 300 seconds in the background. After a shorter absence it starts a
 * balance request for logged-in users. It reads shared static state in SessionManager and the
 * application class, and changes only the inBackground flag. Subclasses can register
 * LifecycleListener objects that hear each resume and pause. They can also report a screen name to
 * analytics on start, and they get ButterKnife binding whenever they set a layout resource.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.core.AppBilyoner;

import java.util.ArrayList;

public class BaseActivity extends Activity {

    /**
     * Simple class name of the runtime subclass, used as the log tag.
     */
    protected final String className = this.getClass().getSimpleName();
    protected AppBilyoner app;
    /**
     * Created lazily by addLifecycleListener and null until the first listener is added, which is
     * why every loop checks for null first.
     */
    protected ArrayList<LifecycleListener> lifecycleListeners;
    public BaseActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Self-reference that onResume later passes to HelloServerAction.
        this.activity = this;

        // The cast throws ClassCastException if getApplication() returns any other application
        // type.
        app = (AppBilyoner) getApplication();

        if (lifecycleListeners != null) {
            for (LifecycleListener listener : lifecycleListeners) {
            }
        }

        // getActionBar() is null for themes without an action bar, so the home button is enabled
        // only when one exists; its taps arrive in onOptionsItemSelected.
        ActionBar actionBar = getActionBar();
        if (actionBar != null)
            actionBar.setHomeButtonEnabled(true);

        Logger.logTagged("activity onCreate", className);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no session id, everything else is skipped and the stack is cleared back to ActMain;
        // CLEAR_TOP with SINGLE_TOP reuses a running ActMain instead of creating a new one.
        if (SessionManager.sessionId == null) {
            startActivity(new Intent(this, ActMain.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else {
            if (AppBilyoner.inBackground) {

                // The flag is cleared first, so only the first activity resumed after returning
                // runs the background check.
                AppBilyoner.inBackground = false;
                // Whole seconds, truncated by integer division: 301500 ms away gives 301 and
                // redirects, while 300999 ms gives 300 and does not.
                long secondsWentInBackground = (System.currentTimeMillis() - app.backgroundTimestamp) / 1000;
                Logger.log("app came from background after " + secondsWentInBackground + "seconds");
                // more than 300 seconds in the background counts as leaving the app
                if (secondsWentInBackground > 300L) {
                    // clear the activity stack and go back to the main activity
                    Logger.log("redirecting app from " + className + " to ActMain");

                    startActivity(new Intent(this, ActMain.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    // Returning here skips the listener calls, since the activity is being left.
                    return;
                } else {

                    if (SessionManager.loggedIn) {
                        // After a short absence, logged-in users get a fresh balance request; the
                        // task ignores its errors.
                        new BaseActivityResumeTask(this, this).execute();
                    }
                }
            }
            Logger.logTagged("activity onResume", className);

            if (SessionManager.sessionId == null) {
                new HelloServerAction(activity).execute();
            }

            // Listeners hear onResumed only on this path, never after a redirect.
            if (lifecycleListeners != null) {
                for (LifecycleListener listener : lifecycleListeners) {
                    listener.onResumed();
                }
            }
        }

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding right after each layout is set means annotated view fields are ready as soon as
        // setContentView returns.
        ButterKnife.bind(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar home button acts like the back key; returning true marks the event
            // handled.
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending requests for this activity are cancelled through RequestManager before the
        // framework teardown.
        RequestManager.cancelAll(this);
        if (lifecycleListeners != null) {
            for (LifecycleListener listener : lifecycleListeners) {
            }
        }
        super.onDestroy();
    }

    /**
     * A listener already in the list (by equals) is not added twice; final keeps subclasses from
     * changing this rule.
     */
    public final void addLifecycleListener(LifecycleListener listener) {
        if (lifecycleListeners == null) {
            lifecycleListeners = new ArrayList<>();
        }
        if (!lifecycleListeners.contains(listener))
            lifecycleListeners.add(listener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (lifecycleListeners != null) {
            for (LifecycleListener listener : lifecycleListeners) {
            }
        }

        // The default getScreenName() returns null, so nothing is tracked unless a subclass names
        // its screen.
        String screenName = getScreenName();
        if (screenName != null) {
            AnalyticsTracker.trackScreen(this, screenName);
        }
    }

    /**
     * Override this to return the name of the screen that is reported to
     * analytics in onStart.
     */
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onPause() {
        // Listeners are paused before the superclass call, the reverse of onResume, where they run
        // after it.
        if (lifecycleListeners != null) {
            for (LifecycleListener listener : lifecycleListeners) {
                listener.onPaused();
            }
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (lifecycleListeners != null) {
            for (LifecycleListener listener : lifecycleListeners) {
            }
        }
        super.onStop();
    }

}

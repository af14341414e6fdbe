/*
 * Fragment-activity base that sets and binds the subclass layout from getLayoutResId(), then runs
 * session and background checks on resume much like BaseActivity. Without a session id it
 * redirects to ActMain unless the activity is one of four exempt types. When the user is logged in
 * and a membership level is known, it adds a toolbar item with a member label coloured by that
 * level. Listeners, analytics screen tracking and request cancellation follow the same order as in
 * BaseActivity.
 */
package unnamed;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScoreDetails;
import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScores;
import com.renbefen.bilyoner.activities.kuponlarim.ActSharedCouponDetails;
import com.renbefen.bilyoner.core.AppBilyoner;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;
import com.renbefen.bilyoner.R;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.FragmentActivity;

public abstract class BaseToolbarActivity extends FragmentActivity {

    public final String className = this.getClass().getSimpleName();
    public AppBilyoner app;
    public BaseToolbarActivity activity;
    protected ArrayList<LifecycleListener> lifecycleListeners;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set and bound before activity and app are assigned, so getLayoutResId()
        // and bindViews() in a subclass cannot rely on those fields yet.
        setContentView(getLayoutResId());
        bindViews();

        this.activity = this;

        app = (AppBilyoner) getApplication();

        if (lifecycleListeners != null) {
            for (LifecycleListener listener : lifecycleListeners) {
            }
        }

        ActionBar actionBar = getActionBar();
        if (actionBar != null)
            actionBar.setHomeButtonEnabled(true);

        Logger.logTagged("activity onCreate", className);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The redirect happens only with no session id and when this is not ActMain,
        // ActSharedCouponDetails, ActLiveScores or ActLiveScoreDetails; excluding ActMain keeps it
        // from restarting itself.
        if (SessionManager.sessionId == null && !(this instanceof ActMain) && !(this instanceof ActSharedCouponDetails) && !(this instanceof ActLiveScores) && !(this instanceof ActLiveScoreDetails)) {
            startActivity(new Intent(this, ActMain.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else {
            // Unlike BaseActivity, the resume is logged before the background check, so it is
            // logged even when a redirect follows.
            Logger.logTagged("activity onResume", className);

            if (AppBilyoner.inBackground) {

                AppBilyoner.inBackground = false;
                // Whole seconds away, measured from the application's timestamp; for example
                // 420000 ms gives 420, which is over 300 and redirects.
                long secondsWentInBackground = (System.currentTimeMillis() - app.backgroundTimestamp) / 1000;
                Logger.log("app came from background after " + secondsWentInBackground + "seconds");
                // more than 300 seconds in the background counts as leaving the app
                if (secondsWentInBackground > 300L) {
                    // clear the activity stack and go back to the main activity
                    Logger.log("redirecting app from " + className + " to ActMain");

                    startActivity(new Intent(this, ActMain.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    return;
                } else {

                    if (SessionManager.loggedIn) {
                        // After a short absence, only logged-in users get a balance refresh, and
                        // the task ignores its errors.
                        new ToolbarActivityResumeTask(this, this).execute();
                    }
                }
            }
            if (lifecycleListeners != null) {
                for (LifecycleListener listener : lifecycleListeners) {
                    listener.onResumed();
                }
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        RequestManager.cancelAll(this);
        if (lifecycleListeners != null) {
            for (LifecycleListener listener : lifecycleListeners) {
            }
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The label is added only when a membership level is known and the user is logged in.
        if (AccountInfo.membershipLevel != null && SessionManager.loggedIn) {

            // Inflated with no parent; the text view found inside becomes the menu item's action
            // view.
            View view = LayoutInflater.from(activity).inflate(R.layout.toolbar_actionbar,null);
            LinearLayout linearLayout = (LinearLayout)view;
            PZTTextView textviewMemberToolbar = (PZTTextView)linearLayout.findViewById(R.id.textview_member_toolbar);

            // Keeps the current font and adds italic style.
            textviewMemberToolbar.setTypeface(textviewMemberToolbar.getTypeface(), Typeface.ITALIC);

            // PLATIN and GOLD get their own colours; NORMAL and any other level keep the layout's
            // text colour.
            switch (AccountInfo.membershipLevel){
                case "PLATIN":
                    textviewMemberToolbar.setTextColor(ContextCompat.getColor(this,R.color.blue_light));
                    break;
                case "GOLD":
                    textviewMemberToolbar.setTextColor(ContextCompat.getColor(this,R.color.yellow_light));
                    break;
                case "NORMAL":

                    break;
            }
            // Group, id and order are all 0 and the title is empty; SHOW_AS_ACTION_ALWAYS keeps
            // the label in the bar rather than the overflow menu.
            MenuItem item = menu.add(0,0,0,"");
            item.setActionView(textviewMemberToolbar).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        // Returning true shows the menu even when no item was added.
        return true;
    }
    public final void addLifecycleListener(LifecycleListener listener) {
        if (lifecycleListeners == null) {
            lifecycleListeners = new ArrayList<>();
        }
        if (!lifecycleListeners.contains(listener))
            lifecycleListeners.add(listener);
    }


    /**
     * Override this to return the name of the screen that is reported to
     * analytics in onStart.
     */
    protected String getScreenName() {
        return null;
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (lifecycleListeners != null) {
            for (LifecycleListener listener : lifecycleListeners) {
            }
        }

        String screenName = getScreenName();
        if (screenName != null) {
            AnalyticsTracker.trackScreen(this, screenName);
        }
    }

    protected abstract int getLayoutResId();

    @Override
    protected void onPause() {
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

    protected void bindViews() {
        // Called from onCreate right after setContentView; subclasses may override it to bind
        // differently.
        ButterKnife.bind(this);

    }

    public final int getResInteger(int id) {
        return getResources().getInteger(id);
    }

}

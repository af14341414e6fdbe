/*
 * Toolbar activity that picks a theme by membership level before creation, and recreates itself
 * when login starts or a login result arrives so the theme follows the new state.
 */
package unnamed;

import android.os.Bundle;
import com.renbefen.bilyoner.R;

public abstract class ThemedActivity extends BaseToolbarActivity implements LoginStateListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // the theme has to be set before super.onCreate
        if(AccountInfo.membershipLevel!=null && SessionManager.loggedIn){
            // NORMAL and unknown levels share the dark theme; with no known level or no login, the
            // activity keeps the theme it already has.
            switch (AccountInfo.membershipLevel){
                case "PLATIN":
                    setTheme(R.style.AppTheme_dark_blue);
                    break;
                case "GOLD":
                    setTheme(R.style.AppTheme_darkk_yellow);
                    break;
                case "NORMAL":
                    setTheme(R.style.AppTheme_dark);
                    break;
                default:
                    setTheme(R.style.AppTheme_dark);
                    break;
            }
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onLoginResult(boolean success) {
        recreate();
    }

    @Override
    public void onLoginStarted() {
        recreate();
    }

    @Override
    public final void onLoginFinished() {
    }
}

/*
 * Creates the user through the base task and then starts the activity from
 * TribuneSession.getIntent, launched from the landing screen. Any response goes straight to
 * onCreateUserSuccess.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.bilyoner.activities.tribune.ActTribuneLanding;

public final class LandingStartRequest extends CreateUserTask {
    final ActTribuneLanding landing;

    public LandingStartRequest(ActTribuneLanding activity, Context context) {
        super(context);
        this.landing = activity;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseResponse) {
        // The response object is ignored, and the base onResponse is not called.
        onCreateUserSuccess();
    }

    @Override
    public final void onCreateUserSuccess() {
        this.landing.startActivity(TribuneSession.getIntent(this.landing));
    }
}

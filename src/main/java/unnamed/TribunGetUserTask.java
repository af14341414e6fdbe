/*
 * Loads a user and records its id in TribuneSession.currentUserId, then passes the typed response
 * to a UserCallback. Errors also open a ButtonListDialog with the message.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunGetUserActionRequest;
import com.renbefen.aesop.Aesop$TribunGetUserActionResponse;
import com.renbefen.bilyoner.R;

public class TribunGetUserTask extends TribunActionTask {
    private UserCallback callback;

    public TribunGetUserTask(Context context, UserCallback userCallback, boolean isSilentFail) {
        super(context, Aesop$TribunGetUserActionResponse.class);
        callback = userCallback;
        // showProgress is called only when isSilentFail is true; when it is false, no progress
        // call is made here.
        if (isSilentFail)
            showProgress(context.getString(R.string.myTribun_refreshingAccount), true);
    }

    @Override
    public final void initRequest() {
        request = new Aesop$TribunGetUserActionRequest();
    }

    @Override
    protected final String getJsonFileName() {
        return "TribunGetUser.json";
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        Aesop$TribunGetUserActionResponse r = (Aesop$TribunGetUserActionResponse) response;
        // The id is stored before the callback runs, so the callback already sees the new value;
        // tribunUser must be non-null.
        TribuneSession.currentUserId = r.tribunUser.userId;
        callback.onUserLoaded(r);
    }

    /**
     * Not final, unlike the other overrides in this class, so a subclass can change how errors are
     * handled.
     */
    @Override
    public void onError(int errCode, String errMsg) {
        super.onError(errCode, errMsg);
        new ButtonListDialog(context, errMsg).show();
    }
}

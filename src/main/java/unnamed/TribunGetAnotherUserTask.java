/*
 * Loads another user by numeric id and calls showProgress on creation. It hands the typed response
 * to an AnotherUserCallback and shows error messages in a ButtonListDialog.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunGetAnotherUserActionRequest;
import com.renbefen.aesop.Aesop$TribunGetAnotherUserActionResponse;
import com.renbefen.bilyoner.R;

public final class TribunGetAnotherUserTask extends TribunActionTask {
    /**
     * Set once in the constructor; it must be non-null, since onResponse calls it without a check.
     */
    private AnotherUserCallback callback;

    public TribunGetAnotherUserTask(Context context, AnotherUserCallback anotherUserCallback, long userId) {
        super(context, Aesop$TribunGetAnotherUserActionResponse.class);
        // The next line writes userId as decimal text (42 becomes "42"), so request must already
        // exist when super returns.
        callback = anotherUserCallback;
        ((Aesop$TribunGetAnotherUserActionRequest) request).userId = String.valueOf(userId);
        showProgress(context.getString(R.string.myTribun_refreshingAccount), true);
    }

    @Override
    public final void initRequest() {
        request = new Aesop$TribunGetAnotherUserActionRequest();
    }

    @Override
    protected final String getJsonFileName() {
        return "TribunGetAnotherUser.json";
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        Aesop$TribunGetAnotherUserActionResponse r = (Aesop$TribunGetAnotherUserActionResponse) response;
        callback.onAnotherUserLoaded(r);
    }

    @Override
    public final void onError(int errCode, String errMsg) {
        // The base handling runs before the dialog opens with errMsg.
        super.onError(errCode, errMsg);
        new ButtonListDialog(context, errMsg).show();
    }
}

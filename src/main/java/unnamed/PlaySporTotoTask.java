/*
 * Builds a play request from SessionManager's three session values and the chosen column count,
 * columns string, multiplier and match list. It calls showProgress when constructed.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$MatchList;
import com.renbefen.aesop.Aesop$PlaySporTotoActionRequest;
import com.renbefen.aesop.Aesop$PlaySporTotoActionResponse;

import java.util.ArrayList;
import com.renbefen.bilyoner.R;

public abstract class PlaySporTotoTask
        extends CallbackActionTask<Aesop$PlaySporTotoActionRequest, Aesop$PlaySporTotoActionResponse> {
    /**
     * Abstract, so callers subclass it through CallbackActionTask.
     */
    public PlaySporTotoTask(Context context, int columnCount, String columns, int multiplier,
                            ArrayList<Aesop$MatchList> matchList) {
        super(context, Aesop$PlaySporTotoActionResponse.class);
        request = new Aesop$PlaySporTotoActionRequest();
        request.bilyonerSessionId = SessionManager.bilyonerSessionId;
        request.sessionId = SessionManager.sessionId;
        request.bilyonerCookies = SessionManager.bilyonerCookies;

        request.columnCount = columnCount;
        // The columns argument is stored in the request's cost field.
        request.cost = columns;
        request.multiplier = multiplier;
        // The list is assigned by reference, so edits the caller makes to it later reach the
        // request.
        request.matches = matchList;
        showProgress(context.getString(R.string.sporTotoMatchList_progress_sendingCoupon), false);
    }

    @Override
    protected final String getJsonFileName() {
        return "PlaySporToto.json";
    }
}

/*
 * Requests the active draws with only the session id set, under the MpActiveDraws.json name.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetActiveDrawActionRequest;
import com.renbefen.aesop.Aesop$GetActiveDrawActionResponse;

public abstract class GetActiveDrawsTask extends ActionBase<Aesop$GetActiveDrawActionRequest, Aesop$GetActiveDrawActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "MpActiveDraws.json";
    }

    public GetActiveDrawsTask(Context context) {
        // Only this task here calls the three-argument super constructor, passing 0 as the extra
        // value.
        super(context, Aesop$GetActiveDrawActionResponse.class, 0);
        request = new Aesop$GetActiveDrawActionRequest();
        request.sessionId = SessionManager.sessionId;
    }
}

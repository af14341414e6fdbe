/*
 * Requests results with only the session id set, under the GetSporTotoResults.json name.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetSporTotoResultsActionRequest;
import com.renbefen.aesop.Aesop$GetSporTotoResultsActionResponse;

public abstract class GetSporTotoResultsTask extends ActionBase<Aesop$GetSporTotoResultsActionRequest, Aesop$GetSporTotoResultsActionResponse> {
    public GetSporTotoResultsTask(Context context) {
        super(context, Aesop$GetSporTotoResultsActionResponse.class);
        request = new Aesop$GetSporTotoResultsActionRequest();
        // The cookies and the other session id are not copied, unlike GetSporTotoCouponsTask,
        // which sets all three.
        request.sessionId = SessionManager.sessionId;
    }

    @Override
    protected final String getJsonFileName() {
        return "GetSporTotoResults.json";
    }
}

/*
 * Requests events using the coupons request type, filled with SessionManager's three session
 * values, and expects an events response under the GetSporTotoEvents.json name.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetSporTotoCouponsActionRequest;
import com.renbefen.aesop.Aesop$GetSporTotoEventsActionResponse;

public abstract class GetSporTotoEventsTask extends ActionBase<Aesop$GetSporTotoCouponsActionRequest, Aesop$GetSporTotoEventsActionResponse> {
    public GetSporTotoEventsTask(Context context) {
        super(context, Aesop$GetSporTotoEventsActionResponse.class);
        // This is the same request class that GetSporTotoCouponsTask builds; only the response
        // class and the JSON name differ.
        request = new Aesop$GetSporTotoCouponsActionRequest();
        request.sessionId = SessionManager.sessionId;
        request.bilyonerCookies = SessionManager.bilyonerCookies;
        request.bilyonerSessionId = SessionManager.bilyonerSessionId;
    }

    @Override
    protected final String getJsonFileName() {
        return "GetSporTotoEvents.json";
    }
}

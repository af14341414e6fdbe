/*
 * Requests the top 50 list with a request that holds only the session id, and names GetTop50.json
 * as its file.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetTop50ActionRequest;
import com.renbefen.aesop.Aesop$GetTop50ActionResponse;

public abstract class GetTop50Action extends ActionBase<Aesop$GetTop50ActionRequest, Aesop$GetTop50ActionResponse>
{
    public GetTop50Action(Context context) {
        super(context, Aesop$GetTop50ActionResponse.class, 0);
	    this.request = new Aesop$GetTop50ActionRequest();
	    this.request.sessionId = SessionManager.sessionId;
    }

    @Override
    protected final String getJsonFileName() {
        return "GetTop50.json";
    }
}

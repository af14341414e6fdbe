/*
 * Prepares a request for the transfer list from the three session values alone, and the
 * constructor starts no progress message.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$ListTransfersActionRequest;
import com.renbefen.aesop.Aesop$ListTransfersActionResponse;

public abstract class ListTransfersTask extends ActionBase<Aesop$ListTransfersActionRequest, Aesop$ListTransfersActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "ListTransfers.json";
    }

    /**
     * A task built before the session is set up carries whatever SessionManager held at that
     * moment, because the values are copied here and not read again.
     */
    public ListTransfersTask(Context context) {
        super(context, Aesop$ListTransfersActionResponse.class);
        this.request = new Aesop$ListTransfersActionRequest();
        ((Aesop$ListTransfersActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$ListTransfersActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$ListTransfersActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
    }
}

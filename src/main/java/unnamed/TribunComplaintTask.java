/*
 * Sends a complaint about one item with a complaint type and sets showErrorDialogs. It forwards
 * the typed response to onComplaintResponse for subclasses to handle.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunComplaintActionRequest;
import com.renbefen.aesop.Aesop$TribunComplaintActionResponse;

public class TribunComplaintTask extends TribunActionTask {
    public TribunComplaintTask(Context context, String complainedItemId, String complaintType) {
        super(context, Aesop$TribunComplaintActionResponse.class);
        // request is never assigned in this constructor, so the casts below need it to already
        // hold the object initRequest creates by the time super returns.
        showErrorDialogs = true;
        ((Aesop$TribunComplaintActionRequest) request).complaintItemId = complainedItemId;
        ((Aesop$TribunComplaintActionRequest) request).type = complaintType;
    }

    @Override
    public final void initRequest() {
        request = new Aesop$TribunComplaintActionRequest();
    }

    @Override
    protected final String getJsonFileName() {
        return "TribunComplaint.json";
    }

    @Override
    public void onResponse(Aesop$BaseActionResponse response) {
        onComplaintResponse((Aesop$TribunComplaintActionResponse) response);
    }

    /**
     * Empty by default, so the response is ignored unless a subclass overrides it.
     */
    public void onComplaintResponse(Aesop$TribunComplaintActionResponse response) {
    }
}

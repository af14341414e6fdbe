/*
 * Lists events through ActionTask. Only the response class and the fixed path GetIddaaEvents2.json
 * are set here, and no request object is built in this class.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetIddaaEventsActionRequest;
import com.renbefen.aesop.Aesop$GetIddaaEventsActionResponse;

public abstract class GetIddaaEventsAction extends ActionTask<Aesop$GetIddaaEventsActionRequest, Aesop$GetIddaaEventsActionResponse> {
    public GetIddaaEventsAction(Context context) {
        super(context, Aesop$GetIddaaEventsActionResponse.class);
    }

    @Override
    protected final String getActionPath() {
        return "GetIddaaEvents2.json";
    }
}

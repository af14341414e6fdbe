/*
 * Fetches live events with a request that holds only the session id. It then routes the response
 * to onLiveEventsLoaded, which does nothing unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetIddaaEventsLiveActionRequest;
import com.renbefen.aesop.Aesop$GetIddaaEventsLiveActionResponse;

public class GetIddaaEventsLiveAction extends ActionBase<Aesop$GetIddaaEventsLiveActionRequest, Aesop$GetIddaaEventsLiveActionResponse>
{
    public GetIddaaEventsLiveAction(Context context)
    {
        super(context, Aesop$GetIddaaEventsLiveActionResponse.class, 0);
	request = new Aesop$GetIddaaEventsLiveActionRequest();
	request.sessionId = SessionManager.sessionId;
    }

    @Override
    public void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        // The cast has no check, so the response passed in must be the type given to the
        // constructor, or a ClassCastException is thrown.
        onLiveEventsLoaded((Aesop$GetIddaaEventsLiveActionResponse) baseActionResponse);
    }

    @Override
    protected final String getJsonFileName() {
        return "GetIddaaEventsLive.json";
    }

    /**
     * Empty hook that subclasses override to use the loaded events.
     */
    public void onLiveEventsLoaded(Aesop$GetIddaaEventsLiveActionResponse baseActionResponse) {}

}

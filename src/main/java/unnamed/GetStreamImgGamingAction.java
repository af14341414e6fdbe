/*
 * Fetches a stream URL for a stream id. It uses a plain base request with no session id and
 * StreamUrlResponse as the response type, then hands the cast response to onStreamImgLoaded.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionRequest;
import com.renbefen.aesop.Aesop$BaseActionResponse;

public class GetStreamImgGamingAction extends ActionBase<Aesop$BaseActionRequest, StreamUrlResponse>
{
    private String streamId;

    public GetStreamImgGamingAction(Context context, String streamId) {
        super(context, StreamUrlResponse.class, 0);
        // The request stays empty, so the stream id is exposed only through getKey.
        request = new Aesop$BaseActionRequest();
        this.streamId = streamId;
    }

    @Override
    public void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        onStreamImgLoaded((StreamUrlResponse) baseActionResponse);
    }

    @Override
    protected final String getJsonFileName() {
        // This name has no .json suffix, unlike the session-based actions.
        return "GetStreamImgGamingUrl";
    }

    @Override
    public final String getKey() {
        return streamId;
    }

    /**
     * Empty hook that subclasses override to use the stream response.
     */
    public void onStreamImgLoaded(StreamUrlResponse imgGamingResponse) {}
}

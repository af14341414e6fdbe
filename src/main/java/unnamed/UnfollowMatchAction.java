package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$UnfollowMatchActionRequest;
import com.renbefen.aesop.Aesop$UnfollowMatchActionResponse;

public abstract class UnfollowMatchAction extends ActionBase<Aesop$UnfollowMatchActionRequest, Aesop$UnfollowMatchActionResponse>
{
    /**
     * Mirrors FollowMatchAction; forGlass and puid are sent unchanged.
     */
    public UnfollowMatchAction(Context context, boolean forGlass, String puid) {
        super(context, Aesop$UnfollowMatchActionResponse.class);
        request = new Aesop$UnfollowMatchActionRequest();
        request.sessionId = SessionManager.sessionId;
        request.forGlass = forGlass;
        request.puid = puid;
    }

    @Override
    protected final String getJsonFileName() {
        // Fixed name, so every instance shares it.
        return "UnfollowMatch.json";
    }
}

/*
 * Sends an unfollow-match action for the given message id and ignores whatever the server returns,
 * so a response updates no listeners or state.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.bilyoner.services.ServiceGetAllLiveScores;

public final class SilentLiveScoresRequest extends UnfollowMatchAction {

    final ServiceGetAllLiveScores service;

    public SilentLiveScoresRequest(ServiceGetAllLiveScores aService,
                                   Context aContext, String aMessageID) {
        super(aContext, false, aMessageID);

        this.service = aService;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse response) {
        // The response is ignored.
    }

}

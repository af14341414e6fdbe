/*
 * Runs the server hello when FollowedLiveScoresRequest has no session, then resumes its work. On
 * response it stores the new session id in SessionManager, writes it into the request of the
 * service's followed-scores load task, and enqueues that task with RequestManager.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetFollowedLiveScoresActionRequest;
import com.renbefen.aesop.Aesop$HelloServerActionResponse;
import com.renbefen.bilyoner.services.ServiceGetAllLiveScores;

final class FollowedLiveScoresHelloRequest extends HelloServerAction {

  final FollowedLiveScoresRequest parent;

  FollowedLiveScoresHelloRequest(FollowedLiveScoresRequest parent, Context context) {
    super(context);
    this.parent = parent;
  }

  @Override
  public void onResponse(Aesop$BaseActionResponse response) {
    // Any response that is not a hello response fails this cast with ClassCastException.
    onHelloServerResponse((Aesop$HelloServerActionResponse) response);
  }

  @Override
  public void onHelloServerResponse(Aesop$HelloServerActionResponse res) {
    // Stored first so the load task and all later requests carry the same new session.
    SessionManager.sessionId = res.sessionId;
    ((Aesop$GetFollowedLiveScoresActionRequest) ServiceGetAllLiveScores.getLoadTask(parent.service).request)
        .sessionId = SessionManager.sessionId;
    RequestManager.enqueue(ServiceGetAllLiveScores.getLoadTask(parent.service));
  }
}

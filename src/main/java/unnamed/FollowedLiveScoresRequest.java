/*
 * Fetches the ids of followed live matches, hands them to ServiceGetAllLiveScores and schedules
 * the next poll. execute sends the request directly or, with no session id, routes through
 * FollowedLiveScoresHelloRequest, which sets the session and enqueues the service's load task. The
 * service is marked paused while the request runs, and after a response it starts updating and
 * notifies its listeners.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetFollowedLiveScoresActionResponse;
import com.renbefen.bilyoner.services.ServiceGetAllLiveScores;

import java.util.ArrayList;

public final class FollowedLiveScoresRequest extends GetFollowedLiveScoresAction {

  final ServiceGetAllLiveScores service;

  public FollowedLiveScoresRequest(ServiceGetAllLiveScores service, Context context) {
    super(context);
    this.service = service;
  }

  @Override
  public void onResponse(Aesop$BaseActionResponse response) {
    final Aesop$GetFollowedLiveScoresActionResponse res =
        (Aesop$GetFollowedLiveScoresActionResponse) response;
    // A null id list becomes an empty one, so readers of the pending ids do not get null from this
    // response.
    ServiceGetAllLiveScores.setPendingIds(res.puIds != null ? res.puIds : new ArrayList<>());

    if (ServiceGetAllLiveScores.getBinder(service) != null) {
      // Repolls after 5 * 60 * 1000 = 300000 ms (five minutes) only while a binder exists;
      // otherwise any queued poll is removed and polling stops.
      ServiceGetAllLiveScores.getHandler(service).postDelayed(service.pollRunnable, 5 * 60 * 1000);
    } else {
      ServiceGetAllLiveScores.getHandler(service).removeCallbacks(service.pollRunnable);
    }

    ServiceGetAllLiveScores.startUpdating();
    ServiceGetAllLiveScores.triggerListeners(service);
  }

  @Override
  public final void handleError(int errorCode, String errorMessage) {
    // Only codes -999, -900 and -10 reach the base error handling; every other code is dropped
    // without effect.
    switch (errorCode) {
      case -999:
      case -900:
      case -10:
        super.handleError(errorCode, errorMessage);
        break;
      default:
        break;
    }
  }

  @Override
  public final void onRequestStart() {
    super.onRequestStart();
    // Paused on start and unpaused on end, with super called first in both hooks.
    ServiceGetAllLiveScores.setPaused(true);
  }

  @Override
  public final void onRequestEnd() {
    super.onRequestEnd();
    ServiceGetAllLiveScores.setPaused(false);
  }

  @Override
  public final void execute() {
    // Without a session, say hello to the server first.
    if (SessionManager.sessionId == null) {
      new FollowedLiveScoresHelloRequest(this, context).execute();
    } else {
      RequestManager.enqueue(this);
    }
  }
}

/*
 * Handles the reply to the inherited active-draws request for the Milli Piyango screen. onResponse
 * publishes the reply's draws in a static field and only then asks the held activity to load them,
 * so the activity reads the new list.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetActiveDrawActionResponse;
import com.renbefen.bilyoner.activities.milliPiyango.ActMilliPiyango;
import com.renbefen.bilyoner.core.AppBilyoner;

public final class ActiveDrawTask extends GetActiveDrawsTask {
  final ActMilliPiyango activity;
  
  public ActiveDrawTask(ActMilliPiyango piyangoActivity, Context context)
  {
    super(context);
    activity = piyangoActivity;
  }
  
  /**
   * Draws are stored in the static AppBilyoner.draws, shared across the app, before accessLoadDraws
   * runs.
   */
  public final void onResponse(Aesop$BaseActionResponse response)
  {
    // The cast assumes the reply is a GetActiveDrawActionResponse; any other response type throws
    // ClassCastException here.
    AppBilyoner.draws = ((Aesop$GetActiveDrawActionResponse) response).draws;
    ActMilliPiyango.accessLoadDraws(activity);
  }
}

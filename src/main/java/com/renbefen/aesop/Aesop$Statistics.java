/*
 * Maps a team's standing and match record to and from an org.json object. fromJson copies each key
 * that is present and non-null into the public fields, and builds the missing-player and
 * played-match entries through their own fromJson. toJson writes the fields back and hands each
 * list element to that element's toJson. The int fields are always written, so a key that was
 * absent on input comes out as 0. The form array and both lists are written only when they are
 * non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$Statistics
  implements Serializable
{
  public int[] form;
  public int gameDraw;
  public int gameLost;
  public int gamePlayed;
  public int gameWon;
  public int goalAgainst;
  public int goalScored;
  public ArrayList<Aesop$MatchMissingPlayer> missingPlayers;
  public ArrayList<Aesop$PlayedMatch> playedMatches;
  public int points;
  public int position;
  
  /**
   * A missing or JSON-null key leaves its field untouched, so calling this on a reused instance
   * keeps the earlier values for those keys.
   */
  public void fromJson(JSONObject object)
    throws JSONException
  {
    if (!object.isNull("position")) {
      this.position = object.getInt("position");
    }
    if (!object.isNull("gamePlayed")) {
      this.gamePlayed = object.getInt("gamePlayed");
    }
    if (!object.isNull("gameWon")) {
      this.gameWon = object.getInt("gameWon");
    }
    if (!object.isNull("gameDraw")) {
      this.gameDraw = object.getInt("gameDraw");
    }
    if (!object.isNull("gameLost")) {
      this.gameLost = object.getInt("gameLost");
    }
    if (!object.isNull("goalScored")) {
      this.goalScored = object.getInt("goalScored");
    }
    if (!object.isNull("goalAgainst")) {
      this.goalAgainst = object.getInt("goalAgainst");
    }
    if (!object.isNull("points")) {
      this.points = object.getInt("points");
    }
    if (!object.isNull("form"))
    {
      JSONArray formArray = object.getJSONArray("form");
      // The array is sized to the JSON array, and null slots stay 0; for example [1, null, 3]
      // becomes {1, 0, 3}.
      this.form = new int[formArray.length()];
      for (int k = 0; k < formArray.length(); k++) {
        if (!formArray.isNull(k)) {
          this.form[k] = formArray.getInt(k);
        }
      }
    }
    if (!object.isNull("missingPlayers"))
    {
      // A present key replaces any earlier list with a new one. Each element must be a JSON
      // object: otherwise getJSONObject throws JSONException and leaves the list partly filled.
      this.missingPlayers = new ArrayList<>();
      JSONArray playersArray = object.getJSONArray("missingPlayers");
      for (int j = 0; j < playersArray.length(); j++)
      {
        Aesop$MatchMissingPlayer player = new Aesop$MatchMissingPlayer();
        player.fromJson(playersArray.getJSONObject(j));
        this.missingPlayers.add(player);
      }
    }
    // The early return ends the method here, so a key added later must be read above this check or
    // it is skipped whenever playedMatches is absent.
    if (object.isNull("playedMatches")) {
      return;
    }
    this.playedMatches = new ArrayList<>();
    JSONArray matchesArray = object.getJSONArray("playedMatches");
    for (int i = 0; i < matchesArray.length(); i++)
    {
      Aesop$PlayedMatch match = new Aesop$PlayedMatch();
      match.fromJson(matchesArray.getJSONObject(i));
      this.playedMatches.add(match);
    }
  }
  
  public void toJson(JSONObject object)
    throws JSONException
  {
    // Primitives have no null state, so these eight keys are always present in the output, even on
    // a freshly constructed instance.
    object.put("position", this.position);
    object.put("gamePlayed", this.gamePlayed);
    object.put("gameWon", this.gameWon);
    object.put("gameDraw", this.gameDraw);
    object.put("gameLost", this.gameLost);
    object.put("goalScored", this.goalScored);
    object.put("goalAgainst", this.goalAgainst);
    object.put("points", this.points);
    if (this.form != null)
    {
      JSONArray formArray = new JSONArray();
      for (int j = 0; j < this.form.length; j++) {
        // The index runs from 0 upward, so put(j, ...) appends the values in their original order.
        formArray.put(j, this.form[j]);
      }
      object.put("form", formArray);
    }
    if (this.missingPlayers != null)
    {
      JSONArray playersArray = new JSONArray();
      for (int i = 0; i < this.missingPlayers.size(); i++)
      {
        JSONObject playerObject = new JSONObject();
        this.missingPlayers.get(i).toJson(playerObject);
        // The nested object is filled before it is placed, so every element carries whatever keys
        // MatchMissingPlayer.toJson writes.
        playersArray.put(i, playerObject);
      }
      object.put("missingPlayers", playersArray);
    }
    if (this.playedMatches != null)
    {
      JSONArray matchesArray = new JSONArray();
      for (int k = 0; k < this.playedMatches.size(); k++)
      {
        JSONObject matchObject = new JSONObject();
        this.playedMatches.get(k).toJson(matchObject);
        matchesArray.put(k, matchObject);
      }
      object.put("playedMatches", matchesArray);
    }
  }
}

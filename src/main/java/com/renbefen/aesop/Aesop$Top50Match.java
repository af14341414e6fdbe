/*
 * Holds a match entry made of odds-related strings, an int, and two raw JSONObject maps, copied to
 * and from JSON by fromJson and toJson. org.json's JSONObject does not implement Serializable. So
 * writeObject stores the other fields through putFields and then appends each map as JSON text,
 * and readObject restores the fields and reparses that text. The two stream methods must stay in
 * step, with bets first and popularBets second, because the appended strings are read back in the
 * order they were written.
 */
package com.renbefen.aesop;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$Top50Match
  implements Serializable
{
  public String awayTeam;
  public JSONObject bets;
  public String fullTimeHandicapAway;
  public String fullTimeHandicapHome;
  public String homeTeam;
  public String matchCode;
  public int mbs;
  public String overallRatio;
  public JSONObject popularBets;
  public String puId;
  public String totalScore;
  
  public void fromJson(JSONObject object)
    throws JSONException
  {
    if (!object.isNull("puId")) {
      this.puId = object.getString("puId");
    }
    if (!object.isNull("matchCode")) {
      this.matchCode = object.getString("matchCode");
    }
    if (!object.isNull("homeTeam")) {
      this.homeTeam = object.getString("homeTeam");
    }
    if (!object.isNull("awayTeam")) {
      this.awayTeam = object.getString("awayTeam");
    }
    if (!object.isNull("mbs")) {
      this.mbs = object.getInt("mbs");
    }
    if (!object.isNull("overallRatio")) {
      this.overallRatio = object.getString("overallRatio");
    }
    // The map is taken as the same instance held by the source object, not a copy, so later
    // changes to that nested object show through here.
    if (!object.isNull("bets")) {
      this.bets = object.getJSONObject("bets");
    }
    if (!object.isNull("popularBets")) {
      this.popularBets = object.getJSONObject("popularBets");
    }
    if (!object.isNull("fullTimeHandicapHome")) {
      this.fullTimeHandicapHome = object.getString("fullTimeHandicapHome");
    }
    if (!object.isNull("fullTimeHandicapAway")) {
      this.fullTimeHandicapAway = object.getString("fullTimeHandicapAway");
    }
    if (object.isNull("totalScore")) {
      return;
    }
    this.totalScore = object.getString("totalScore");
  }
  
  public void toJson(JSONObject object)
    throws JSONException
  {
    if (this.puId != null) {
      object.put("puId", this.puId);
    }
    if (this.matchCode != null) {
      object.put("matchCode", this.matchCode);
    }
    if (this.homeTeam != null) {
      object.put("homeTeam", this.homeTeam);
    }
    if (this.awayTeam != null) {
      object.put("awayTeam", this.awayTeam);
    }
    object.put("mbs", this.mbs);
    if (this.overallRatio != null) {
      object.put("overallRatio", this.overallRatio);
    }
    // org.json's put removes the key when the value is null, so a null map leaves bets and
    // popularBets out rather than writing JSON null.
    object.put("bets", this.bets);
    object.put("popularBets", this.popularBets);
    if (this.fullTimeHandicapHome != null) {
      object.put("fullTimeHandicapHome", this.fullTimeHandicapHome);
    }
    if (this.fullTimeHandicapAway != null) {
      object.put("fullTimeHandicapAway", this.fullTimeHandicapAway);
    }
    if (this.totalScore == null) {
      return;
    }
    object.put("totalScore", this.totalScore);
  }
  
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    // The two maps are left null in the field data and appended as JSON text.
    ObjectOutputStream.PutField fields = out.putFields();
    fields.put("awayTeam", this.awayTeam);
    fields.put("fullTimeHandicapAway", this.fullTimeHandicapAway);
    fields.put("fullTimeHandicapHome", this.fullTimeHandicapHome);
    fields.put("homeTeam", this.homeTeam);
    fields.put("matchCode", this.matchCode);
    fields.put("mbs", this.mbs);
    fields.put("overallRatio", this.overallRatio);
    fields.put("puId", this.puId);
    fields.put("totalScore", this.totalScore);
    // The field data must be written before the two strings, because readObject calls
    // defaultReadObject before it reads them.
    out.writeFields();
    // A null map is written as a null reference, which readObject turns back into a null field.
    out.writeObject(this.bets == null ? null : this.bets.toString());
    out.writeObject(this.popularBets == null ? null : this.popularBets.toString());
  }
  
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    // This restores the nine values given to putFields, and the maps come back null from the field
    // data until they are set below.
    in.defaultReadObject();
    String betsJson;
    String popularBetsJson;
    // Both strings are read before either is parsed, so a failure on the second read leaves both
    // maps null.
    try {
      // The cast throws ClassCastException if the next object in the stream is not a String.
      betsJson = (String) in.readObject();
      popularBetsJson = (String) in.readObject();
    } catch (OptionalDataException e) {
      // Streams without the appended maps leave them null.
      return;
    }
    try {
      this.bets = betsJson == null ? null : new JSONObject(betsJson);
      this.popularBets = popularBetsJson == null ? null : new JSONObject(popularBetsJson);
    } catch (JSONException e) {
      // Wrapping JSONException as InvalidObjectException keeps readObject within its declared
      // IOException, so malformed map text fails the whole deserialization.
      throw new InvalidObjectException(e.getMessage());
    }
  }
}

/*
 * Copies one stream listing between an org.json object and public fields, reading each key only
 * when it is present and non-null. On output the four primitive fields are always written, while
 * each string field is written only when it is set. After a round trip a missing string key
 * therefore stays missing, but a missing number reappears as 0 and a missing flag as false.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$StreamEvent
  implements Serializable
{
  public String awayTeam;
  public String description;
  public int eventId;
  public String homeTeam;
  public String matchCode;
  public String puId;
  public String startDate;
  public int streamId;
  public boolean streamStarted;
  public int vendorId;
  
  /**
   * getInt, getBoolean and getString throw JSONException for values they cannot convert. That
   * stops parsing partway, with the earlier fields already assigned.
   */
  public void fromJson(JSONObject object)
    throws JSONException
  {
    if (!object.isNull("eventId")) {
      this.eventId = object.getInt("eventId");
    }
    if (!object.isNull("vendorId")) {
      this.vendorId = object.getInt("vendorId");
    }
    if (!object.isNull("streamId")) {
      this.streamId = object.getInt("streamId");
    }
    if (!object.isNull("streamStarted")) {
      this.streamStarted = object.getBoolean("streamStarted");
    }
    if (!object.isNull("homeTeam")) {
      this.homeTeam = object.getString("homeTeam");
    }
    if (!object.isNull("awayTeam")) {
      this.awayTeam = object.getString("awayTeam");
    }
    if (!object.isNull("description")) {
      this.description = object.getString("description");
    }
    if (!object.isNull("puId")) {
      this.puId = object.getString("puId");
    }
    if (!object.isNull("matchCode")) {
      this.matchCode = object.getString("matchCode");
    }
    // startDate is read last, behind an early return, so any new key must be read before this
    // check.
    if (object.isNull("startDate")) {
      return;
    }
    this.startDate = object.getString("startDate");
  }
  
  public void toJson(JSONObject object)
    throws JSONException
  {
    // Always written, so these four keys appear in the output even when the source JSON lacked
    // them.
    object.put("eventId", this.eventId);
    object.put("vendorId", this.vendorId);
    object.put("streamId", this.streamId);
    object.put("streamStarted", this.streamStarted);
    if (this.homeTeam != null) {
      object.put("homeTeam", this.homeTeam);
    }
    if (this.awayTeam != null) {
      object.put("awayTeam", this.awayTeam);
    }
    if (this.description != null) {
      object.put("description", this.description);
    }
    if (this.puId != null) {
      object.put("puId", this.puId);
    }
    if (this.matchCode != null) {
      object.put("matchCode", this.matchCode);
    }
    // This uses the same early-return shape as fromJson: code after this line runs only when
    // startDate is set.
    if (this.startDate == null) {
      return;
    }
    object.put("startDate", this.startDate);
  }
}

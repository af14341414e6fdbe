/*
 * Maps a bet entry with an id, a type and a permil count to and from JSON. permil is always
 * written, so a missing value serializes as 0, while null strings are omitted.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TopBet
  implements Serializable
{
  public String betType;
  public int permil;
  public String puId;
  
  public void fromJson(JSONObject object)
    throws JSONException
  {
    if (!object.isNull("puId")) {
      this.puId = object.getString("puId");
    }
    if (!object.isNull("betType")) {
      this.betType = object.getString("betType");
    }
    // Because permil is read after this early return, any new key must be read before the check.
    if (object.isNull("permil")) {
      return;
    }
    this.permil = object.getInt("permil");
  }
  
  public void toJson(JSONObject object)
    throws JSONException
  {
    if (this.puId != null) {
      object.put("puId", this.puId);
    }
    if (this.betType != null) {
      object.put("betType", this.betType);
    }
    object.put("permil", this.permil);
  }
}

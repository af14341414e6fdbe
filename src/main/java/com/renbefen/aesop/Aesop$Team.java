/*
 * Converts a team's id, name and short name between JSON and fields. teamId is always written, so
 * a missing id comes back as 0, while null names are left out.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$Team
  implements Serializable
{
  public String name;
  public String shortName;
  public int teamId;
  
  public void fromJson(JSONObject object)
    throws JSONException
  {
    if (!object.isNull("teamId")) {
      this.teamId = object.getInt("teamId");
    }
    if (!object.isNull("name")) {
      this.name = object.getString("name");
    }
    // The early return means any new field has to be read above this check.
    if (object.isNull("shortName")) {
      return;
    }
    this.shortName = object.getString("shortName");
  }
  
  public void toJson(JSONObject object)
    throws JSONException
  {
    object.put("teamId", this.teamId);
    // A null name omits the key rather than writing JSON null.
    if (this.name != null) {
      object.put("name", this.name);
    }
    if (this.shortName == null) {
      return;
    }
    object.put("shortName", this.shortName);
  }
}

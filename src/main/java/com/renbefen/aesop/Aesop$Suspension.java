/*
 * Carries a reason and description string pair to and from JSON. Each is read only when present
 * and non-null and written only when non-null, so absent keys stay absent.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$Suspension
  implements Serializable
{
  public String description;
  public String reason;
  
  public void fromJson(JSONObject object)
    throws JSONException
  {
    if (!object.isNull("reason")) {
      this.reason = object.getString("reason");
    }
    // Because of the early return, a field added later must be read before this check.
    if (object.isNull("description")) {
      return;
    }
    this.description = object.getString("description");
  }
  
  public void toJson(JSONObject object)
    throws JSONException
  {
    if (this.reason != null) {
      object.put("reason", this.reason);
    }
    if (this.description == null) {
      return;
    }
    object.put("description", this.description);
  }
}

package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a team name and a photo name to the Tribun request base. The superclass fields are handled
 * first, then each string is read only when present and written only when non-null.
 */
public class Aesop$TribunChoosePhotoActionRequest
  extends Aesop$BaseTribunActionRequest
  implements Serializable
{
  public String photoName;
  public String teamName;
  
  @Override
  public void fromJson(JSONObject object)
    throws JSONException
  {
    super.fromJson(object);
    if (!object.isNull("teamName")) {
      this.teamName = object.getString("teamName");
    }
    // photoName is read last, behind an early return, so new fields belong above this check.
    if (object.isNull("photoName")) {
      return;
    }
    this.photoName = object.getString("photoName");
  }
  
  @Override
  public void toJson(JSONObject object)
    throws JSONException
  {
    super.toJson(object);
    if (this.teamName != null) {
      object.put("teamName", this.teamName);
    }
    if (this.photoName == null) {
      return;
    }
    object.put("photoName", this.photoName);
  }
}

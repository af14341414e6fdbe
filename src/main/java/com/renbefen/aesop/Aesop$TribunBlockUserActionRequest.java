/*
 * Adds a block flag and a target user id to the Tribun request base. On both read and write the
 * superclass fields come first. isBlock is always written, and userId only when it is non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunBlockUserActionRequest
  extends Aesop$BaseTribunActionRequest
  implements Serializable
{
  public boolean isBlock;
  public String userId;
  
  @Override
  public void fromJson(JSONObject object)
    throws JSONException
  {
    super.fromJson(object);
    if (!object.isNull("isBlock")) {
      this.isBlock = object.getBoolean("isBlock");
    }
    // Because of the early return, a new field must be read before this check.
    if (object.isNull("userId")) {
      return;
    }
    this.userId = object.getString("userId");
  }
  
  @Override
  public void toJson(JSONObject object)
    throws JSONException
  {
    super.toJson(object);
    object.put("isBlock", this.isBlock);
    if (this.userId == null) {
      return;
    }
    object.put("userId", this.userId);
  }
}

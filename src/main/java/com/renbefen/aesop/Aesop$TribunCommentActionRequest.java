package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a feed id and comment text to the Tribun request base. The superclass is handled first,
 * then each string is read when present and written only when non-null.
 */
public class Aesop$TribunCommentActionRequest
  extends Aesop$BaseTribunActionRequest
  implements Serializable
{
  public String feedId;
  public String text;
  
  @Override
  public void fromJson(JSONObject object)
    throws JSONException
  {
    super.fromJson(object);
    if (!object.isNull("feedId")) {
      this.feedId = object.getString("feedId");
    }
    // Because text is read after this early return, a new key must be read before the check.
    if (object.isNull("text")) {
      return;
    }
    this.text = object.getString("text");
  }
  
  @Override
  public void toJson(JSONObject object)
    throws JSONException
  {
    super.toJson(object);
    if (this.feedId != null) {
      object.put("feedId", this.feedId);
    }
    if (this.text == null) {
      return;
    }
    object.put("text", this.text);
  }
}

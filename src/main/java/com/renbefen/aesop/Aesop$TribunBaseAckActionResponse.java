/*
 * Extends the base response with a boolean result. fromJson and toJson run the superclass first
 * and then handle result, which is always written and stays false when absent.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunBaseAckActionResponse
  extends Aesop$BaseBilyonerActionResponse
  implements Serializable
{
  public boolean result;
  
  @Override
  public void fromJson(JSONObject object)
    throws JSONException
  {
    super.fromJson(object);
    if (object.isNull("result")) {
      return;
    }
    this.result = object.getBoolean("result");
  }
  
  @Override
  public void toJson(JSONObject object)
    throws JSONException
  {
    super.toJson(object);
    object.put("result", this.result);
  }
}

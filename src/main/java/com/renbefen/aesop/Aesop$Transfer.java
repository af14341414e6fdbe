/*
 * Moves a withdrawal record's five string fields between JSON and the object. Each field is read
 * only when present and non-null and written only when non-null, so absent keys stay absent after
 * a round trip. Every value, amount included, is held as a string, so no numeric parsing or
 * formatting happens here.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$Transfer
  implements Serializable
{
  public String amount;
  public String bankName;
  public String date;
  public String status;
  public String withdrawId;
  
  public void fromJson(JSONObject object)
    throws JSONException
  {
    if (!object.isNull("withdrawId")) {
      this.withdrawId = object.getString("withdrawId");
    }
    if (!object.isNull("date")) {
      this.date = object.getString("date");
    }
    if (!object.isNull("status")) {
      this.status = object.getString("status");
    }
    if (!object.isNull("amount")) {
      this.amount = object.getString("amount");
    }
    // bankName is read last, behind an early return, so a new field belongs above this check.
    if (object.isNull("bankName")) {
      return;
    }
    this.bankName = object.getString("bankName");
  }
  
  public void toJson(JSONObject object)
    throws JSONException
  {
    if (this.withdrawId != null) {
      object.put("withdrawId", this.withdrawId);
    }
    if (this.date != null) {
      object.put("date", this.date);
    }
    if (this.status != null) {
      object.put("status", this.status);
    }
    if (this.amount != null) {
      object.put("amount", this.amount);
    }
    // The early return only skips bankName, since the other four keys have already been written.
    if (this.bankName == null) {
      return;
    }
    object.put("bankName", this.bankName);
  }
}

/*
 * Maps a record of five optional strings and a cancelable flag to and from a flat JSON object.
 * Missing or null keys leave fields as they were, so a reused instance mixes old and new values.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * amount and wonAmount stay as the text received. Nothing here parses or validates them as
 * numbers.
 */
public class Aesop$Coupon implements Serializable
{
	public String cbsId;
	public String status;
	public String playDate;
	public String amount;
	public String wonAmount;
	public boolean cancelable;
	
	public void fromJson(JSONObject s) throws JSONException
	{
		if (!s.isNull("cbsId")) {
			cbsId = s.getString("cbsId");
		}
		if (!s.isNull("status")) {
			status = s.getString("status");
		}
		if (!s.isNull("playDate")) {
			playDate = s.getString("playDate");
		}
		if (!s.isNull("amount")) {
			amount = s.getString("amount");
		}
		if (!s.isNull("wonAmount")) {
			wonAmount = s.getString("wonAmount");
		}
		// cancelable reads as false when the key is absent, and getBoolean also accepts the
		// strings "true" and "false" in any case.
		if (!s.isNull("cancelable")) {
			cancelable = s.getBoolean("cancelable");
		}
	}

	public void toJson(JSONObject s) throws JSONException
	{
		if (cbsId != null) {
			s.put("cbsId", cbsId);
		}
		if (status != null) {
			s.put("status", status);
		}
		if (playDate != null) {
			s.put("playDate", playDate);
		}
		if (amount != null) {
			s.put("amount", amount);
		}
		if (wonAmount != null) {
			s.put("wonAmount", wonAmount);
		}
		// cancelable is always written, so false appears explicitly in the output.
		s.put("cancelable", cancelable);
	}
}

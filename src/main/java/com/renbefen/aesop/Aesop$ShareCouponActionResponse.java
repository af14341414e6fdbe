/*
 * Reply body for the ShareCoupon action, holding uuid, message and shareUrl after the superclass
 * fields.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ShareCouponActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable{
	public String uuid;
	public String message;
	public String shareUrl;
	public void fromJson(JSONObject response) throws JSONException {
		super.fromJson(response);
		// A key that is missing or JSON null is skipped and leaves the field as it was, which on a
		// fresh object means null.
		if(!response.isNull("uuid"))
			this.uuid=response.getString("uuid");
		if(!response.isNull("message"))
			this.message=response.getString("message");
		if(!response.isNull("shareUrl"))
			this.shareUrl=response.getString("shareUrl");
	}
	public void toJson(JSONObject response) throws JSONException {
		super.toJson(response);
		// toJson omits null fields instead of writing JSON null.
		if(this.uuid!=null)
			response.put("uuid", this.uuid);
		if(this.message!=null)
			response.put("message", this.message);
		if(this.shareUrl!=null)
			response.put("shareUrl", this.shareUrl);
	}
}

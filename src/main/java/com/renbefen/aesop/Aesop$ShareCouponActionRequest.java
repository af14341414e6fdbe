/*
 * Request body for the ShareCoupon action, carrying couponId and type after the superclass fields;
 * both strings are read only when present and not JSON null, and written only when non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ShareCouponActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable{
	public String couponId;
	public String type;
	public void fromJson(JSONObject response) throws JSONException {
		super.fromJson(response);
		if(!response.isNull("couponId"))
			this.couponId=response.getString("couponId");
		if(!response.isNull("type"))
			this.type=response.getString("type");
	}
	public void toJson(JSONObject response) throws JSONException {
		super.toJson(response);
		if(this.couponId!=null)
			response.put("couponId", this.couponId);
		if(this.type!=null)
			response.put("type", this.type);
	}
}

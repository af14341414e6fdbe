/*
 * Request body for GetCouponDetails: base request keys plus optional couponId and type strings.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetCouponDetailsActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {

	public String couponId;
	public String type;
	
	@Override
	public void fromJson(JSONObject jO) throws JSONException {
		super.fromJson(jO);
		if(!jO.isNull("couponId")) {
			this.couponId = jO.getString("couponId");
		}
		if(!jO.isNull("type")) {
			this.type = jO.getString("type");
		}
	}

	@Override
	public void toJson(JSONObject jO) throws JSONException {
		super.toJson(jO);
		// Each string is written only when non-null, so an unset couponId or type is absent from
		// the body rather than JSON null.
		if(this.couponId != null) {
			jO.put("couponId", this.couponId);
		}
		if(this.type != null) {
			jO.put("type", this.type);
		}
	}

}

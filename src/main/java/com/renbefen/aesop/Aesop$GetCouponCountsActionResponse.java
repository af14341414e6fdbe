/*
 * Carries four coupon counters, total, open, lost and won, read from and written to JSON after the
 * base response keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetCouponCountsActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

	public int lost;
	public int total;
	public int open;
	public int won;

	@Override
	public void fromJson(JSONObject jO) throws JSONException {
		super.fromJson(jO);
		// Each counter is read only when its key is present and non-null; otherwise it keeps its
		// value, 0 on a new object.
		if(!jO.isNull("total")) {
			this.total = jO.getInt("total");
		}
		if(!jO.isNull("open")) {
			this.open = jO.getInt("open");
		}
		if(!jO.isNull("lost")) {
			this.lost = jO.getInt("lost");
		}
		if(!jO.isNull("won")) {
			this.won = jO.getInt("won");
		}
	}

	@Override
	public void toJson(JSONObject jO) throws JSONException {
		super.toJson(jO);
		
		jO.put("total", this.total);
		
		jO.put("open", this.open);
		
		jO.put("lost", this.lost);
		
		jO.put("won", this.won);
	}

}

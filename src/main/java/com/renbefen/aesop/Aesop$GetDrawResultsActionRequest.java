/*
 * Request body that adds one optional drawId string to the base request fields. It is read with
 * getString and written only when set, so a null drawId leaves the key out of the JSON.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetDrawResultsActionRequest extends Aesop$BaseActionRequest implements Serializable {
	public String drawId;


	public Aesop$GetDrawResultsActionRequest() {
		super();
	}


	@Override
	public void fromJson(JSONObject _js) throws JSONException {
		super.fromJson(_js);

		if (!_js.isNull("drawId")) {
			this.drawId = _js.getString("drawId");
		}
	}


	@Override
	public void toJson(JSONObject _js) throws JSONException {
		super.toJson(_js);

		if (this.drawId != null) {
			_js.put("drawId", this.drawId);
		}
	}

}

/*
 * Reply that carries a drawId and a list of Aesop$LotteryType entries on top of the base response
 * fields. In each direction the base class is handled first, then drawId, then the types array.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetDrawResultsActionResponse extends Aesop$BaseActionResponse implements Serializable {
	public String drawId;
	public ArrayList<Aesop$LotteryType> types;


	public Aesop$GetDrawResultsActionResponse() {
		super();
	}


	@Override
	public void fromJson(JSONObject _js) throws JSONException {
		super.fromJson(_js);

		if (!_js.isNull("drawId")) {
			this.drawId = _js.getString("drawId");
		}

		// An absent or null types key leaves the field null. Otherwise each array element is
		// parsed by a fresh Aesop$LotteryType and added in array order, so an empty array gives an
		// empty list.
		if (!_js.isNull("types")) {
			this.types = new ArrayList<Aesop$LotteryType>();
			JSONArray _ja = _js.getJSONArray("types");

			for (int i = 0; i < _ja.length(); i++) {
				Aesop$LotteryType _jsTemp = new Aesop$LotteryType();
				_jsTemp.fromJson(_ja.getJSONObject(i));
				this.types.add(_jsTemp);
			}
		}
	}


	@Override
	public void toJson(JSONObject _js) throws JSONException {
		super.toJson(_js);

		if (this.drawId != null) {
			_js.put("drawId", this.drawId);
		}

		if (this.types != null) {
			JSONArray _ja = new JSONArray();
			for (int i = 0; i < this.types.size(); i++) {
				JSONObject _jsTemp = new JSONObject();
				this.types.get(i).toJson(_jsTemp);
				_ja.put(i, _jsTemp);
			}
			_js.put("types", _ja);
		}
	}

}

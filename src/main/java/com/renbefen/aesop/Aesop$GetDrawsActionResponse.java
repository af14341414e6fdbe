/*
 * Reply holding a list of Aesop$Draw on top of the base response fields, read and written through
 * org.json with each draw converting itself.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetDrawsActionResponse extends Aesop$BaseActionResponse implements Serializable {
	public ArrayList<Aesop$Draw> draws;


	public Aesop$GetDrawsActionResponse() {
		super();
	}


	@Override
	public void fromJson(JSONObject _js) throws JSONException {
		super.fromJson(_js);

		// Only a present, non-null key creates the list, so an empty array gives an empty list.
		// Each element must be a JSON object or getJSONObject throws.
		if (!_js.isNull("draws")) {
			this.draws = new ArrayList<Aesop$Draw>();
			JSONArray _ja = _js.getJSONArray("draws");

			for (int i = 0; i < _ja.length(); i++) {
				Aesop$Draw _jsTemp = new Aesop$Draw();
				_jsTemp.fromJson(_ja.getJSONObject(i));
				this.draws.add(_jsTemp);
			}
		}
	}


	@Override
	public void toJson(JSONObject _js) throws JSONException {
		super.toJson(_js);

		if (this.draws != null) {
			JSONArray _ja = new JSONArray();
			for (int i = 0; i < this.draws.size(); i++) {
				JSONObject _jsTemp = new JSONObject();
				this.draws.get(i).toJson(_jsTemp);
				_ja.put(i, _jsTemp);
			}
			_js.put("draws", _ja);
		}
	}

}

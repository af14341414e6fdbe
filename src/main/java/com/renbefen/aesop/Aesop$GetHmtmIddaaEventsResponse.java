/*
 * Reply with a list of Aesop$HmtmEvent and an optional hmtmMinBetRatio, added to the base response
 * fields and mapped to and from org.json after the base class handles its part.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetHmtmIddaaEventsResponse extends Aesop$BaseActionResponse implements Serializable {
	public ArrayList<Aesop$HmtmEvent> events;
	/**
	 * Boxed Double so that null can mark a ratio that was absent or JSON null, and such a ratio is
	 * not written back.
	 */
	public Double hmtmMinBetRatio;


	public Aesop$GetHmtmIddaaEventsResponse() {
		super();
	}


	@Override
	public void fromJson(JSONObject _js) throws JSONException {
		super.fromJson(_js);

		// Each event object is parsed by a fresh Aesop$HmtmEvent in array order.
		if (!_js.isNull("events")) {
			this.events = new ArrayList<Aesop$HmtmEvent>();
			JSONArray _ja = _js.getJSONArray("events");

			for (int i = 0; i < _ja.length(); i++) {
				Aesop$HmtmEvent _jsTemp = new Aesop$HmtmEvent();
				_jsTemp.fromJson(_ja.getJSONObject(i));
				this.events.add(_jsTemp);
			}
		}

		if (!_js.isNull("hmtmMinBetRatio")) {
			this.hmtmMinBetRatio = new Double(_js.getDouble("hmtmMinBetRatio"));
		}
	}


	@Override
	public void toJson(JSONObject _js) throws JSONException {
		super.toJson(_js);

		if (this.events != null) {
			JSONArray _ja = new JSONArray();
			for (int i = 0; i < this.events.size(); i++) {
				JSONObject _jsTemp = new JSONObject();
				this.events.get(i).toJson(_jsTemp);
				_ja.put(i, _jsTemp);
			}
			_js.put("events", _ja);
		}

		if (this.hmtmMinBetRatio != null) {
			_js.put("hmtmMinBetRatio", this.hmtmMinBetRatio);
		}
	}

}

/*
 * Reply holding football and basketball lists of Aesop$ScoresLeagueGroup and a list of puIds
 * strings, on top of the base response fields. Both directions handle the base class first, then
 * each key in turn. An absent or JSON-null key leaves its field null, and a null field writes no
 * key, so null and empty survive a round trip as different states.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetFollowedLiveScoresActionResponse extends Aesop$BaseActionResponse implements Serializable {
	public ArrayList<Aesop$ScoresLeagueGroup> football;
	public ArrayList<Aesop$ScoresLeagueGroup> basketball;
	public ArrayList<String> puIds;


	public Aesop$GetFollowedLiveScoresActionResponse() {
		super();
	}


	@Override
	public void fromJson(JSONObject _js) throws JSONException {
		super.fromJson(_js);

		if (!_js.isNull("football")) {
			this.football = new ArrayList<Aesop$ScoresLeagueGroup>();
			JSONArray _ja = _js.getJSONArray("football");

			for (int i = 0; i < _ja.length(); i++) {
				Aesop$ScoresLeagueGroup _jsTemp = new Aesop$ScoresLeagueGroup();
				_jsTemp.fromJson(_ja.getJSONObject(i));
				this.football.add(_jsTemp);
			}
		}

		if (!_js.isNull("basketball")) {
			this.basketball = new ArrayList<Aesop$ScoresLeagueGroup>();
			JSONArray _ja = _js.getJSONArray("basketball");

			for (int i = 0; i < _ja.length(); i++) {
				Aesop$ScoresLeagueGroup _jsTemp = new Aesop$ScoresLeagueGroup();
				_jsTemp.fromJson(_ja.getJSONObject(i));
				this.basketball.add(_jsTemp);
			}
		}

		// Unlike the group lists, puIds elements are read as plain strings with getString rather
		// than parsed as objects.
		if (!_js.isNull("puIds")) {
			this.puIds = new ArrayList<String>();
			JSONArray _ja = _js.getJSONArray("puIds");

			for (int i = 0; i < _ja.length(); i++) {
				this.puIds.add(_ja.getString(i));
			}
		}
	}


	@Override
	public void toJson(JSONObject _js) throws JSONException {
		super.toJson(_js);

		// Each group writes itself into a new JSONObject, which is then stored at index i.
		if (this.football != null) {
			JSONArray _ja = new JSONArray();
			for (int i = 0; i < this.football.size(); i++) {
				JSONObject _jsTemp = new JSONObject();
				this.football.get(i).toJson(_jsTemp);
				_ja.put(i, _jsTemp);
			}
			_js.put("football", _ja);
		}

		if (this.basketball != null) {
			JSONArray _ja = new JSONArray();
			for (int i = 0; i < this.basketball.size(); i++) {
				JSONObject _jsTemp = new JSONObject();
				this.basketball.get(i).toJson(_jsTemp);
				_ja.put(i, _jsTemp);
			}
			_js.put("basketball", _ja);
		}

		if (this.puIds != null) {
			JSONArray _ja = new JSONArray();
			for (int i = 0; i < this.puIds.size(); i++) {
				// Strings go straight into the array at index i, keeping list order, and no nested
				// JSONObject is built.
				_ja.put(i, this.puIds.get(i));
			}
			_js.put("puIds", _ja);
		}
	}

}

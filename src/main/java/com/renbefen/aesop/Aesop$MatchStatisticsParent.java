package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$MatchStatisticsParent implements Serializable {
	public Aesop$MatchStatistics homeStats;

	public Aesop$MatchStatistics awayStats;

	public void fromJson(JSONObject jo) throws JSONException {
		
		// Each side gets a new Aesop$MatchStatistics only when its key is present and not null.
		// Otherwise the field keeps its earlier value.
		if (jo.isNull("homeStats") == false) {
			homeStats = new Aesop$MatchStatistics();
			homeStats.fromJson(jo.getJSONObject("homeStats"));
		}
		
		if (jo.isNull("awayStats") == false) {
			awayStats = new Aesop$MatchStatistics();
			awayStats.fromJson(jo.getJSONObject("awayStats"));
		}
	}

	public void toJson(JSONObject jo) throws JSONException {
		
		// Each side is nested under its own key and is skipped entirely when null, so one side
		// can be written without the other.
		if (homeStats != null) {
			JSONObject hojHomeStats = new JSONObject();
			homeStats.toJson(hojHomeStats);
			jo.put("homeStats", hojHomeStats);
		}
		
		if (awayStats != null) {
			JSONObject aojAwayStats = new JSONObject();
			awayStats.toJson(aojAwayStats);
			jo.put("awayStats", aojAwayStats);
		}
	}

}

package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Element of Aesop$GetOnerimatikEventsActionResponse.suggestions: a suggested outcome of an event, which ActTuyoverdi
 * hands on to the Tüyo Verdi page whole. The page's like/dislike send puId and betType back.
 */
public class Aesop$OnerimatikSuggestion implements Serializable {
    public String puId;
    public String betType;
    public String homeTeamName;
    public String awayTeamName;

    public void fromJson(JSONObject jo) throws JSONException {
        if (!jo.isNull("puId")) {
            puId = jo.getString("puId");
        }
        if (!jo.isNull("betType")) {
            betType = jo.getString("betType");
        }
        if (!jo.isNull("homeTeamName")) {
            homeTeamName = jo.getString("homeTeamName");
        }
        if (!jo.isNull("awayTeamName")) {
            awayTeamName = jo.getString("awayTeamName");
        }
    }

    public void toJson(JSONObject jo) throws JSONException {
        jo.putOpt("puId", puId);
        jo.putOpt("betType", betType);
        jo.putOpt("homeTeamName", homeTeamName);
        jo.putOpt("awayTeamName", awayTeamName);
    }
}

/*
 * Detailed match record with an identifier, teams, four numbered groups of option string, status
 * number and winning flag, plus result, start and finish flags and score. fromJson reads each key
 * only when it is present and not JSON null, so absent keys leave fields as they were, which is 0
 * or false for primitives on a fresh object. toJson writes every primitive unconditionally but
 * skips null strings, so reading and then writing the same object can add keys that were not in
 * the input.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$SporTotoMatchDetail implements Serializable{
	public String puId;
	public String teams;
	public String option1;
	public int status1;
	public boolean isWinning1;
	public String option2;
	public int status2;
	public boolean isWinning2;
	public String option3;
	public int status3;
	public boolean isWinning3;
	public String option4;
	public int status4;
	public boolean isWinning4;
	public String result;
	public boolean matchStarted;
	public boolean matchFinished;
	public String score;
	public void fromJson(JSONObject response) throws JSONException {
		if(!response.isNull("puId"))
			this.puId=response.getString("puId");
		if(!response.isNull("teams"))
			this.teams=response.getString("teams");
		if(!response.isNull("option1"))
			this.option1=response.getString("option1");
		// The three keys of a group are read independently, so a group may arrive with only some
		// of them.
		if(!response.isNull("status1"))
			this.status1=response.getInt("status1");
		if(!response.isNull("isWinning1"))
			this.isWinning1=response.getBoolean("isWinning1");
		if(!response.isNull("option2"))
			this.option2=response.getString("option2");
		if(!response.isNull("status2"))
			this.status2=response.getInt("status2");
		if(!response.isNull("isWinning2"))
			this.isWinning2=response.getBoolean("isWinning2");
		if(!response.isNull("option3"))
			this.option3=response.getString("option3");
		if(!response.isNull("status3"))
			this.status3=response.getInt("status3");
		if(!response.isNull("isWinning3"))
			this.isWinning3=response.getBoolean("isWinning3");
		if(!response.isNull("option4"))
			this.option4=response.getString("option4");
		if(!response.isNull("status4"))
			this.status4=response.getInt("status4");
		if(!response.isNull("isWinning4"))
			this.isWinning4=response.getBoolean("isWinning4");
		// result and score are plain strings, stored exactly as received.
		if(!response.isNull("result"))
			this.result=response.getString("result");
		if(!response.isNull("matchStarted"))
			this.matchStarted=response.getBoolean("matchStarted");
		if(!response.isNull("matchFinished"))
			this.matchFinished=response.getBoolean("matchFinished");
		if(!response.isNull("score"))
			this.score=response.getString("score");
	}
	public void toJson(JSONObject response) throws JSONException {
		if(this.puId!=null)
			response.put("puId", this.puId);
		if(this.teams!=null)
			response.put("teams", this.teams);
		if(this.option1!=null)
			response.put("option1", this.option1);
		// Example: an object read from {"option1":"1"} writes option1, plus status1 to status4 as
		// 0 and all six booleans as false.
		response.put("status1", this.status1);
		response.put("isWinning1", this.isWinning1);
		if(this.option2!=null)
			response.put("option2", this.option2);
		response.put("status2", this.status2);
		response.put("isWinning2", this.isWinning2);
		if(this.option3!=null)
			response.put("option3", this.option3);
		response.put("status3", this.status3);
		response.put("isWinning3", this.isWinning3);
		if(this.option4!=null)
			response.put("option4", this.option4);
		response.put("status4", this.status4);
		response.put("isWinning4", this.isWinning4);
		if(this.result!=null)
			response.put("result", this.result);
		// matchStarted and matchFinished are written even when false, so a reader cannot tell an
		// unset flag from a false one.
		response.put("matchStarted", this.matchStarted);
		response.put("matchFinished", this.matchFinished);
		if(this.score!=null)
			response.put("score", this.score);
	}
}

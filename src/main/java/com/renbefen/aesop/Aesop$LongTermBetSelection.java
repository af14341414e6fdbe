/*
 * Holds one selection of a long-term bet, with identifier and code strings, a value and the banko
 * flag, and copies them to and from a JSONObject. The strings are optional in both directions.
 * banko is a primitive boolean that starts as false.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;



public class Aesop$LongTermBetSelection implements Serializable {

	/* Run-Time Data Members */
	
	public String puId;
	public String matchCode;
	public String betType;
	public String betCode;
	
	public String value;

	/** banko mu değil mi */
	public boolean banko;
	
	/* Init-Finit Handlers */

	public Aesop$LongTermBetSelection () {
	}


	/* JSON Methods */

	public void fromJson (JSONObject jo) throws JSONException {

		// Each key is copied only when present and non-null, so a reused instance keeps its
		// earlier values for keys the new JSON lacks.
		if (!jo.isNull("puId")) puId = jo.getString("puId");
			
		if (!jo.isNull("matchCode")) matchCode = jo.getString("matchCode");
			
		if (!jo.isNull("betType")) betType = jo.getString("betType");

		if (!jo.isNull("betCode")) betCode = jo.getString("betCode");

		if (!jo.isNull("value")) value = jo.getString("value");

		if (!jo.isNull("banko")) banko = jo.getBoolean("banko");

	}
	
	
	public void toJson (JSONObject jo) throws JSONException {

		if (puId != null) jo.put("puId", puId);

		if (matchCode != null) jo.put("matchCode", matchCode);

		if (betType != null) jo.put("betType", betType);

		if (betCode != null) jo.put("betCode", betCode);

		if (value != null) jo.put("value", value);

		// banko is always written, so an input without it serializes as false.
		jo.put("banko", banko);

	}

}

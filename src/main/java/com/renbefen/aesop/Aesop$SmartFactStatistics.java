/*
 * Holds a value and a prediction string and is the element type of the SmartStatisticsInfo lists;
 * fromJson skips missing or JSON-null keys and toJson writes only non-null fields, so reading then
 * writing keeps the same keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$SmartFactStatistics implements Serializable{
	public String value;
	public String prediction;
	public void fromJson(JSONObject response) throws JSONException {
		if(!response.isNull("value"))
			this.value=response.getString("value");
		if(!response.isNull("prediction"))
			this.prediction=response.getString("prediction");
	}
	public void toJson(JSONObject response) throws JSONException {
		if(this.value!=null)
			response.put("value", this.value);
		if(this.prediction!=null)
			response.put("prediction", this.prediction);
	}
}

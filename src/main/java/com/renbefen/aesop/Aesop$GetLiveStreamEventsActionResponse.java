/*
 * Response of the live stream events call, holding a list of Aesop$StreamEventList entries. Each
 * entry is converted through its own fromJson and toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetLiveStreamEventsActionResponse extends Aesop$BaseActionResponse
		implements Serializable
{
	public Aesop$GetLiveStreamEventsActionResponse()
	{
	}

	public java.util.ArrayList<Aesop$StreamEventList> streamEventList;

	public void fromJson(JSONObject obj) throws JSONException
	{
		super.fromJson(obj);

		// A missing or JSON null key leaves the list null. An empty array gives an empty list, and
		// every element must be a JSON object.
		if(!obj.isNull("streamEventList"))
		{
			streamEventList = new java.util.ArrayList<Aesop$StreamEventList>();
			JSONArray arr = obj.getJSONArray("streamEventList");
			for (int i = 0; i < arr.length(); i ++) {
				Aesop$StreamEventList item = new Aesop$StreamEventList();
				item.fromJson(arr.getJSONObject(i));
				streamEventList.add(item);
			}
		}
	}

	public void toJson(JSONObject obj) throws JSONException
	{
		super.toJson(obj);

		// The list is written back by index in the same order. A null list writes no key.
		if(streamEventList != null)
		{
			JSONArray arr = new JSONArray();
			for(int i=0;i<streamEventList.size();i++) {
				JSONObject n = new JSONObject();
				streamEventList.get(i).toJson(n);
				arr.put(i, n);
			}
			obj.put("streamEventList", arr);
		}
	}
}

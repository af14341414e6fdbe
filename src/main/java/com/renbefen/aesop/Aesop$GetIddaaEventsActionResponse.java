/*
 * Holds the response of the "GetIddaaEvents" exchange and converts it to and from org.json
 * objects. fromJson reads the base response fields first, then fills each field whose key is
 * present and not JSON null. It builds nested Aesop$Events, Aesop$Event and other typed objects
 * through their own fromJson. toJson mirrors this: it writes the base fields, then each non-null
 * field under the same key. Fields whose key is absent stay null, so callers must null-check every
 * one of them.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetIddaaEventsActionResponse extends Aesop$BaseActionResponse implements Serializable
{
	public Aesop$GetIddaaEventsActionResponse()
	{
	}

	/**
	 * One parsed block per key below. Each stays null unless the matching key held a JSON object.
	 */
	public Aesop$Events football;
	public Aesop$Events basketball;
	public Aesop$Events volleyball;
	public Aesop$Events handball;
	public Aesop$Events tennis;
	public Aesop$Events motorsport;
	public Aesop$Events duello;
	public Aesop$Events footballDuello;
	public Aesop$Events basketballDuello;
	/**
	 * Each list keeps the JSON array order. An empty array gives an empty list, not null.
	 */
	public java.util.ArrayList<Aesop$TopBet> topBets;
	public java.util.ArrayList<Aesop$PredefinedCouponParent> predefinedCoupons;
	public java.util.ArrayList<Aesop$Event> events;
	public java.util.ArrayList<Aesop$Event> duelloEvents;
	public java.util.ArrayList<String> tekMaclar;
	public java.util.ArrayList<String> theClosestMatches;
	/**
	 * Kept as a raw JSONObject with no typed parsing, so callers read its keys directly.
	 */
	public org.json.JSONObject betFilters;
	public org.json.JSONObject duelBetFilters;
	public Aesop$GetHmtmIddaaEventsResponse hmtmEvents;

	/**
	 * Fills this object from obj. A key that is missing or JSON null leaves its field untouched,
	 * so reusing an instance keeps values from an earlier parse. A key whose value has the wrong
	 * JSON type makes the matching getJSONObject or getJSONArray call throw JSONException, which
	 * stops the parse partway.
	 */
	public void fromJson(JSONObject obj) throws JSONException
	{
		// The base response fields are read first, so any failure there leaves every field below
		// unset.
		super.fromJson(obj);

		if(!obj.isNull("football"))
		{
			football = new Aesop$Events();
			football.fromJson(obj.getJSONObject("football"));
		}

		if(!obj.isNull("basketball"))
		{
			basketball = new Aesop$Events();
			basketball.fromJson(obj.getJSONObject("basketball"));
		}

		if(!obj.isNull("volleyball"))
		{
			volleyball = new Aesop$Events();
			volleyball.fromJson(obj.getJSONObject("volleyball"));
		}

		if(!obj.isNull("handball"))
		{
			handball = new Aesop$Events();
			handball.fromJson(obj.getJSONObject("handball"));
		}

		if(!obj.isNull("tennis"))
		{
			tennis = new Aesop$Events();
			tennis.fromJson(obj.getJSONObject("tennis"));
		}

		if(!obj.isNull("motorsport"))
		{
			motorsport = new Aesop$Events();
			motorsport.fromJson(obj.getJSONObject("motorsport"));
		}

		if(!obj.isNull("duello"))
		{
			duello = new Aesop$Events();
			duello.fromJson(obj.getJSONObject("duello"));
		}

		if(!obj.isNull("footballDuello"))
		{
			footballDuello = new Aesop$Events();
			footballDuello.fromJson(obj.getJSONObject("footballDuello"));
		}

		if(!obj.isNull("basketballDuello"))
		{
			basketballDuello = new Aesop$Events();
			basketballDuello.fromJson(obj.getJSONObject("basketballDuello"));
		}

		// Each array element must itself be a JSON object, or getJSONObject throws. For example, a
		// two-element array becomes a two-item list in the same order.
		if(!obj.isNull("topBets"))
		{
			topBets = new java.util.ArrayList<Aesop$TopBet>();
			JSONArray arr = obj.getJSONArray("topBets");
			for (int i = 0; i < arr.length(); i ++) {
				Aesop$TopBet item = new Aesop$TopBet();
				item.fromJson(arr.getJSONObject(i));
				topBets.add(item);
			}
		}

		if(!obj.isNull("predefinedCoupons"))
		{
			predefinedCoupons = new java.util.ArrayList<Aesop$PredefinedCouponParent>();
			JSONArray arr = obj.getJSONArray("predefinedCoupons");
			for (int i = 0; i < arr.length(); i ++) {
				Aesop$PredefinedCouponParent item = new Aesop$PredefinedCouponParent();
				item.fromJson(arr.getJSONObject(i));
				predefinedCoupons.add(item);
			}
		}

		if(!obj.isNull("events"))
		{
			events = new java.util.ArrayList<Aesop$Event>();
			JSONArray arr = obj.getJSONArray("events");
			for (int i = 0; i < arr.length(); i ++) {
				Aesop$Event item = new Aesop$Event();
				item.fromJson(arr.getJSONObject(i));
				events.add(item);
			}
		}

		if(!obj.isNull("duelloEvents"))
		{
			duelloEvents = new java.util.ArrayList<Aesop$Event>();
			JSONArray arr = obj.getJSONArray("duelloEvents");
			for (int i = 0; i < arr.length(); i ++) {
				Aesop$Event item = new Aesop$Event();
				item.fromJson(arr.getJSONObject(i));
				duelloEvents.add(item);
			}
		}

		// The elements are read with getString, so each one becomes a plain String rather than a
		// typed object.
		if(!obj.isNull("tekMaclar"))
		{
			tekMaclar = new java.util.ArrayList<String>();
			JSONArray arr = obj.getJSONArray("tekMaclar");
			for (int i = 0; i < arr.length(); i ++) {
				tekMaclar.add(arr.getString(i));
			}
		}

		if(!obj.isNull("theClosestMatches"))
		{
			theClosestMatches = new java.util.ArrayList<String>();
			JSONArray arr = obj.getJSONArray("theClosestMatches");
			for (int i = 0; i < arr.length(); i ++) {
				theClosestMatches.add(arr.getString(i));
			}
		}

		// The value is stored as the JSONObject held inside obj, not parsed into a type.
		if(!obj.isNull("betFilters"))
		{
			betFilters = obj.getJSONObject("betFilters");
		}

		if(!obj.isNull("duelBetFilters"))
		{
			duelBetFilters = obj.getJSONObject("duelBetFilters");
		}

		if(!obj.isNull("hmtmEvents"))
		{
			hmtmEvents = new Aesop$GetHmtmIddaaEventsResponse();
			hmtmEvents.fromJson(obj.getJSONObject("hmtmEvents"));
		}
	}

	/**
	 * Writes the fields back under the same keys fromJson reads. A null typed field or list
	 * produces no key at all, so the output of toJson can be fed back to fromJson.
	 */
	public void toJson(JSONObject obj) throws JSONException
	{
		super.toJson(obj);

		if(football != null)
		{
			JSONObject n = new JSONObject();
			football.toJson(n);
			obj.put("football", n);
		}

		if(basketball != null)
		{
			JSONObject n = new JSONObject();
			basketball.toJson(n);
			obj.put("basketball", n);
		}

		if(volleyball != null)
		{
			JSONObject n = new JSONObject();
			volleyball.toJson(n);
			obj.put("volleyball", n);
		}

		if(handball != null)
		{
			JSONObject n = new JSONObject();
			handball.toJson(n);
			obj.put("handball", n);
		}

		if(tennis != null)
		{
			JSONObject n = new JSONObject();
			tennis.toJson(n);
			obj.put("tennis", n);
		}

		if(motorsport != null)
		{
			JSONObject n = new JSONObject();
			motorsport.toJson(n);
			obj.put("motorsport", n);
		}

		if(duello != null)
		{
			JSONObject n = new JSONObject();
			duello.toJson(n);
			obj.put("duello", n);
		}

		if(footballDuello != null)
		{
			JSONObject n = new JSONObject();
			footballDuello.toJson(n);
			obj.put("footballDuello", n);
		}

		if(basketballDuello != null)
		{
			JSONObject n = new JSONObject();
			basketballDuello.toJson(n);
			obj.put("basketballDuello", n);
		}

		if(topBets != null)
		{
			JSONArray arr = new JSONArray();
			// Writing by index keeps list position i at array position i.
			for(int i=0;i<topBets.size();i++) {
				JSONObject n = new JSONObject();
				topBets.get(i).toJson(n);
				arr.put(i, n);
			}
			obj.put("topBets", arr);
		}

		if(predefinedCoupons != null)
		{
			JSONArray arr = new JSONArray();
			for(int i=0;i<predefinedCoupons.size();i++) {
				JSONObject n = new JSONObject();
				predefinedCoupons.get(i).toJson(n);
				arr.put(i, n);
			}
			obj.put("predefinedCoupons", arr);
		}

		if(events != null)
		{
			JSONArray arr = new JSONArray();
			for(int i=0;i<events.size();i++) {
				JSONObject n = new JSONObject();
				events.get(i).toJson(n);
				arr.put(i, n);
			}
			obj.put("events", arr);
		}

		if(duelloEvents != null)
		{
			JSONArray arr = new JSONArray();
			for(int i=0;i<duelloEvents.size();i++) {
				JSONObject n = new JSONObject();
				duelloEvents.get(i).toJson(n);
				arr.put(i, n);
			}
			obj.put("duelloEvents", arr);
		}

		if(tekMaclar != null)
		{
			JSONArray arr = new JSONArray();
			for(int i=0;i<tekMaclar.size();i++) {
				arr.put(i, tekMaclar.get(i));
			}
			obj.put("tekMaclar", arr);
		}

		if(theClosestMatches != null)
		{
			JSONArray arr = new JSONArray();
			for(int i=0;i<theClosestMatches.size();i++) {
				arr.put(i, theClosestMatches.get(i));
			}
			obj.put("theClosestMatches", arr);
		}

		// These two are put unconditionally. In org.json, putting a null value removes the key, so
		// a null filter still leaves the key absent.
		obj.put("betFilters", betFilters);

		obj.put("duelBetFilters", duelBetFilters);

		if(hmtmEvents != null)
		{
			JSONObject n = new JSONObject();
			hmtmEvents.toJson(n);
			obj.put("hmtmEvents", n);
		}
	}
}

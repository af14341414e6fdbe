/*
 * Groups five lists of value/prediction entries, keyed homeTeam, awayTeam, recentMatches, odds and
 * recommendations, and maps each list to and from a JSON array of objects. Every list is handled
 * the same way: fromJson builds a fresh ArrayList from the array and fills it by calling each
 * element's own fromJson, and toJson does the reverse. A list whose key is missing or JSON null is
 * left untouched, while an empty array gives an empty list, so null and empty mean different
 * things.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$SmartInfo implements Serializable{
	public ArrayList<Aesop$SmartFactIddaaEvents> homeTeam;
	public ArrayList<Aesop$SmartFactIddaaEvents> awayTeam;
	public ArrayList<Aesop$SmartFactIddaaEvents> recentMatches;
	public ArrayList<Aesop$SmartFactIddaaEvents> odds;
	public ArrayList<Aesop$SmartFactIddaaEvents> recommendations;
	public void fromJson(JSONObject response) throws JSONException {
		// The list is replaced, not appended to, so reading into the same object twice keeps only
		// the second array's items.
		if(!response.isNull("homeTeam")){
			this.homeTeam=new ArrayList<Aesop$SmartFactIddaaEvents>();
			// getJSONArray throws JSONException if the value is not an array, and getJSONObject
			// below throws if an element is not an object.
			JSONArray array=response.getJSONArray("homeTeam");
			for(int i=0;i<array.length();i++){
				Aesop$SmartFactIddaaEvents item=new Aesop$SmartFactIddaaEvents();
				JSONObject obj=array.getJSONObject(i);
				// Example: [{"value":"a"},{}] gives two items, the first with value "a" and the
				// second with both fields null.
				item.fromJson(obj);
				this.homeTeam.add(item);
			}
		}
		if(!response.isNull("awayTeam")){
			this.awayTeam=new ArrayList<Aesop$SmartFactIddaaEvents>();
			JSONArray array=response.getJSONArray("awayTeam");
			for(int i=0;i<array.length();i++){
				Aesop$SmartFactIddaaEvents item=new Aesop$SmartFactIddaaEvents();
				JSONObject obj=array.getJSONObject(i);
				item.fromJson(obj);
				this.awayTeam.add(item);
			}
		}
		if(!response.isNull("recentMatches")){
			this.recentMatches=new ArrayList<Aesop$SmartFactIddaaEvents>();
			JSONArray array=response.getJSONArray("recentMatches");
			for(int i=0;i<array.length();i++){
				Aesop$SmartFactIddaaEvents item=new Aesop$SmartFactIddaaEvents();
				JSONObject obj=array.getJSONObject(i);
				item.fromJson(obj);
				this.recentMatches.add(item);
			}
		}
		// odds is parsed with the same entry type as the other four lists.
		if(!response.isNull("odds")){
			this.odds=new ArrayList<Aesop$SmartFactIddaaEvents>();
			JSONArray array=response.getJSONArray("odds");
			for(int i=0;i<array.length();i++){
				Aesop$SmartFactIddaaEvents item=new Aesop$SmartFactIddaaEvents();
				JSONObject obj=array.getJSONObject(i);
				item.fromJson(obj);
				this.odds.add(item);
			}
		}
		if(!response.isNull("recommendations")){
			this.recommendations=new ArrayList<Aesop$SmartFactIddaaEvents>();
			JSONArray array=response.getJSONArray("recommendations");
			for(int i=0;i<array.length();i++){
				Aesop$SmartFactIddaaEvents item=new Aesop$SmartFactIddaaEvents();
				JSONObject obj=array.getJSONObject(i);
				item.fromJson(obj);
				this.recommendations.add(item);
			}
		}
	}
	public void toJson(JSONObject response) throws JSONException {
		// A null list writes no key at all, while an empty list writes [].
		if(this.homeTeam!=null){
			JSONArray array=new JSONArray();
			for(int i=0;i<this.homeTeam.size();i++){
				JSONObject obj=new JSONObject();
				Aesop$SmartFactIddaaEvents item=this.homeTeam.get(i);
				// Each element must be non-null, since its toJson is called directly.
				item.toJson(obj);
				// put(i, obj) fills slots in list order, so three items end up at indices 0, 1 and
				// 2 with no gaps.
				array.put(i, obj);
			}
			response.put("homeTeam", array);
		}
		if(this.awayTeam!=null){
			JSONArray array=new JSONArray();
			for(int i=0;i<this.awayTeam.size();i++){
				JSONObject obj=new JSONObject();
				Aesop$SmartFactIddaaEvents item=this.awayTeam.get(i);
				item.toJson(obj);
				array.put(i, obj);
			}
			response.put("awayTeam", array);
		}
		if(this.recentMatches!=null){
			JSONArray array=new JSONArray();
			for(int i=0;i<this.recentMatches.size();i++){
				JSONObject obj=new JSONObject();
				Aesop$SmartFactIddaaEvents item=this.recentMatches.get(i);
				item.toJson(obj);
				array.put(i, obj);
			}
			response.put("recentMatches", array);
		}
		if(this.odds!=null){
			JSONArray array=new JSONArray();
			for(int i=0;i<this.odds.size();i++){
				JSONObject obj=new JSONObject();
				Aesop$SmartFactIddaaEvents item=this.odds.get(i);
				item.toJson(obj);
				array.put(i, obj);
			}
			response.put("odds", array);
		}
		if(this.recommendations!=null){
			JSONArray array=new JSONArray();
			for(int i=0;i<this.recommendations.size();i++){
				JSONObject obj=new JSONObject();
				Aesop$SmartFactIddaaEvents item=this.recommendations.get(i);
				item.toJson(obj);
				array.put(i, obj);
			}
			response.put("recommendations", array);
		}
	}
}

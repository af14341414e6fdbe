/*
 * Holds five lists of statistics entries under the keys homeTeam, awayTeam, recentMatches, odds
 * and recommendations, with the same layout as SmartInfo but a different element type. fromJson
 * turns each JSON array into a new ArrayList by creating one element per array entry and letting
 * it read itself, and toJson builds a new JSONArray from each non-null list the same way. Keys
 * that are missing or JSON null leave the matching field as it was, so on a fresh object that list
 * stays null.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$SmartStatisticsInfo implements Serializable{
	public ArrayList<Aesop$SmartFactStatistics> homeTeam;
	public ArrayList<Aesop$SmartFactStatistics> awayTeam;
	public ArrayList<Aesop$SmartFactStatistics> recentMatches;
	public ArrayList<Aesop$SmartFactStatistics> odds;
	public ArrayList<Aesop$SmartFactStatistics> recommendations;
	public void fromJson(JSONObject response) throws JSONException {
		// Each present key gets a newly allocated list, discarding whatever the field held before.
		if(!response.isNull("homeTeam")){
			this.homeTeam=new ArrayList<Aesop$SmartFactStatistics>();
			JSONArray array=response.getJSONArray("homeTeam");
			// An empty array skips the loop and leaves an empty but non-null list.
			for(int i=0;i<array.length();i++){
				Aesop$SmartFactStatistics item=new Aesop$SmartFactStatistics();
				// Throws JSONException if an element is not an object; the list is already
				// assigned by then, so it stays partly filled.
				JSONObject obj=array.getJSONObject(i);
				item.fromJson(obj);
				this.homeTeam.add(item);
			}
		}
		if(!response.isNull("awayTeam")){
			this.awayTeam=new ArrayList<Aesop$SmartFactStatistics>();
			JSONArray array=response.getJSONArray("awayTeam");
			for(int i=0;i<array.length();i++){
				Aesop$SmartFactStatistics item=new Aesop$SmartFactStatistics();
				JSONObject obj=array.getJSONObject(i);
				item.fromJson(obj);
				this.awayTeam.add(item);
			}
		}
		if(!response.isNull("recentMatches")){
			this.recentMatches=new ArrayList<Aesop$SmartFactStatistics>();
			JSONArray array=response.getJSONArray("recentMatches");
			for(int i=0;i<array.length();i++){
				Aesop$SmartFactStatistics item=new Aesop$SmartFactStatistics();
				JSONObject obj=array.getJSONObject(i);
				item.fromJson(obj);
				this.recentMatches.add(item);
			}
		}
		if(!response.isNull("odds")){
			this.odds=new ArrayList<Aesop$SmartFactStatistics>();
			JSONArray array=response.getJSONArray("odds");
			for(int i=0;i<array.length();i++){
				Aesop$SmartFactStatistics item=new Aesop$SmartFactStatistics();
				JSONObject obj=array.getJSONObject(i);
				item.fromJson(obj);
				this.odds.add(item);
			}
		}
		// recommendations is read last, so an exception in an earlier list stops the method before
		// this key is reached.
		if(!response.isNull("recommendations")){
			this.recommendations=new ArrayList<Aesop$SmartFactStatistics>();
			JSONArray array=response.getJSONArray("recommendations");
			for(int i=0;i<array.length();i++){
				Aesop$SmartFactStatistics item=new Aesop$SmartFactStatistics();
				JSONObject obj=array.getJSONObject(i);
				item.fromJson(obj);
				this.recommendations.add(item);
			}
		}
	}
	public void toJson(JSONObject response) throws JSONException {
		// A null list produces no key at all, unlike an empty list, which produces an empty array.
		if(this.homeTeam!=null){
			JSONArray array=new JSONArray();
			for(int i=0;i<this.homeTeam.size();i++){
				JSONObject obj=new JSONObject();
				Aesop$SmartFactStatistics item=this.homeTeam.get(i);
				// Elements must be non-null, because toJson is called on each one.
				item.toJson(obj);
				// Indices follow list order, so two entries land at 0 and 1.
				array.put(i, obj);
			}
			response.put("homeTeam", array);
		}
		if(this.awayTeam!=null){
			JSONArray array=new JSONArray();
			for(int i=0;i<this.awayTeam.size();i++){
				JSONObject obj=new JSONObject();
				Aesop$SmartFactStatistics item=this.awayTeam.get(i);
				item.toJson(obj);
				array.put(i, obj);
			}
			response.put("awayTeam", array);
		}
		if(this.recentMatches!=null){
			JSONArray array=new JSONArray();
			for(int i=0;i<this.recentMatches.size();i++){
				JSONObject obj=new JSONObject();
				Aesop$SmartFactStatistics item=this.recentMatches.get(i);
				item.toJson(obj);
				array.put(i, obj);
			}
			response.put("recentMatches", array);
		}
		if(this.odds!=null){
			JSONArray array=new JSONArray();
			for(int i=0;i<this.odds.size();i++){
				JSONObject obj=new JSONObject();
				Aesop$SmartFactStatistics item=this.odds.get(i);
				item.toJson(obj);
				array.put(i, obj);
			}
			response.put("odds", array);
		}
		if(this.recommendations!=null){
			JSONArray array=new JSONArray();
			for(int i=0;i<this.recommendations.size();i++){
				JSONObject obj=new JSONObject();
				Aesop$SmartFactStatistics item=this.recommendations.get(i);
				item.toJson(obj);
				array.put(i, obj);
			}
			response.put("recommendations", array);
		}
	}
}

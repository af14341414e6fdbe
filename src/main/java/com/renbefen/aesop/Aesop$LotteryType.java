/*
 * Holds a lottery kind's description and its list of ticket strings, copied element by element
 * between JSON arrays and an ArrayList.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//-------------------------------------------------------------------------------------------------------------------
// Data Classes
//-------------------------------------------------------------------------------------------------------------------

public class Aesop$LotteryType implements Serializable {
	public String description;
	/**
	 * Null if the JSON had no tickets key or held JSON null; empty for an empty array.
	 */
	public ArrayList<String> tickets;

	public void fromJson(JSONObject obj) throws JSONException {
		if (!obj.isNull("description")) {
			this.description = obj.getString("description");
		}
		if (!obj.isNull("tickets")) {
			this.tickets = new ArrayList<String>();
			
			JSONArray ticketsArray = obj.getJSONArray("tickets");
			// The length is read once before the loop, since the array is not changed inside it.
			int ticketsArray_length = ticketsArray.length();
			
			for (int ticketsArray_i = 0; ticketsArray_i < ticketsArray_length; ticketsArray_i += 1) {
				String ticketsArray_item = ticketsArray.getString(ticketsArray_i);
				tickets.add(ticketsArray_item);
			}
		}
	}

	public void toJson(JSONObject obj) throws JSONException {
		if (description != null) {
			obj.put("description", description);
		}
		if (tickets != null) {
			JSONArray tickets_array = new JSONArray();
			int tickets_array_length = tickets.size();

			for (int i = 0; i < tickets_array_length; i += 1) {
				String tickets_array_item;
				tickets_array_item = tickets.get(i);
				// Index i matches the list position, so a two-item list is written as a
				// two-element array in the same order.
				tickets_array.put(i, tickets_array_item);
			}
			obj.put("tickets", tickets_array);
		}
	}
}

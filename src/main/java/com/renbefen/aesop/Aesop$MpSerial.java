/*
 * Holds a serial with its money, type and code strings and a nested list of tickets, and converts
 * it to and from a JSONObject. Each ticket is handed to Aesop$MpTicket: fromJson builds one per
 * array element, and toJson gives each a fresh JSONObject to fill. In both directions the three
 * scalar keys are handled before the ticket list.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A serial with its tickets nested as Aesop$MpTicket objects. money and serialCode are kept as
 * strings.
 */
public class Aesop$MpSerial implements Serializable {
    public String money;
    public String serialCode;
    public ArrayList<Aesop$MpTicket> serialTickets;
    public String type;

    public void fromJson(JSONObject obj) throws JSONException {
        if (!obj.isNull("money")) {
            this.money = obj.getString("money");
        }
        if (!obj.isNull("type")) {
            this.type = obj.getString("type");
        }
        if (!obj.isNull("serialCode")) {
            this.serialCode = obj.getString("serialCode");
        }
        // The list is created before its elements are read. A bad element leaves a partly
        // filled list.
        if (!obj.isNull("serialTickets")) {
            // serialTickets is set to the new empty list before getJSONArray runs, so a value that
            // is not an array throws and leaves the field empty rather than unchanged.
            this.serialTickets = new ArrayList();
            JSONArray array = obj.getJSONArray("serialTickets");
            for (int i = 0; i < array.length(); i++) {
                Aesop$MpTicket element = new Aesop$MpTicket();
                element.fromJson(array.getJSONObject(i));
                this.serialTickets.add(element);
            }
        }
    }

    public void toJson(JSONObject obj) throws JSONException {
        if (this.money != null) {
            obj.put("money", this.money);
        }
        if (this.type != null) {
            obj.put("type", this.type);
        }
        if (this.serialCode != null) {
            obj.put("serialCode", this.serialCode);
        }
        // A null list is left out entirely, while an empty list is written as [].
        if (this.serialTickets != null) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < this.serialTickets.size(); i++) {
                JSONObject element = new JSONObject();
                this.serialTickets.get(i).toJson(element);
                array.put(i, element);
            }
            obj.put("serialTickets", array);
        }
    }
}

/*
 * Body of the long-term play request. Besides the fields handled by
 * Aesop$BaseBilyonerActionRequest, it carries misli, a list of Aesop$LongTermBetSelection entries,
 * a list of integers under system and an optional tribunParentCouponId. fromJson and toJson each
 * run the base class first and then map these keys. Each bet selection converts itself through its
 * own fromJson or toJson.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlayLongTermIddaaActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {

    public int misli;
    public ArrayList<Aesop$LongTermBetSelection> betSelections;
    public ArrayList<Integer> system;
    public String tribunParentCouponId;

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        // Base fields are read before this class's own, from the same JSONObject; absent or null
        // keys below leave their fields unchanged.
        super.fromJson(json);
        if (!json.isNull("misli"))
            this.misli = json.getInt("misli");
        if (!json.isNull("betSelections")) {
            // A present key always gets a fresh list, dropping any earlier one. The field is set
            // before the loop, so if an element is not an object and getJSONObject throws, the
            // field holds the entries read so far.
            this.betSelections = new ArrayList<Aesop$LongTermBetSelection>();
            JSONArray betSelectionJsonArray = json.getJSONArray("betSelections");
            for (int i = 0; i < betSelectionJsonArray.length(); i++) {
                Aesop$LongTermBetSelection entry = new Aesop$LongTermBetSelection();
                entry.fromJson(betSelectionJsonArray.getJSONObject(i));
                this.betSelections.add(entry);
            }
        }
        if (!json.isNull("system")) {
            this.system = new ArrayList<>();
            JSONArray systemJsonArray = json.getJSONArray("system");
            for (int i = 0; i < systemJsonArray.length(); i++) {
                // Each element must be readable as an int; for example, the array [2, 3] gives a
                // list holding 2 and 3 in that order.
                this.system.add(new Integer(systemJsonArray.getInt(i)));
            }
        }
        if (!json.isNull("tribunParentCouponId"))
            this.tribunParentCouponId = json.getString("tribunParentCouponId");
    }

    @Override
    public void toJson(JSONObject json) throws JSONException {
        super.toJson(json);
        // misli is written even when it is 0, so a request always carries it.
        json.put("misli", this.misli);
        if (this.betSelections != null) {
            JSONArray betSelectionJsonArray = new JSONArray();
            // Elements must be non-null, since each one's toJson is called. A null list leaves the
            // key out, while an empty list writes an empty array.
            for (int i = 0; i < this.betSelections.size(); i++) {
                JSONObject entry = new JSONObject();
                this.betSelections.get(i).toJson(entry);
                // Index i matches the list index, so the JSON array keeps the list's order.
                betSelectionJsonArray.put(i, entry);
            }
            json.put("betSelections", betSelectionJsonArray);
        }
        if (this.system != null) {
            JSONArray systemJsonArray = new JSONArray();
            for (int i = 0; i < this.system.size(); i++) {
                systemJsonArray.put(i, this.system.get(i));
            }
            json.put("system", systemJsonArray);
        }
        if (this.tribunParentCouponId != null)
            json.put("tribunParentCouponId", this.tribunParentCouponId);
    }
}

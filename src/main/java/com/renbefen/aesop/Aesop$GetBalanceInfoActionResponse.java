/*
 * Maps the balance-info reply: four amount fields kept as strings, a list of plain operator
 * strings, and a list of operator objects that parse themselves. Every field is optional. Reading
 * sets a field only when its key is present and not JSON null, and writing emits it only when
 * non-null, so absent keys stay absent after a round trip.
 */
package com.renbefen.aesop;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetBalanceInfoActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

    /**
     * Amounts stay as the strings received; this class does no numeric parsing or rounding.
     */
    public String withdrawableAmount;
    public String unWithdrawableAmount;
    public String quickWithdrawableAmount;
    public String totalAmount;
    /**
     * operators and operatorsExtended are filled separately from different keys, and nothing here
     * checks that they agree in length or order.
     */
    public ArrayList<String> operators;
    public ArrayList<Aesop$Operator> operatorsExtended;

    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        super.fromJson(jsonObject);
        if (!jsonObject.isNull("withdrawableAmount")) {
            withdrawableAmount = jsonObject.getString("withdrawableAmount");
        }
        if (!jsonObject.isNull("unWithdrawableAmount")) {
            unWithdrawableAmount = jsonObject.getString("unWithdrawableAmount");
        }
        if (!jsonObject.isNull("quickWithdrawableAmount")) {
            quickWithdrawableAmount = jsonObject.getString("quickWithdrawableAmount");
        }
        if (!jsonObject.isNull("totalAmount")) {
            totalAmount = jsonObject.getString("totalAmount");
        }
        if (!jsonObject.isNull("operators")) {
            // A new list is created whenever the key is present, replacing any earlier list. An
            // empty array gives an empty list rather than null.
            operators = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("operators");
            for (int i = 0; i < jsonArray.length(); i++) {
                operators.add(jsonArray.getString(i));
            }
        }
        if (!jsonObject.isNull("operatorsExtended")) {
            operatorsExtended = new ArrayList<>();
            JSONArray jsonArray = jsonObject.getJSONArray("operatorsExtended");
            for (int i = 0; i < jsonArray.length(); i++) {
                Aesop$Operator item = new Aesop$Operator();
                // Each element must be a JSON object; otherwise getJSONObject throws and the parse
                // stops.
                item.fromJson(jsonArray.getJSONObject(i));
                operatorsExtended.add(item);
            }
        }
    }

    @Override
    public void toJson(JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
        if (withdrawableAmount != null) {
            jsonObject.put("withdrawableAmount", withdrawableAmount);
        }
        if (unWithdrawableAmount != null) {
            jsonObject.put("unWithdrawableAmount", unWithdrawableAmount);
        }
        if (quickWithdrawableAmount != null) {
            jsonObject.put("quickWithdrawableAmount", quickWithdrawableAmount);
        }
        if (totalAmount != null) {
            jsonObject.put("totalAmount", totalAmount);
        }
        if (operators != null) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < operators.size(); i++) {
                // Indices count up from zero, so the strings keep their list order in the array.
                jsonArray.put(i, operators.get(i));
            }
            jsonObject.put("operators", jsonArray);
        }
        if (operatorsExtended != null) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < operatorsExtended.size(); i++) {
                JSONObject jsonObjectItem = new JSONObject();
                operatorsExtended.get(i).toJson(jsonObjectItem);
                jsonArray.put(i, jsonObjectItem);
            }
            jsonObject.put("operatorsExtended", jsonArray);
        }
    }
}

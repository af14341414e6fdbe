/*
 * Reads and writes the member profile returned by a login call: string details such as account
 * number, contact data, iban and balances, a supported team id and name, a user type and six
 * boolean flags. Both JSON methods call the superclass first, then handle the fields in
 * declaration order. The strings are optional and are dropped from the output when null. The int
 * and the booleans are primitives and are always written.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Member data returned by Login. The bilyoner session id and cookies come from the base class.
 */
public class Aesop$LoginActionResponse extends Aesop$BaseBilyonerActionResponse implements Serializable {

    public String accountNo;
    public String name;
    public String surname;
    public String email;
    public String phoneNumber;
    public String iban;
    /**
     * bakiye and bilyonPara are kept as the raw strings from the JSON and are never parsed as
     * numbers.
     */
    public String bakiye;
    public String bilyonPara;
    /**
     * supportedTeamId is 0 on a new instance and stays 0 when the key is missing.
     */
    public int supportedTeamId;
    public String supportedTeamName;
    public String userType;
    /**
     * All six flags start as false and change only when their key is present and non-null.
     */
    public boolean hasGlass;
    public boolean isHighSegment;
    public boolean isSpecialSegment;
    public boolean tribunCustomer;
    public boolean hasTribunAccess;
    public boolean shouldChangePassword;

    @Override
    public void fromJson(JSONObject jo) throws JSONException {
        // Fields are filled one by one in order. If getInt or getBoolean cannot convert a value, a
        // JSONException is thrown with the earlier fields already assigned.
        super.fromJson(jo);
        if (!jo.isNull("accountNo")) {
            accountNo = jo.getString("accountNo");
        }
        if (!jo.isNull("name")) {
            name = jo.getString("name");
        }
        if (!jo.isNull("surname")) {
            surname = jo.getString("surname");
        }
        if (!jo.isNull("email")) {
            email = jo.getString("email");
        }
        if (!jo.isNull("phoneNumber")) {
            phoneNumber = jo.getString("phoneNumber");
        }
        if (!jo.isNull("iban")) {
            iban = jo.getString("iban");
        }
        if (!jo.isNull("bakiye")) {
            bakiye = jo.getString("bakiye");
        }
        if (!jo.isNull("bilyonPara")) {
            bilyonPara = jo.getString("bilyonPara");
        }
        if (!jo.isNull("supportedTeamId")) {
            supportedTeamId = jo.getInt("supportedTeamId");
        }
        if (!jo.isNull("supportedTeamName")) {
            supportedTeamName = jo.getString("supportedTeamName");
        }
        if (!jo.isNull("userType")) {
            userType = jo.getString("userType");
        }
        if (!jo.isNull("hasGlass")) {
            hasGlass = jo.getBoolean("hasGlass");
        }
        if (!jo.isNull("isHighSegment")) {
            isHighSegment = jo.getBoolean("isHighSegment");
        }
        if (!jo.isNull("isSpecialSegment")) {
            isSpecialSegment = jo.getBoolean("isSpecialSegment");
        }
        if (!jo.isNull("tribunCustomer")) {
            tribunCustomer = jo.getBoolean("tribunCustomer");
        }
        if (!jo.isNull("hasTribunAccess")) {
            hasTribunAccess = jo.getBoolean("hasTribunAccess");
        }
        if (!jo.isNull("shouldChangePassword")) {
            shouldChangePassword = jo.getBoolean("shouldChangePassword");
        }
    }

    @Override
    public void toJson(JSONObject jo) throws JSONException {
        // Keys are only added to the caller's object, so any keys it already held that this class
        // does not write are kept.
        super.toJson(jo);
        if (accountNo != null) {
            jo.put("accountNo", accountNo);
        }
        if (name != null) {
            jo.put("name", name);
        }
        if (surname != null) {
            jo.put("surname", surname);
        }
        if (email != null) {
            jo.put("email", email);
        }
        if (phoneNumber != null) {
            jo.put("phoneNumber", phoneNumber);
        }
        if (iban != null) {
            jo.put("iban", iban);
        }
        if (bakiye != null) {
            jo.put("bakiye", bakiye);
        }
        if (bilyonPara != null) {
            jo.put("bilyonPara", bilyonPara);
        }
        // This is written unconditionally. A response parsed without supportedTeamId serializes
        // with "supportedTeamId":0, so a missing id and a real 0 look the same.
        jo.put("supportedTeamId", supportedTeamId);
        if (supportedTeamName != null) {
            jo.put("supportedTeamName", supportedTeamName);
        }
        if (userType != null) {
            jo.put("userType", userType);
        }
        // The six flags have no null state, so each is always present in the output, and false
        // also stands for a missing key on input.
        jo.put("hasGlass", hasGlass);
        jo.put("isHighSegment", isHighSegment);
        jo.put("isSpecialSegment", isSpecialSegment);
        jo.put("tribunCustomer", tribunCustomer);
        jo.put("hasTribunAccess", hasTribunAccess);
        jo.put("shouldChangePassword", shouldChangePassword);
    }
}

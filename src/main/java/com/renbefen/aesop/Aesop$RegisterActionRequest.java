/*
 * Registration request holding personal details as strings plus birthPlace as an int, layered on
 * the base request fields. fromJson and toJson both pass the same JSONObject to the base class
 * first and then handle their own keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$RegisterActionRequest extends Aesop$BaseActionRequest implements Serializable {
    public String name;
    public String surname;
    public String tckn;
    public String email;
    public String msisdn;
    public String birthdate;
    public String identitySerial;
    public String identitySerialNumber;
    public String fatherName;
    public String motherName;
    /**
     * birthPlace is a primitive, so an absent key leaves it at 0 and toJson still sends it. A
     * stored 0 cannot be told apart from a value that was never set.
     */
    public int birthPlace;

    public void fromJson(JSONObject json) throws JSONException {
        // The base fields are read first from the same object. A key here with the same name
        // as a base key would be read by both.
        super.fromJson(json);
        if (!json.isNull("name"))
            name = json.getString("name");
        if (!json.isNull("surname"))
            surname = json.getString("surname");
        if (!json.isNull("tckn"))
            tckn = json.getString("tckn");
        if (!json.isNull("email"))
            email = json.getString("email");
        if (!json.isNull("msisdn"))
            msisdn = json.getString("msisdn");
        if (!json.isNull("birthdate"))
            birthdate = json.getString("birthdate");
        if (!json.isNull("identitySerial"))
            identitySerial = json.getString("identitySerial");
        if (!json.isNull("identitySerialNumber"))
            identitySerialNumber = json.getString("identitySerialNumber");
        if (!json.isNull("fatherName"))
            fatherName = json.getString("fatherName");
        if (!json.isNull("motherName"))
            motherName = json.getString("motherName");
        // getInt accepts a number or a string that parses as one. Any other value throws
        // JSONException, and the fields read before it stay set.
        if (!json.isNull("birthPlace"))
            birthPlace = json.getInt("birthPlace");
    }

    public void toJson(JSONObject json) throws JSONException {
        // Base keys are written before the registration keys, so a key here with a base key's name
        // would replace the base value.
        super.toJson(json);
        if (name != null)
            json.put("name", name);
        if (surname != null)
            json.put("surname", surname);
        if (tckn != null)
            json.put("tckn", tckn);
        if (email != null)
            json.put("email", email);
        if (msisdn != null)
            json.put("msisdn", msisdn);
        if (birthdate != null)
            json.put("birthdate", birthdate);
        if (identitySerial != null)
            json.put("identitySerial", identitySerial);
        if (identitySerialNumber != null)
            json.put("identitySerialNumber", identitySerialNumber);
        if (fatherName != null)
            json.put("fatherName", fatherName);
        if (motherName != null)
            json.put("motherName", motherName);
        // Unlike the string fields, this put has no null check, so every serialized request
        // carries birthPlace, with 0 when it was never set.
        json.put("birthPlace", birthPlace);
    }
}

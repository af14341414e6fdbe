/*
 * Request body for a profile update: the parent request's fields plus contact and address strings
 * and two integer ids, each mapped to a JSON key of the same name. fromJson reads only keys that
 * are present and non-null, and toJson writes strings only when non-null.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$UpdateUserProfileActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {
    
    public String userName;
    public String address;
    public String zipCode;
    /**
     * The two int ids have no null state, so an unset id is 0 and is still sent.
     */
    public int cityId;
    public int teamId;
    public String phoneNumber;
    public String mobileNumber;
    public String email;
    
    @Override
    public void fromJson(JSONObject jsonObj) throws JSONException {
        // Parent fields are read first; a value of the wrong type for any key makes the getter
        // throw JSONException and leaves the later fields unread.
        super.fromJson(jsonObj);
        
        if (!jsonObj.isNull("userName")) {
            userName = jsonObj.getString("userName");
        }
        
        if (!jsonObj.isNull("address")) {
            address = jsonObj.getString("address");
        }
        
        if (!jsonObj.isNull("zipCode")) {
            zipCode = jsonObj.getString("zipCode");
        }
        
        if (!jsonObj.isNull("cityId")) {
            cityId = jsonObj.getInt("cityId");
        }
        
        if (!jsonObj.isNull("teamId")) {
            teamId = jsonObj.getInt("teamId");
        }
        
        if (!jsonObj.isNull("phoneNumber")) {
            phoneNumber = jsonObj.getString("phoneNumber");
        }
        
        if (!jsonObj.isNull("mobileNumber")) {
            mobileNumber = jsonObj.getString("mobileNumber");
        }
        
        if (!jsonObj.isNull("email")) {
            email = jsonObj.getString("email");
        }
    }
    
    @Override
    public void toJson(JSONObject jsonObj) throws JSONException {
        super.toJson(jsonObj);
        
        if (userName != null) {
            jsonObj.put("userName", userName);
        }
        
        if (address != null) {
            jsonObj.put("address", address);
        }
        
        if (zipCode != null) {
            jsonObj.put("zipCode", zipCode);
        }
        
        // Written unconditionally, so an input without cityId or teamId round-trips as 0 for that
        // key.
        jsonObj.put("cityId", cityId);
        
        jsonObj.put("teamId", teamId);
        
        if (phoneNumber != null) {
            jsonObj.put("phoneNumber", phoneNumber);
        }
        
        if (mobileNumber != null) {
            jsonObj.put("mobileNumber", mobileNumber);
        }
        
        if (email != null) {
            jsonObj.put("email", email);
        }
    }
}

/*
 * Carries oldPassword, newPassword and a keyVersion number on top of the session and cookie
 * fields. The passwords are left out when null, while keyVersion is always written and is 0 when
 * never set, so a missing key and 0 look the same.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$ChangePasswordActionRequest extends Aesop$BaseBilyonerActionRequest implements Serializable {

    public String oldPassword;
    public String newPassword;
    public int keyVersion;

    @Override
    public void fromJson(JSONObject jo) throws JSONException {
        super.fromJson(jo);
        if (!jo.isNull("oldPassword")) {
            oldPassword = jo.getString("oldPassword");
        }
        if (!jo.isNull("newPassword")) {
            newPassword = jo.getString("newPassword");
        }
        // getInt truncates a non-integer number, so 3.9 reads as 3.
        if (!jo.isNull("keyVersion")) {
            keyVersion = jo.getInt("keyVersion");
        }
    }

    @Override
    public void toJson(JSONObject jo) throws JSONException {
        super.toJson(jo);
        if (oldPassword != null) {
            jo.put("oldPassword", oldPassword);
        }
        if (newPassword != null) {
            jo.put("newPassword", newPassword);
        }
        jo.put("keyVersion", keyVersion);
    }
}

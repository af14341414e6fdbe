/*
 * Carries one boolean flag for the active-draw request, serialized along with the base request
 * keys.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetActiveDrawActionRequest extends Aesop$BaseActionRequest implements Serializable {

    public boolean onlyActive;

    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        super.fromJson(jsonObject);
        if (!jsonObject.isNull("onlyActive")) {
            onlyActive = jsonObject.getBoolean("onlyActive");
        }
    }

    @Override
    public void toJson(JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
        // Written every time because a primitive cannot be null. A flag that was never set, or
        // never read, goes out as false.
        jsonObject.put("onlyActive", onlyActive);
    }
}

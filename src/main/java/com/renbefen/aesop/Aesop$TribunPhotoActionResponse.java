/*
 * Wraps an optional photo as the result of an action response. fromJson lets the base response
 * read its keys first, then parses a non-null result object into a new photo; toJson mirrors this
 * by writing the base keys before the nested result.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunPhotoActionResponse extends Aesop$BaseActionResponse implements Serializable {

    public Aesop$TribunPhoto result;

    /**
     * An absent or null result leaves any earlier result in place.
     */
    public void fromJson(JSONObject jsonObject) throws JSONException {
        super.fromJson(jsonObject);
        if (!jsonObject.isNull("result")) {
            this.result = new Aesop$TribunPhoto();
            this.result.fromJson(jsonObject.getJSONObject("result"));
        }
    }

    public void toJson(JSONObject jsonObject) throws JSONException {
        super.toJson(jsonObject);
        if (this.result != null) {
            JSONObject oresult = new JSONObject();
            this.result.toJson(oresult);
            jsonObject.put("result", oresult);
        }
    }
}

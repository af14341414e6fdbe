/*
 * Runs one exchange under the action name "TribunRemovePhoto". connect serializes the request,
 * which holds only the base fields, to JSON text, posts it under that name and parses the reply
 * into a photo response whose result, when present, is a photo record.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunRemovePhoto extends Aesop$_Action {

    /**
     * Only the base request fields are sent; the caller sets them before calling connect.
     */
    public final Aesop$BaseTribunActionRequest request;

    public Aesop$TribunPhotoActionResponse response;

    public Aesop$TribunRemovePhoto() {
        super("TribunRemovePhoto");
        this.request = new Aesop$BaseTribunActionRequest();
    }

    private String serializeRequest() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        request.toJson(jsonObject);
        return jsonObject.toString();
    }

    private Aesop$TribunPhotoActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$TribunPhotoActionResponse result;

        result = new Aesop$TribunPhotoActionResponse();
        result.fromJson(new JSONObject(response));

        return result;
    }

    /**
     * response is replaced only once parsing succeeds; on a JSONException the earlier value
     * remains.
     */
    public void connect(Aesop$ActionComm actionComm) throws JSONException {
        String rawRequest;
        String rawResponse;

        rawRequest = serializeRequest();
        rawResponse = actionComm.post(this.actionName, rawRequest);

        response = deserializeResponse(rawResponse);
    }
}

/*
 * Executes the GetAllLiveScores action in three steps: serialize the request to JSON text, post it
 * through the channel under the inherited actionName, and parse the reply into a new response
 * object. Callers read response after connect returns.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetAllLiveScores extends Aesop$_Action {

    public final Aesop$GetAllLiveScoresActionRequest request;
    public Aesop$GetAllLiveScoresActionResponse response;

    public Aesop$GetAllLiveScores() {
        super("GetAllLiveScores");
        request = new Aesop$GetAllLiveScoresActionRequest();
    }

    private String serializeRequest() throws JSONException {
        JSONObject json = new JSONObject();
        request.toJson(json);
        return json.toString();
    }

    private Aesop$GetAllLiveScoresActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$GetAllLiveScoresActionResponse result = new Aesop$GetAllLiveScoresActionResponse();
        result.fromJson(new JSONObject(response));
        return result;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String request = serializeRequest();
        String response = comm.post(actionName, request);
        // The field changes only on success. A thrown post or a JSONException leaves the prior
        // value, which is null before the first success.
        this.response = deserializeResponse(response);
    }
}

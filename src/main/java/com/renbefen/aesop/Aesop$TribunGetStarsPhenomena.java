/*
 * Posts the TribunGetStarsPhenomena action, reusing the stars request and response types. connect
 * serializes request, sends it through Aesop$ActionComm under this action name, and parses the
 * reply into response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunGetStarsPhenomena extends Aesop$_Action {
    public final Aesop$TribunGetStarsActionRequest request = new Aesop$TribunGetStarsActionRequest();
    public Aesop$TribunGetStarsActionResponse response;

    /**
     * This name is what connect passes to post, while the request and response classes are the
     * ones shared with the stars types.
     */
    public Aesop$TribunGetStarsPhenomena() {
        super("TribunGetStarsPhenomena");
    }

    private String serializeRequest() throws JSONException
    {
        JSONObject requestJson = new JSONObject();
        this.request.toJson(requestJson);
        return requestJson.toString();
    }

    private Aesop$TribunGetStarsActionResponse deserializeResponse(String responseJson) throws JSONException
    {
        Aesop$TribunGetStarsActionResponse response = new Aesop$TribunGetStarsActionResponse();
        JSONObject json = new JSONObject(responseJson);
        response.fromJson(json);
        return response;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestString = serializeRequest();
        String responseString = comm.post(this.actionName, requestString);
        this.response = deserializeResponse(responseString);
    }
}

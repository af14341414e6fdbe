/*
 * Runs one request-response exchange under the action name given to the base constructor. The
 * caller fills the request fields, then connect turns the request into a JSON string and hands it
 * to the communicator's post together with that name. The returned text is parsed into a new
 * response object.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunPollFeed extends Aesop$_Action {

    public final Aesop$TribunPollFeedActionRequest request;

    public Aesop$TribunPollFeedActionResponse response;

    public Aesop$TribunPollFeed() {
        super("TribunPollFeed");
        this.request = new Aesop$TribunPollFeedActionRequest();
    }

    private String serializeRequest() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        request.toJson(jsonObject);
        return jsonObject.toString();
    }

    private Aesop$TribunPollFeedActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$TribunPollFeedActionResponse result;

        result = new Aesop$TribunPollFeedActionResponse();
        result.fromJson(new JSONObject(response));

        return result;
    }

    /**
     * The response field is assigned only after parsing succeeds, so a JSONException from a
     * malformed reply leaves the previous response in place.
     */
    public void connect(Aesop$ActionComm actionComm) throws JSONException {
        String rawRequest;
        String rawResponse;

        rawRequest = serializeRequest();
        rawResponse = actionComm.post(this.actionName, rawRequest);

        response = deserializeResponse(rawResponse);
    }
}

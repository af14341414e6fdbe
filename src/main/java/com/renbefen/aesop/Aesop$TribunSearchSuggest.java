/*
 * Runs one suggestion exchange under the action name given to the base constructor. connect
 * serializes the request, which holds scopes and a query, posts it through the communicator and
 * parses the reply into a new suggestion response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunSearchSuggest extends Aesop$_Action {

    public final Aesop$TribunSearchSuggestActionRequest request;

    public Aesop$TribunSearchSuggestActionResponse response;

    public Aesop$TribunSearchSuggest() {
        super("TribunSearchSuggest");
        this.request = new Aesop$TribunSearchSuggestActionRequest();
    }

    private String serializeRequest() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        request.toJson(jsonObject);
        return jsonObject.toString();
    }

    private Aesop$TribunSearchSuggestActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$TribunSearchSuggestActionResponse result;

        result = new Aesop$TribunSearchSuggestActionResponse();
        result.fromJson(new JSONObject(response));

        return result;
    }

    /**
     * response is assigned last, so a failure in serializing, posting or parsing leaves the
     * previous response unchanged.
     */
    public void connect(Aesop$ActionComm actionComm) throws JSONException {
        String rawRequest;
        String rawResponse;

        rawRequest = serializeRequest();
        rawResponse = actionComm.post(this.actionName, rawRequest);

        response = deserializeResponse(rawResponse);
    }
}

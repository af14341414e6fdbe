/*
 * Runs one search exchange under the action name given to the base constructor. connect writes the
 * request to a JSON string, posts it through the communicator and parses the reply into a new
 * response holding user and feed lists.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunSearch extends Aesop$_Action {

    /**
     * A final reference to a mutable request; set its count, offset, query and scope before
     * calling connect.
     */
    public final Aesop$TribunSearchActionRequest request;

    public Aesop$TribunSearchActionResponse response;

    public Aesop$TribunSearch() {
        super("TribunSearch");
        this.request = new Aesop$TribunSearchActionRequest();
    }

    private String serializeRequest() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        request.toJson(jsonObject);
        return jsonObject.toString();
    }

    private Aesop$TribunSearchActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$TribunSearchActionResponse result;

        result = new Aesop$TribunSearchActionResponse();
        result.fromJson(new JSONObject(response));

        return result;
    }

    /**
     * The parse step runs before the assignment, so a malformed reply throws and keeps the old
     * response.
     */
    public void connect(Aesop$ActionComm actionComm) throws JSONException {
        String rawRequest;
        String rawResponse;

        rawRequest = serializeRequest();
        rawResponse = actionComm.post(this.actionName, rawRequest);

        response = deserializeResponse(rawResponse);
    }
}

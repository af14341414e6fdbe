package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Action wrapper that holds a single request created up front and the last parsed response.
 */
public class Aesop$TribunCreateToken
        extends Aesop$_Action {

    /**
     * This action's request.
     */
    public final Aesop$TribunCreateTokenActionRequest request;

    /**
     * This action's response.
     */
    public Aesop$TribunCreateTokenActionResponse response;

    /**
     * Constructs a new TribunCreateToken
     */
    public Aesop$TribunCreateToken() {
        super("TribunCreateToken");
        request = new Aesop$TribunCreateTokenActionRequest();
    }

    /**
     * Serialize this action request.
     *
     * @return json string representing this action request.
     * @throws org.json.JSONException
     */
    private String serializeRequest() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        request.toJson(jsonObj);
        return jsonObj.toString();
    }

    /**
     * Deserialize this action response.
     *
     * @param responseString json string representation of this action response.
     * @throws org.json.JSONException
     */
    private Aesop$TribunCreateTokenActionResponse deserializeResponse(
            String responseString
    ) throws JSONException {
        Aesop$TribunCreateTokenActionResponse res = new Aesop$TribunCreateTokenActionResponse();
        // Throws JSONException if the reply is not a JSON object; no partial response is returned.
        res.fromJson(new JSONObject(responseString));
        return res;
    }

    /**
     * Connects the action with the given actionComm using the action's request.
     *
     * @param actionComm The actionComm to use to connect this action's request with.
     */
    public void connect(
            Aesop$ActionComm actionComm
    ) throws JSONException {
        String jsonString = serializeRequest();
        // Serialization happens at call time, so earlier edits to request are included. If post or
        // parsing throws, response keeps its earlier value.
        response = deserializeResponse(actionComm.post(actionName, jsonString));
    }
}

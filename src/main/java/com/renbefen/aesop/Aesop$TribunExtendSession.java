package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Action wrapper: one request made in the constructor, and the response from the last connect that
 * parsed.
 */
public class Aesop$TribunExtendSession
        extends Aesop$_Action {

    /**
     * This action's request.
     */
    public final Aesop$TribunExtendSessionActionRequest request;

    /**
     * This action's response.
     */
    public Aesop$TribunExtendSessionActionResponse response;

    /**
     * Constructs a new TribunExtendSession
     */
    public Aesop$TribunExtendSession() {
        super("TribunExtendSession");
        request = new Aesop$TribunExtendSessionActionRequest();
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
    private Aesop$TribunExtendSessionActionResponse deserializeResponse(
            String responseString
    ) throws JSONException {
        Aesop$TribunExtendSessionActionResponse res = new Aesop$TribunExtendSessionActionResponse();
        // Reply text that is not a JSON object throws JSONException here.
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
        // The request is serialized when connect runs. If post or parsing throws, the old response
        // is kept.
        response = deserializeResponse(actionComm.post(actionName, jsonString));
    }
}

package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Action wrapper: one request built in the constructor, plus the response from the latest
 * successful connect.
 */
public class Aesop$TribunCreateUser
        extends Aesop$_Action {

    /**
     * This action's request.
     */
    public final Aesop$TribunCreateUserActionRequest request;

    /**
     * This action's response.
     */
    public Aesop$TribunCreateUserActionResponse response;

    /**
     * Constructs a new TribunCreateUser
     */
    public Aesop$TribunCreateUser() {
        super("TribunCreateUser");
        request = new Aesop$TribunCreateUserActionRequest();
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
    private Aesop$TribunCreateUserActionResponse deserializeResponse(
            String responseString
    ) throws JSONException {
        Aesop$TribunCreateUserActionResponse res = new Aesop$TribunCreateUserActionResponse();
        // Non-object reply text makes new JSONObject throw JSONException before any field is read.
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
        // The request is read when connect runs, not at construction. On any exception from post
        // or parsing, response is not replaced.
        response = deserializeResponse(actionComm.post(actionName, jsonString));
    }
}

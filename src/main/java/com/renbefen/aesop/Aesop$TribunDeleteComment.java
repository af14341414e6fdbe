package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Action wrapper holding one request, created in the constructor, and the last parsed response.
 */
public class Aesop$TribunDeleteComment
        extends Aesop$_Action {

    /**
     * This action's request.
     */
    public final Aesop$TribunDeleteCommentActionRequest request;

    /**
     * This action's response.
     */
    public Aesop$TribunDeleteCommentActionResponse response;

    /**
     * Constructs a new TribunDeleteComment
     */
    public Aesop$TribunDeleteComment() {
        super("TribunDeleteComment");
        request = new Aesop$TribunDeleteCommentActionRequest();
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
    private Aesop$TribunDeleteCommentActionResponse deserializeResponse(
            String responseString
    ) throws JSONException {
        Aesop$TribunDeleteCommentActionResponse res = new Aesop$TribunDeleteCommentActionResponse();
        // Throws JSONException when the reply text is not a JSON object.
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
        // Request fields are serialized at this point, so set them before calling. A throw from
        // post or parsing leaves response unchanged.
        response = deserializeResponse(actionComm.post(actionName, jsonString));
    }
}

/*
 * Runs one remote call that sets whether comments are forbidden or allowed. The caller fills the
 * request fields and then calls connect. connect serializes the request to a JSON string, posts it
 * through the given Aesop$ActionComm under this action's name, and parses the reply into response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunForbidAllowComment extends Aesop$_Action {
    /**
     * Stays null until connect completes; if serializing, posting or parsing throws, the
     * assignment is skipped and the earlier value is kept.
     */
    public Aesop$TribunForbidAllowCommentActionResponse response = null;
    public final Aesop$TribunForbidAllowCommentActionRequest request = new Aesop$TribunForbidAllowCommentActionRequest();

    public Aesop$TribunForbidAllowComment() {
        super("TribunForbidAllowComment");
    }

    private String serializeRequest() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        request.toJson(jsonObject);

        return jsonObject.toString();
    }

    private Aesop$TribunForbidAllowCommentActionResponse deserializeResponse(String response) throws JSONException {
        Aesop$TribunForbidAllowCommentActionResponse actionResponse =
                new Aesop$TribunForbidAllowCommentActionResponse();
        JSONObject jsonReqObject = new JSONObject(response);
        actionResponse.fromJson(jsonReqObject);

        return actionResponse;
    }

    public void connect(Aesop$ActionComm actionComm) throws JSONException {
        String serializedRequest = serializeRequest();
        String serializedResponse = actionComm.post(actionName, serializedRequest);
        response = deserializeResponse(serializedResponse);
    }
}

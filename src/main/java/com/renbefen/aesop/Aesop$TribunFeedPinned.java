/*
 * Runs the TribunFeedPinned action, whose request carries only an isAdmin flag plus the base keys,
 * and parses the reply into a feed list. Callers fill request, call connect, and then read
 * response. connect serializes the request, posts it, and parses the reply text.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunFeedPinned extends Aesop$_Action {

    /**
     * Differs from the shared feed request: no paging or sort keys are sent.
     */
    public final Aesop$TribunFeedPinnedActionRequest request = new Aesop$TribunFeedPinnedActionRequest();
    /**
     * Null until the first connect completes without an exception.
     */
    public Aesop$TribunFeedActionResponse response;

    public Aesop$TribunFeedPinned()
    {
        super("TribunFeedPinned");
    }

    private String serializeRequest() throws JSONException
    {
        JSONObject json = new JSONObject();
        request.toJson(json);
        return json.toString();
    }

    private Aesop$TribunFeedActionResponse deserializeResponse(String message) throws JSONException
    {
        Aesop$TribunFeedActionResponse response = new Aesop$TribunFeedActionResponse();
        response.fromJson(new JSONObject(message));
        return response;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException
    {
        String requestMessage = serializeRequest();
        String responseMessage = comm.post(actionName, requestMessage);
        // Skipped when the post or the parse throws.
        response = deserializeResponse(responseMessage);
    }

}

/*
 * Runs the TribunFeedDetail action: the request names one feed by feedId, and the reply comes back
 * in the same list-shaped feed response as the other feed queries. The caller sets request.feedId,
 * calls connect, and then reads response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunFeedDetail extends Aesop$_Action {

    /**
     * Only feedId and the base request keys are sent for this action.
     */
    public final Aesop$TribunFeedDetailActionRequest request = new Aesop$TribunFeedDetailActionRequest();
    /**
     * The detail reply uses the list type, so a single entry arrives as a list in feeds.
     */
    public Aesop$TribunFeedActionResponse response;

    public Aesop$TribunFeedDetail()
    {
        super("TribunFeedDetail");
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
        // This line is skipped if the post or the parse throws, so the earlier response is kept.
        response = deserializeResponse(responseMessage);
    }

}

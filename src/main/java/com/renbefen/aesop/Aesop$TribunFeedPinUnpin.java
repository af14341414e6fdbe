/*
 * Runs the TribunFeedPinUnpin action, which names a feed and sets a pin flag. Unlike the feed
 * queries, its reply is parsed into an acknowledgement response rather than a feed list. The
 * caller sets request.feedId and request.isPin, calls connect, and then reads response.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunFeedPinUnpin extends Aesop$_Action {

    /**
     * isPin is always sent, so leaving it unset sends false.
     */
    public final Aesop$TribunFeedPinUnpinActionRequest request = new Aesop$TribunFeedPinUnpinActionRequest();
    /**
     * This is an acknowledgement type rather than the feed list type used by the query actions.
     */
    public Aesop$TribunBaseAckActionResponse response;

    public Aesop$TribunFeedPinUnpin()
    {
        super("TribunFeedPinUnpin");
    }

    private String serializeRequest() throws JSONException
    {
        JSONObject json = new JSONObject();
        request.toJson(json);
        return json.toString();
    }

    private Aesop$TribunBaseAckActionResponse deserializeResponse(String message) throws JSONException
    {
        Aesop$TribunBaseAckActionResponse response = new Aesop$TribunBaseAckActionResponse();
        response.fromJson(new JSONObject(message));
        return response;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException
    {
        String requestMessage = serializeRequest();
        String responseMessage = comm.post(actionName, requestMessage);
        // An exception from the post or the parse leaves the previous response in place.
        response = deserializeResponse(responseMessage);
    }

}

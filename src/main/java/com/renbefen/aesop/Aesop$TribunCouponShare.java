package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Action wrapper that owns one request, built in the constructor, and the most recently parsed
 * response.
 */
public class Aesop$TribunCouponShare
        extends Aesop$_Action {

    /**
     * This action's request.
     */
    public final Aesop$TribunCouponShareActionRequest request;

    /**
     * This action's response.
     */
    public Aesop$TribunCouponShareActionResponse response;

    /**
     * Constructs a new TribunCouponShare
     */
    public Aesop$TribunCouponShare() {
        super("TribunCouponShare");
        request = new Aesop$TribunCouponShareActionRequest();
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
    private Aesop$TribunCouponShareActionResponse deserializeResponse(
            String responseString
    ) throws JSONException {
        Aesop$TribunCouponShareActionResponse res = new Aesop$TribunCouponShareActionResponse();
        // new JSONObject throws JSONException when the reply text is not a JSON object.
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
        // The request is serialized only now, so edits made to request before connect are sent.
        // response is assigned only after the reply parses; if post or parsing throws, the
        // previous response stays.
        response = deserializeResponse(actionComm.post(actionName, jsonString));
    }
}

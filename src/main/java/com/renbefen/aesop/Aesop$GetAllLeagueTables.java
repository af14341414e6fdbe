/*
 * Performs the GetAllLeagueTables call. connect writes the request object into a new JSONObject,
 * sends its text with comm.post under the inherited actionName, and replaces response with the
 * parsed reply. The request reference is final, but its contents can be changed before connect.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$GetAllLeagueTables extends Aesop$_Action {

    public final Aesop$GetAllLeagueTablesRequest request;
    public Aesop$GetAllLeagueTablesResponse response;

    public Aesop$GetAllLeagueTables() {
        super("GetAllLeagueTables");
        request = new Aesop$GetAllLeagueTablesRequest();
    }

    private String serializeRequest() throws JSONException {
        JSONObject json = new JSONObject();
        request.toJson(json);
        return json.toString();
    }

    private Aesop$GetAllLeagueTablesResponse deserializeResponse(String response) throws JSONException {
        Aesop$GetAllLeagueTablesResponse result = new Aesop$GetAllLeagueTablesResponse();
        result.fromJson(new JSONObject(response));
        return result;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String request = serializeRequest();
        String response = comm.post(actionName, request);
        // Assigned only after post and parse both return, so a failure keeps the earlier response.
        this.response = deserializeResponse(response);
    }
}

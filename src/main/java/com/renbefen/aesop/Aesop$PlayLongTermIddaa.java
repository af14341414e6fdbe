/*
 * Runs one remote call named PlayLongTermIddaa. The caller fills the request object, calls connect
 * with a channel, and then reads the parsed reply from response. connect turns the request into a
 * JSON string, posts it through the given Aesop$ActionComm under the inherited actionName, and
 * parses the returned text into a new response object.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$PlayLongTermIddaa extends Aesop$_Action {

    public final Aesop$PlayLongTermIddaaActionRequest request = new Aesop$PlayLongTermIddaaActionRequest();
    /**
     * Stays null until a connect call finishes; each successful call replaces it.
     */
    public Aesop$PlayLongTermIddaaActionResponse response;

    public Aesop$PlayLongTermIddaa() {
        super("PlayLongTermIddaa");
    }

    private String serializeRequest() throws JSONException {
        JSONObject json = new JSONObject();
        this.request.toJson(json);
        return json.toString();
    }

    private Aesop$PlayLongTermIddaaActionResponse deserializeResponse(String jsonString) throws JSONException {
        Aesop$PlayLongTermIddaaActionResponse response = new Aesop$PlayLongTermIddaaActionResponse();
        JSONObject json = new JSONObject(jsonString);
        response.fromJson(json);
        return response;
    }

    public void connect(Aesop$ActionComm comm) throws JSONException {
        String requestJson = serializeRequest();
        String responseJson = comm.post(this.actionName, requestJson);
        // If posting or parsing throws, this assignment is skipped and response keeps its earlier
        // value.
        this.response = deserializeResponse(responseJson);
    }
}

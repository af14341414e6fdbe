package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one remote action. connect serializes the final request to JSON text, passes it with
 * actionName to comm.post, and parses the returned text into a new response. The caller fills the
 * request first, and response stays null until a reply parses.
 */
public class Aesop$TribunComplaint
  extends Aesop$_Action
{
  public final Aesop$TribunComplaintActionRequest request = new Aesop$TribunComplaintActionRequest();
  public Aesop$TribunComplaintActionResponse response;
  
  public Aesop$TribunComplaint()
  {
    super("TribunComplaint");
  }
  
  private Aesop$TribunComplaintActionResponse deserializeResponse(String json)
    throws JSONException
  {
    Aesop$TribunComplaintActionResponse parsed = new Aesop$TribunComplaintActionResponse();
    parsed.fromJson(new JSONObject(json));
    return parsed;
  }
  
  private String serializeRequest()
    throws JSONException
  {
    JSONObject requestObject = new JSONObject();
    this.request.toJson(requestObject);
    return requestObject.toString();
  }
  
  public void connect(Aesop$ActionComm comm)
    throws JSONException
  {
    String requestBody = serializeRequest();
    String responseBody = comm.post(this.actionName, requestBody);
    // Assignment happens only after parsing succeeds, so a JSONException leaves response as it
    // was.
    this.response = deserializeResponse(responseBody);
  }
}

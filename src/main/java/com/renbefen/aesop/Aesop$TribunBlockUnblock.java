/*
 * Runs one remote action. connect serializes the request to JSON text, passes it with actionName
 * to comm.post, and parses the returned text into a new response object. The request instance is
 * final and is filled by the caller before connect, and response stays null until connect
 * completes.
 */
package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunBlockUnblock
  extends Aesop$_Action
{
  public final Aesop$TribunBlockUserActionRequest request = new Aesop$TribunBlockUserActionRequest();
  public Aesop$TribunBlockUserActionResponse response;
  
  public Aesop$TribunBlockUnblock()
  {
    super("TribunBlockUnblock");
  }
  
  private Aesop$TribunBlockUserActionResponse deserializeResponse(String json)
    throws JSONException
  {
    Aesop$TribunBlockUserActionResponse parsed = new Aesop$TribunBlockUserActionResponse();
    // new JSONObject throws JSONException on text that is not a JSON object. The exception
    // propagates out of connect and leaves response unchanged.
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
    this.response = deserializeResponse(responseBody);
  }
}

package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one remote action. connect turns the request into JSON text, sends it with actionName
 * through comm.post, and parses the reply into a new response. The caller fills the final request
 * before connect, and response remains null until a reply parses.
 */
public class Aesop$TribunChoosePhoto
  extends Aesop$_Action
{
  public final Aesop$TribunChoosePhotoActionRequest request = new Aesop$TribunChoosePhotoActionRequest();
  public Aesop$TribunPhotoActionResponse response;
  
  public Aesop$TribunChoosePhoto()
  {
    super("TribunChoosePhoto");
  }
  
  private Aesop$TribunPhotoActionResponse deserializeResponse(String json)
    throws JSONException
  {
    Aesop$TribunPhotoActionResponse parsed = new Aesop$TribunPhotoActionResponse();
    // A reply that is not a JSON object makes this throw JSONException, so response keeps its
    // previous value.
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

package com.renbefen.aesop;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one remote action. connect serializes the final request to JSON text, posts it with
 * actionName through comm.post, and parses the returned text into a new response. The caller sets
 * the request fields beforehand, and response is null until connect completes.
 */
public class Aesop$TribunComment
  extends Aesop$_Action
{
  public final Aesop$TribunCommentActionRequest request = new Aesop$TribunCommentActionRequest();
  public Aesop$TribunCommentActionResponse response;
  
  public Aesop$TribunComment()
  {
    super("TribunComment");
  }
  
  private Aesop$TribunCommentActionResponse deserializeResponse(String json)
    throws JSONException
  {
    Aesop$TribunCommentActionResponse parsed = new Aesop$TribunCommentActionResponse();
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
    // If parsing throws JSONException, response is not assigned and keeps its earlier value.
    this.response = deserializeResponse(responseBody);
  }
}

package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the base response with one nested TribunFeedComment, which is read and written through
 * that class's own fromJson and toJson after the superclass fields.
 */
public class Aesop$TribunCommentActionResponse
  extends Aesop$BaseBilyonerActionResponse
  implements Serializable
{
  public Aesop$TribunFeedComment comment;
  
  @Override
  public void fromJson(JSONObject object)
    throws JSONException
  {
    super.fromJson(object);
    if (object.isNull("comment")) {
      return;
    }
    // A new comment object replaces any earlier one. getJSONObject throws JSONException if the
    // value is not an object.
    this.comment = new Aesop$TribunFeedComment();
    this.comment.fromJson(object.getJSONObject("comment"));
  }
  
  @Override
  public void toJson(JSONObject object)
    throws JSONException
  {
    super.toJson(object);
    // A null comment leaves the key out of the output.
    if (this.comment == null) {
      return;
    }
    JSONObject commentObject = new JSONObject();
    this.comment.toJson(commentObject);
    object.put("comment", commentObject);
  }
}

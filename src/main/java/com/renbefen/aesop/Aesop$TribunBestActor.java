/*
 * Converts a user summary between JSON and fields: an id, a name, a picture link and a follower
 * count. The three strings are written only when non-null, while followersCount is always written,
 * so a missing count comes back as 0.
 */
package com.renbefen.aesop;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Aesop$TribunBestActor
  implements Serializable
{
  public int followersCount;
  public String profilePictureUrl;
  public String userId;
  public String userName;
  
  public void fromJson(JSONObject object)
    throws JSONException
  {
    if (!object.isNull("userId")) {
      this.userId = object.getString("userId");
    }
    if (!object.isNull("userName")) {
      this.userName = object.getString("userName");
    }
    if (!object.isNull("profilePictureUrl")) {
      this.profilePictureUrl = object.getString("profilePictureUrl");
    }
    // Because followersCount sits after this early return, any new key must be read above it.
    if (object.isNull("followersCount")) {
      return;
    }
    this.followersCount = object.getInt("followersCount");
  }
  
  public void toJson(JSONObject object)
    throws JSONException
  {
    if (this.userId != null) {
      object.put("userId", this.userId);
    }
    if (this.userName != null) {
      object.put("userName", this.userName);
    }
    if (this.profilePictureUrl != null) {
      object.put("profilePictureUrl", this.profilePictureUrl);
    }
    // The count is written unconditionally, unlike the strings above it.
    object.put("followersCount", this.followersCount);
  }
}

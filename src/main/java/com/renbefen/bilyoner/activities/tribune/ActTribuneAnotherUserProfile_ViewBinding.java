/*
 * Extends the base profile binding so that it also binds and clears the push and follow buttons.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.view.View;

import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.statefulimage.TribuneFollowStatefulImageButton;
import com.renbefen.bilyoner.views.statefulimage.TribunePushStatefulImageButton;

public class ActTribuneAnotherUserProfile_ViewBinding<T extends ActTribuneAnotherUserProfile> extends BaseTribuneProfileActivity_ViewBinding<T> {
  public ActTribuneAnotherUserProfile_ViewBinding(T target, View source) {
    super(target, source);

    target.imageButtonPush = Utils.findRequiredViewAsType(source, R.id.imageButtonPush, "field 'imageButtonPush'", TribunePushStatefulImageButton.class);
    target.imageButtonFollow = Utils.findRequiredViewAsType(source, R.id.imageButtonFollow, "field 'imageButtonFollow'", TribuneFollowStatefulImageButton.class);
  }

  @Override public void unbind() {
    // Copied to a local before super.unbind, so these fields are cleared on the same instance
    // whatever the base does with its own reference.
    T target = this.target;
    super.unbind();

    target.imageButtonPush = null;
    target.imageButtonFollow = null;
  }
}

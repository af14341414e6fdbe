/*
 * Generated binding that looks up the edit text and icon by id under the source view and assigns
 * them to the target's fields. unbind clears them.
 */
package com.renbefen.bilyoner.views;

import android.view.View;
import android.widget.ImageView;

import com.renbefen.bilyoner.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PZTClickableIconEditText_ViewBinding<T extends PZTClickableIconEditText> implements Unbinder {
  protected T target;

  public PZTClickableIconEditText_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either view is missing or of the wrong type. The quoted field name is used in that
    // error.
    target.editText = Utils.findRequiredViewAsType(source, R.id.pzt_edit_text, "field 'editText'", PZTEditText.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editText = null;
    target.icon = null;

    this.target = null;
  }
}

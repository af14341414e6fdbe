/*
 * Binds the warning text view of FragMaxDateWarning at construction and clears it in unbind, which
 * throws when called a second time.
 */
package com.renbefen.bilyoner.fragments.upperMenu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.views.PZTTextView;

public class FragMaxDateWarning_ViewBinding<T extends FragMaxDateWarning>
  implements Unbinder
{
  protected T target;

  public FragMaxDateWarning_ViewBinding(T target, View view)
  {
    this.target = target;
    // Throws, naming 'textViewWarning', when the layout lacks this view or the view is not a
    // PZTTextView.
    target.textViewWarning = Utils.findRequiredViewAsType(view, 2131690033, "field 'textViewWarning'", PZTTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.textViewWarning = null;
    this.target = null;
  }
}

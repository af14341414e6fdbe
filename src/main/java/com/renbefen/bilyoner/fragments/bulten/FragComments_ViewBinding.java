/*
 * Butter Knife binding that fills FragComments' list and empty-text fields from the inflated
 * layout and clears them on unbind.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragComments_ViewBinding<T extends FragComments> implements Unbinder {
  protected T target;

  public FragComments_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is of another type.
    target.listViewComment = Utils.findRequiredViewAsType(source, R.id.listViewComment, "field 'listViewComment'", ListView.class);
    target.commentsEmpty = Utils.findRequiredViewAsType(source, R.id.commentsEmpty, "field 'commentsEmpty'", PZTTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listViewComment = null;
    target.commentsEmpty = null;

    this.target = null;
  }
}

/*
 * Looks up the four row views of ListAdapterIban$ViewHolder by id, with type checks, and assigns
 * them to its fields. unbind clears them again.
 */
package com.renbefen.bilyoner.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.IbanInputField;
import com.renbefen.bilyoner.views.IbanView;

public class ListAdapterIban$ViewHolder_ViewBinding<T extends ListAdapterIban$ViewHolder> implements Unbinder {
  protected T target;

  public ListAdapterIban$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the row or the view is not of the
    // expected type.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.imageView_ban, "field 'checkbox'", ImageView.class);
    target.ibanView = Utils.findRequiredViewAsType(source, R.id.ibanView, "field 'ibanView'", IbanView.class);
    target.ibanInputFieldEdit = Utils.findRequiredViewAsType(source, R.id.ibanInputField_edit, "field 'ibanInputFieldEdit'", IbanInputField.class);
    target.imageViewEdit = Utils.findRequiredViewAsType(source, R.id.imageView_edit, "field 'imageViewEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkbox = null;
    target.ibanView = null;
    target.ibanInputFieldEdit = null;
    target.imageViewEdit = null;

    this.target = null;
  }
}

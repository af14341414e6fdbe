/*
 * Finds the ListView that ActIbanList requires under source and stores it in listViewIban. unbind
 * clears that field and the target, and throws if called a second time.
 */
package com.renbefen.bilyoner.activities.hesabim;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class ActIbanList_ViewBinding<T extends ActIbanList> implements Unbinder {
  protected T target;

  public ActIbanList_ViewBinding(T target, View source) {
    this.target = target;

    target.listViewIban = Utils.findRequiredViewAsType(source, R.id.iban_list_view, "field 'listViewIban'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listViewIban = null;

    this.target = null;
  }
}

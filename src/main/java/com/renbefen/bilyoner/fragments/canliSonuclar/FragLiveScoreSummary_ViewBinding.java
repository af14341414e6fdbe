/*
 * Binds the summary fragment's expandable list from its root view by id and clears it in unbind,
 * which throws if called a second time.
 */
package com.renbefen.bilyoner.fragments.canliSonuclar;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FragLiveScoreSummary_ViewBinding<T extends FragLiveScoreSummary> implements Unbinder {
  protected T target;

  public FragLiveScoreSummary_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or wrongly typed list view fails here.
    target.listView = Utils.findRequiredViewAsType(source, 2131689758, "field 'listView'", ExpandableListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}

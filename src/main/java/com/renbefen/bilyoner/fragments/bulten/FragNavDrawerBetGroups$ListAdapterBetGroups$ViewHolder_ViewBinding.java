/*
 * Fills a row view holder's four fields from the row's view tree and clears them again in unbind.
 * Each lookup is required, so a missing id or a wrong view type fails when the row is created.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragNavDrawerBetGroups$ListAdapterBetGroups$ViewHolder_ViewBinding<T extends FragNavDrawerBetGroups$ListAdapterBetGroups$ViewHolder> implements Unbinder {
  protected T target;

  public FragNavDrawerBetGroups$ListAdapterBetGroups$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.subGroup = Utils.findRequiredViewAsType(source, R.id.subGroup, "field 'subGroup'", PZTTextView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", PZTTextView.class);
    target.list_item_text = Utils.findRequiredViewAsType(source, R.id.list_item_text, "field 'list_item_text'", PZTTextView.class);
    target.linearLayoutNewItem = Utils.findRequiredViewAsType(source, R.id.linearLayoutNewItem, "field 'linearLayoutNewItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.subGroup = null;
    target.group = null;
    target.list_item_text = null;
    target.linearLayoutNewItem = null;

    this.target = null;
  }
}

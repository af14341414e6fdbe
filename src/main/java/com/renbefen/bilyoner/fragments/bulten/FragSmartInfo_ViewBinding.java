/*
 * Binds FragSmartInfo's list and error text by id from the inflated layout and throws an
 * IllegalStateException naming the field if one is missing or has another type. unbind nulls both
 * fields and target, so a second call throws.
 */
package com.renbefen.bilyoner.fragments.bulten;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragSmartInfo_ViewBinding<T extends FragSmartInfo> implements Unbinder {
  protected T target;

  public FragSmartInfo_ViewBinding(T target, View source) {
    this.target = target;

    target.smartInfoList = Utils.findRequiredViewAsType(source, R.id.smartInfoList, "field 'smartInfoList'", ExpandableListView.class);
    target.textViewError = Utils.findRequiredViewAsType(source, R.id.textView_smartInfoError, "field 'textViewError'", PZTTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smartInfoList = null;
    target.textViewError = null;

    this.target = null;
  }
}

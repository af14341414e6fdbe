/*
 * Assigns the thirteen header views of ListAdapterPopulerBahis$ViewHolder from the row view and
 * releases them in unbind. Each view is found by id. Most are also type-checked, while
 * percentageView and divider are plain View fields and only need to exist.
 */
package com.renbefen.bilyoner.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.BetButton;
import com.renbefen.bilyoner.views.PZTTextView;

public class ListAdapterPopulerBahis$ViewHolder_ViewBinding<T extends ListAdapterPopulerBahis$ViewHolder> implements Unbinder {
  protected T target;

  public ListAdapterPopulerBahis$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.matchCode = Utils.findRequiredViewAsType(source, R.id.textView_matchCode, "field 'matchCode'", PZTTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.textView_name, "field 'name'", PZTTextView.class);
    target.league = Utils.findRequiredViewAsType(source, R.id.textView_league, "field 'league'", PZTTextView.class);
    target.mbs = Utils.findRequiredViewAsType(source, R.id.textView_mbs, "field 'mbs'", PZTTextView.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.textView_percentage, "field 'percentage'", PZTTextView.class);
    // No type is given because the field is a plain View, but the lookup still fails when the id
    // is missing.
    target.percentageView = Utils.findRequiredView(source, R.id.view_green, "field 'percentageView'");
    target.percentageLayout = Utils.findRequiredViewAsType(source, R.id.percentage_layout, "field 'percentageLayout'", LinearLayout.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
    target.betGroupColor = Utils.findRequiredViewAsType(source, R.id.layout_color, "field 'betGroupColor'", LinearLayout.class);
    target.betGroupCode = Utils.findRequiredViewAsType(source, R.id.textView_betGroupCode, "field 'betGroupCode'", PZTTextView.class);
    target.auType = Utils.findRequiredViewAsType(source, R.id.textView_auType, "field 'auType'", PZTTextView.class);
    target.betBtn = Utils.findRequiredViewAsType(source, R.id.betButton, "field 'betBtn'", BetButton.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first leaves target null. After the first call, every
    // field of the holder is null until it is bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.matchCode = null;
    target.name = null;
    target.league = null;
    target.mbs = null;
    target.percentage = null;
    target.percentageView = null;
    target.percentageLayout = null;
    target.rightLayout = null;
    target.betGroupColor = null;
    target.betGroupCode = null;
    target.auType = null;
    target.betBtn = null;
    target.divider = null;

    // Clearing target last is what makes the null check above work on later calls.
    this.target = null;
  }
}

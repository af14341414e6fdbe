/*
 * Binds and clears the row views of the match list holder. The constructor finds each of the seven
 * views in the inflated row by id and assigns it to its field; ButterKnife throws, naming the
 * field from the description text, if a view is missing or has another type. unbind nulls every
 * field and then drops the target.
 */
package com.renbefen.bilyoner.activities.kuponlarim;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

public class ActSporTotoCouponDetails$ListAdapterSporTotoCouponIddaa$ViewHolder_ViewBinding<T extends ActSporTotoCouponDetails$ListAdapterSporTotoCouponIddaa$ViewHolder> implements Unbinder {
  protected T target;

  public ActSporTotoCouponDetails$ListAdapterSporTotoCouponIddaa$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.matchName = Utils.findRequiredViewAsType(source, R.id.tvMatchName, "field 'matchName'", PZTTextView.class);
    target.matchNumber = Utils.findRequiredViewAsType(source, R.id.tvMatchNumber, "field 'matchNumber'", PZTTextView.class);
    target.bet1 = Utils.findRequiredViewAsType(source, R.id.tvBet1, "field 'bet1'", PZTTextView.class);
    target.betX = Utils.findRequiredViewAsType(source, R.id.tvBetX, "field 'betX'", PZTTextView.class);
    target.bet2 = Utils.findRequiredViewAsType(source, R.id.tvBet2, "field 'bet2'", PZTTextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'result'", PZTTextView.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btnStatus, "field 'btnStatus'", ImageButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After one unbind the target is null, so a second call throws instead of silently doing
    // nothing; each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.matchName = null;
    target.matchNumber = null;
    target.bet1 = null;
    target.betX = null;
    target.bet2 = null;
    target.result = null;
    target.btnStatus = null;

    this.target = null;
  }
}

/*
 * Connects the views of the inflated layout to the fields of ActBuyTicket and disconnects them
 * again, Butter Knife style. The constructor fills each field with a required lookup by resource
 * id, and unbind sets the same fields back to null once.
 */
package com.renbefen.bilyoner.activities.milliPiyango;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.ExpandableHeightGridView;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTTextView;

public class ActBuyTicket_ViewBinding<T extends ActBuyTicket> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: if a view is not found or has the wrong type, Butter Knife throws an
   * exception that names the field in the given description string. Any id missing from the layout
   * stops binding at that field.
   */
  public ActBuyTicket_ViewBinding(T target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scrollContainer, "field 'scrollContainer'", ScrollView.class);
    target.sellingInfoContainer = Utils.findRequiredViewAsType(source, R.id.layoutSellingInfo, "field 'sellingInfoContainer'", LinearLayout.class);
    target.milliPiyangoContainer = Utils.findRequiredViewAsType(source, R.id.layoutMilliPiyango, "field 'milliPiyangoContainer'", RelativeLayout.class);
    target.fullGrid = Utils.findRequiredViewAsType(source, R.id.grid10LiFull, "field 'fullGrid'", ExpandableHeightGridView.class);
    target.halfGrid = Utils.findRequiredViewAsType(source, R.id.grid5LiHalf, "field 'halfGrid'", ExpandableHeightGridView.class);
    target.quarterGrid = Utils.findRequiredViewAsType(source, R.id.grid2LiQuarter, "field 'quarterGrid'", ExpandableHeightGridView.class);
    target.textViewDrawName = Utils.findRequiredViewAsType(source, R.id.textDrawName, "field 'textViewDrawName'", PZTTextView.class);
    target.fullGridHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader10Li, "field 'fullGridHeader'", PZTTextView.class);
    target.halfGridHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader5Li, "field 'halfGridHeader'", PZTTextView.class);
    target.quarterGridHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader2Li, "field 'quarterGridHeader'", PZTTextView.class);
    target.ticketNumberFull = Utils.findRequiredViewAsType(source, R.id.txtTicketNumberFull, "field 'ticketNumberFull'", PZTButton.class);
    target.ticketNumberHalf = Utils.findRequiredViewAsType(source, R.id.txtTicketNumberHalf, "field 'ticketNumberHalf'", PZTButton.class);
    target.ticketNumberQuarter = Utils.findRequiredViewAsType(source, R.id.txtTicketNumberQuarter, "field 'ticketNumberQuarter'", PZTButton.class);
    target.countQuarterFares = Utils.findRequiredViewAsType(source, R.id.txtQuarterFares, "field 'countQuarterFares'", PZTTextView.class);
    target.countHalfFares = Utils.findRequiredViewAsType(source, R.id.txtHalfFares, "field 'countHalfFares'", PZTTextView.class);
    target.countFullFares = Utils.findRequiredViewAsType(source, R.id.txtFullFares, "field 'countFullFares'", PZTTextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'total'", PZTTextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.txtTotalAmount, "field 'totalAmount'", PZTTextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", PZTTextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.txtEmptyMessage, "field 'emptyView'", PZTTextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btnBuy, "field 'btnBuy'", PZTButton.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the same fields the constructor assigned, so the activity stops holding views from
    // this layout.
    target.progressBar = null;
    target.scrollContainer = null;
    target.sellingInfoContainer = null;
    target.milliPiyangoContainer = null;
    target.fullGrid = null;
    target.halfGrid = null;
    target.quarterGrid = null;
    target.textViewDrawName = null;
    target.fullGridHeader = null;
    target.halfGridHeader = null;
    target.quarterGridHeader = null;
    target.ticketNumberFull = null;
    target.ticketNumberHalf = null;
    target.ticketNumberQuarter = null;
    target.countQuarterFares = null;
    target.countHalfFares = null;
    target.countFullFares = null;
    target.total = null;
    target.totalAmount = null;
    target.amount = null;
    target.emptyView = null;
    target.btnBuy = null;

    // Clearing target marks this binding as used; it cannot be bound again.
    this.target = null;
  }
}

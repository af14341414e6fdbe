/*
 * Connects a ListAdapterPredefinedCoupons$ViewHolder to its row view. The constructor looks up six
 * views by id and assigns them to the holder's fields, and unbind sets those fields back to null.
 * Each binding can be unbound only once; a second call throws.
 */
package com.renbefen.bilyoner.adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTCheckBox;
import com.renbefen.bilyoner.views.PZTTextView;

public class ListAdapterPredefinedCoupons$ViewHolder_ViewBinding<T extends ListAdapterPredefinedCoupons$ViewHolder> implements Unbinder {
   protected T target;

   public ListAdapterPredefinedCoupons$ViewHolder_ViewBinding(T target, View source) {
      this.target = target;

      // findRequiredViewAsType throws when source lacks the id or the view is not of the given
      // class, and the quoted field name goes into that error message.
      target.couponName = Utils.findRequiredViewAsType(source, R.id.coupon_item_name, "field 'couponName'", PZTTextView.class);
      target.system = Utils.findRequiredViewAsType(source, R.id.coupon_item_system, "field 'system'", PZTTextView.class);
      target.columnCnt = Utils.findRequiredViewAsType(source, R.id.coupon_item_column_cnt, "field 'columnCnt'", PZTTextView.class);
      target.ratio = Utils.findRequiredViewAsType(source, R.id.coupon_item_ratio, "field 'ratio'", PZTTextView.class);
      target.eventLayout = Utils.findRequiredViewAsType(source, R.id.coupon_item_event_layout, "field 'eventLayout'", LinearLayout.class);
      target.btnTumu = Utils.findRequiredViewAsType(source, R.id.coupon_item_btn_tumu, "field 'btnTumu'", PZTCheckBox.class);
   }

   @Override public void unbind() {
      T target = this.target;
      // target also serves as the bound flag: it is nulled at the end of unbind, so a second call
      // reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.couponName = null;
      target.system = null;
      target.columnCnt = null;
      target.ratio = null;
      target.eventLayout = null;
      target.btnTumu = null;

      this.target = null;
   }
}

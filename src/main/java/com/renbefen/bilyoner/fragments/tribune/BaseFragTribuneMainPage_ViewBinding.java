/*
 * Binds the tribuneCoupon view of any BaseFragTribuneMainPage subclass from its root view. unbind
 * nulls the field and throws if the binding was already cleared.
 */
package com.renbefen.bilyoner.fragments.tribune;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.views.tribune.TribuneListCouponView;

public class BaseFragTribuneMainPage_ViewBinding<T extends BaseFragTribuneMainPage> implements Unbinder {
   protected T target;

   public BaseFragTribuneMainPage_ViewBinding(T target, View source) {
      this.target = target;
      // Throws if the layout lacks the id or the view is not a TribuneListCouponView.
      target.tribuneCoupon = Utils.findRequiredViewAsType(source, 2131690159, "field 'tribuneCoupon'", TribuneListCouponView.class);
   }

   @Override
   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.tribuneCoupon = null;
         this.target = null;
      }
   }
}

/*
 * Binds recyclerView and textViewNoComments of a FragSelectedCouponComment from its root view.
 * unbind nulls both and throws IllegalStateException on a second call.
 */
package com.renbefen.bilyoner.fragments.tribune;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorberix.mea.android.ui.views.MTSEndlessRecyclerView;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragSelectedCouponComment_ViewBinding<T extends FragSelectedCouponComment> implements Unbinder {
   protected T target;

   public FragSelectedCouponComment_ViewBinding(T target, View source) {
      this.target = target;
      // Throws, naming the quoted field, if the id is absent from the layout or the view is of
      // another type.
      target.recyclerView = Utils.findRequiredViewAsType(source, 2131690069, "field 'recyclerView'", MTSEndlessRecyclerView.class);
      target.textViewNoComments = Utils.findRequiredViewAsType(source, 2131690070, "field 'textViewNoComments'", PZTTextView.class);
   }

   @Override
   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.recyclerView = null;
         target.textViewNoComments = null;
         this.target = null;
      }
   }
}

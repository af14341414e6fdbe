/*
 * Fills a results row holder's index, matchName and result fields from the row view and clears
 * them on unbind. A second unbind throws IllegalStateException.
 */
package com.renbefen.bilyoner.fragments.sporToto;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.views.PZTTextView;

public class FragSporTotoResults$ListAdapterSporTotoResult$ViewHolder_ViewBinding<T extends FragSporTotoResults$ListAdapterSporTotoResult$ViewHolder> implements Unbinder {
   protected T target;

   public FragSporTotoResults$ListAdapterSporTotoResult$ViewHolder_ViewBinding(T target, View source) {
      this.target = target;
      // Each lookup throws if the row layout lacks the id or the view is not a PZTTextView, so
      // every row layout given to the holder must contain all three.
      target.index = Utils.findRequiredViewAsType(source, 2131690362, "field 'index'", PZTTextView.class);
      target.matchName = Utils.findRequiredViewAsType(source, 2131690263, "field 'matchName'", PZTTextView.class);
      target.result = Utils.findRequiredViewAsType(source, 2131690361, "field 'result'", PZTTextView.class);
   }

   @Override
   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.index = null;
         target.matchName = null;
         target.result = null;
         // Clearing target marks the binding as used, which the check above relies on.
         this.target = null;
      }
   }
}

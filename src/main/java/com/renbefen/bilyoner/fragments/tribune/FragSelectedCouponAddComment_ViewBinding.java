/*
 * Binds editTextComment and buttonSend of a FragSelectedCouponAddComment and attaches a
 * CommentSendClickListener to the button. unbind clears both fields and the listener, and throws
 * if the binding was already cleared.
 */
package com.renbefen.bilyoner.fragments.tribune;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTEditText;

import unnamed.CommentSendClickListener;

public class FragSelectedCouponAddComment_ViewBinding<T extends FragSelectedCouponAddComment> implements Unbinder {
   protected T target;
   private View buttonSend;

   public FragSelectedCouponAddComment_ViewBinding(T target, View source) {
      this.target = target;
      target.editTextComment = Utils.findRequiredViewAsType(source, 2131690067, "field 'editTextComment'", PZTEditText.class);
      // The send button is fetched once and used both for the target field, which castView checks
      // as a PZTButton, and for the click listener.
      View view = Utils.findRequiredView(source, 2131690068, "field 'buttonSend' and method 'onSendButtonClick'");
      target.buttonSend = Utils.castView(view, 2131690068, "field 'buttonSend'", PZTButton.class);
      // Held separately so unbind can detach the listener after the target's field is cleared.
      this.buttonSend = view;
      view.setOnClickListener(new CommentSendClickListener(this, target));
   }

   @Override
   public void unbind() {
      T target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         target.editTextComment = null;
         target.buttonSend = null;
         this.buttonSend.setOnClickListener(null);
         this.buttonSend = null;
         // Cleared last, which marks this binding as spent for the check above.
         this.target = null;
      }
   }
}

/*
 * Choice handler that only for choice -1 reports the stored message as added through the
 * fragment's comments callback; other choices do nothing.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponComment;

public final class CouponCommentSendListener implements ChoiceListener {
   final FragSelectedCouponComment comment;
   final String message;

   public CouponCommentSendListener(FragSelectedCouponComment comment, String message) {
      this.comment = comment;
      this.message = message;
   }

   public final void onChoice(int choice) {
      if(choice == -1) {
         // The index is read when the choice arrives, not when the listener is built.
         FragSelectedCouponComment.getCommentsCallback(this.comment).onCommentAdded(this.message, FragSelectedCouponComment.getSelectedCommentIndex(this.comment));
      }

   }
}

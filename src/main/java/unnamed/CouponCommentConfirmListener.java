/*
 * Choice handler that, only when the choice is -1, passes its stored message to the fragment's
 * comments callback as removed; any other choice value is ignored.
 */
package unnamed;

import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponComment;

public final class CouponCommentConfirmListener implements ChoiceListener {
   final FragSelectedCouponComment comment;
   final String message;

   public CouponCommentConfirmListener(FragSelectedCouponComment comment, String message) {
      this.comment = comment;
      this.message = message;
   }

   public final void onChoice(int choice) {
      if(choice == -1) {
         FragSelectedCouponComment.getCommentsCallback(this.comment).onCommentRemoved(this.message);
      }

   }
}

/*
 * Callback notified when a comment message is added at an index or removed.
 */
package unnamed;

public interface CommentActionListener2 {
     void onCommentAdded(String message, int index);

     void onCommentRemoved(String message);
}

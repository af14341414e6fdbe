/*
 * Receives comment text, either when it is picked or when it is removed.
 */
package unnamed;

public interface CommentActionListener {

	void onTextPicked(String comment);

	void onTextRemoved(String comment);
}

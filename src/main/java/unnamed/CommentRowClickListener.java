/*
 * Makes a tap anywhere on a comment row act as a tap on that row's bet button, which it finds
 * through the row's holder tag.
 */
package unnamed;

import android.view.View;

final class CommentRowClickListener implements View.OnClickListener {
    final MatchCommentAdapter adapter;

    CommentRowClickListener(MatchCommentAdapter matchCommentAdapter) {
        this.adapter = matchCommentAdapter;
    }

    @Override
    public final void onClick(View view) {
        ((CommentViewHolder) view.getTag()).betButton.performClick();
    }
}

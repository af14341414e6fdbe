package unnamed;

import com.renbefen.bilyoner.views.BetButton;
import com.renbefen.bilyoner.views.PZTTextView;

/**
 * Keeps one row's four child views, stored as the row's tag, so recycled rows skip the view
 * lookups.
 */
final class CommentViewHolder {
    PZTTextView writerText;
    PZTTextView betTypeText;
    PZTTextView commentText;
    BetButton betButton;
}

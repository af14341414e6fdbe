/*
 * Holds the views of one SelectableListAdapter row. The adapter fills the public view fields by id
 * right after constructing the holder, so it starts out empty.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.views.PZTTextView;

final class SelectableItemViewHolder {
    public PZTTextView numberText;
    public PZTTextView nameText;
    public View topDivider;
    public View bottomDivider;
    public View blankOverlay;
    final SelectableListAdapter owner;

    private SelectableItemViewHolder(SelectableListAdapter owner) {
        this.owner = owner;
    }

    // The byte argument is unused; it only distinguishes this constructor
    SelectableItemViewHolder(SelectableListAdapter owner, byte marker) {
        this(owner);
    }
}

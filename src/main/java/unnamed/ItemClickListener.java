/*
 * Forwards a tap to the owning SelectableListAdapter's listener, passing the row position captured
 * when getView attached it.
 */
package unnamed;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    final SelectableListAdapter owner;
    final int index;

    ItemClickListener(SelectableListAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        this.owner.listener.onItemSelected(this.index);
    }
}

/*
 * Lists selection entries as numbered rows and reports taps on a row's number to an
 * ItemSelectionListener. Each row reflects its entry's flags. A selected entry shows an overlay
 * and a blank number, and an active entry uses the normal colour. An inactive entry is highlighted
 * when the first active entry is locked; otherwise its number is made clickable while the adapter
 * is selectable. findSelectedIndex and isAllDisabled let callers query those flags.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;
import com.renbefen.bilyoner.R;
import android.support.v4.content.ContextCompat;

public final class SelectableListAdapter extends BaseAdapter {
    private int highlightColor, normalColor;
    private LayoutInflater inflater;
    /**
     * When false, getView attaches no new click listeners, so newly bound rows stop reporting
     * taps.
     */
    public boolean selectable = true;
    ItemSelectionListener listener;
    private ArrayList<SelectionState> items;

    @Override
    public final Object getItem(int position) {
        return this.getItemAt(position);
    }

    public SelectableListAdapter(Context context, ArrayList<SelectionState> selectionStateList, ItemSelectionListener listener) {
        this.inflater = LayoutInflater.from(context);
        // Both colours are resolved once here, and getView only switches between them.
        this.normalColor = ContextCompat.getColor(context, 2131558511);
        this.highlightColor = ContextCompat.getColor(context, 2131558455);
        this.items = selectionStateList;
        this.listener = listener;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    private SelectionState getItemAt(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SelectableItemViewHolder holder;
        View result;

        SelectionState item = this.getItemAt(position);
        if (convertView == null) {
            result = this.inflater.inflate(2130903294, parent, false);

            holder = new SelectableItemViewHolder(this, (byte) 0);

            holder.numberText = (PZTTextView) result.findViewById(R.id.pztnumbertext);
            holder.nameText = (PZTTextView) result.findViewById(R.id.pztnametext);
            holder.topDivider = result.findViewById(R.id.topdivider);
            holder.bottomDivider = result.findViewById(R.id.bottomdivider);
            holder.blankOverlay = result.findViewById(R.id.llsystembettingitem);

            result.setTag(holder);
        } else {
            result = convertView;
            holder = (SelectableItemViewHolder) result.getTag();
        }

        // Only the first row's top divider and the last row's bottom divider lose their
        // background; other rows keep whatever the layout or an earlier bind gave them.
        if (position == 0) {
            holder.topDivider.setBackgroundResource(0);
        } else if (position == getCount() - 1) {
            holder.bottomDivider.setBackgroundResource(0);
        }

        // Numbers are 1-based, so position 0 shows "1"; a selected entry shows an empty number
        // under its visible overlay instead.
        final String itemNumber = String.valueOf(position + 1);
        holder.blankOverlay.setVisibility(item.selected ? View.VISIBLE : View.GONE);

        holder.numberText.setText(item.selected ? "" : itemNumber);
        holder.nameText.setText(item.key);

        if (item.active) {
            holder.numberText.setTextColor(this.normalColor);
            holder.nameText.setTextColor(this.normalColor);
        } else {
            // The highlight applies when the first active entry found by findSelectedIndex is
            // locked; when no entry is active the result is -1 and the row stays eligible for a
            // click listener.
            boolean locked = false;
            int activeIndex = findSelectedIndex();
            if (activeIndex != -1) {
                if (getItemAt(activeIndex).locked) {
                    locked = true;
                }
            }

            if (locked) {
                holder.numberText.setTextColor(this.highlightColor);
                holder.nameText.setTextColor(this.highlightColor);
            } else if (!item.selected && selectable) {
                holder.numberText.setOnClickListener(new ItemClickListener(this, position));
            }
        }

        return result;
    }

    /**
     * Scans for the first entry whose active flag is set; for example, active entries at 2 and 4
     * give 2, and a list with no active entry gives -1.
     */
    public final int findSelectedIndex() {
        for (int i = 0; i < this.items.size(); i++)
            if (this.items.get(i).active) {
                return i;
            }

        return -1;
    }

    /**
     * Returns false at the first entry without selected set; an empty list returns true.
     */
    public final boolean isAllDisabled() {
        for (SelectionState selectionState : this.items)
            if (!selectionState.selected) {
                return false;
            }

        return true;
    }
}

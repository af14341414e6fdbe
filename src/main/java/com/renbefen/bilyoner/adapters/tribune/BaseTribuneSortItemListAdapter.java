/*
 * Backs a list of selectable text labels. Subclasses or callers fill the public items list, and
 * each row shows its label with a trailing drawable only when the item's selected flag is set.
 * getView inflates a row only when no recycled view is offered, stores the new ViewHolder in the
 * view's tag, and reads the holder back from the tag on reuse.
 */
package com.renbefen.bilyoner.adapters.tribune;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import android.support.v4.content.ContextCompat;
import unnamed.SelectableLabel;

public abstract class BaseTribuneSortItemListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The backing list is public and mutable; after changing it, callers must notify the adapter
     * themselves.
     */
    public List<SelectableLabel> items;

    public BaseTribuneSortItemListAdapter(Context context) {
        this.items = new ArrayList<>();
        this.context = context;
    }

    public final List<SelectableLabel> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow list order rather than item identity.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BaseTribuneSortItemListAdapter$ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(2130903260, viewGroup, false);
            holder = new BaseTribuneSortItemListAdapter$ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (BaseTribuneSortItemListAdapter$ViewHolder) view.getTag();
        }

        final SelectableLabel feedSortItem = items.get(i);
        holder.textView.setText(feedSortItem.label);

        // Both branches set the compound drawables, so a recycled row that showed the drawable
        // loses it when reused for an unselected item.
        if (items.get(i).selected) {
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, 2130838055), null);
        } else {
            holder.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        return view;
    }
}

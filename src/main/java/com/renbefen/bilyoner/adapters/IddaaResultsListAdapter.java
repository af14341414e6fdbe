/*
 * Lists official results one per row, showing only each entry's date in the platform's simple
 * one-line item layout. A recycled row is reused and only its text is set again.
 */
package com.renbefen.bilyoner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renbefen.Aesop;

import java.util.ArrayList;

/**
 * One row per day of official results, showing its date; the row opens that day's matches.
 */
public class IddaaResultsListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * The caller's list is held by reference. Changes to it appear after notifyDataSetChanged.
     */
    private final ArrayList<Aesop.OfficialResults> officialResultsList;

    public IddaaResultsListAdapter(Context context, ArrayList<Aesop.OfficialResults> officialResultsList) {
        this.officialResultsList = officialResultsList;
        // The inflater comes from the given context, so rows take that context's theme.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // An empty list gives no rows. A null list is not allowed, because size() would fail.
        return officialResultsList.size();
    }

    @Override
    public Object getItem(int position) {
        return officialResultsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled row is offered. Otherwise the old row's text is
            // overwritten.
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(officialResultsList.get(position).date);
        return convertView;
    }
}

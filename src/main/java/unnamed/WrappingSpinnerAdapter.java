/*
 * Spinner adapter over a list of strings that uses multiline text layouts for both the closed
 * spinner and its drop-down rows. Each drop-down row also posts a WrapTextRunnable to itself, so
 * the line settings are applied after the row is returned. Rows are reused from convertView when
 * one is offered.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;

import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;
import com.renbefen.bilyoner.R;

/**
 * Spinner adapter whose drop-down rows can wrap onto two lines.
 */
public final class WrappingSpinnerAdapter implements SpinnerAdapter {
    /**
     * Kept by reference, so later reads see changes the caller makes to the list.
     */
    private ArrayList<String> items;

    private final LayoutInflater inflater;

    public WrappingSpinnerAdapter(Context context, ArrayList<String> items) {
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    //<editor-fold desc="SpinnerAdapter implementation">
    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PZTTextView textView;
        if (convertView == null) {
            // The layout root must be a PZTTextView for the cast.
            textView = (PZTTextView) inflater.inflate(R.layout.multiline_textview_item, parent, false);
        } else {
            textView = (PZTTextView) convertView;
        }
        textView.setText(items.get(position));
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        PZTTextView textView;
        if (convertView == null) {
            textView = (PZTTextView) inflater.inflate(R.layout.multiline_dropdown_textview_item, parent, false);
        } else {
            textView = (PZTTextView) convertView;
        }
        textView.setText(items.get(position));
        // Posting defers the single-line and max-lines change to the view's message queue, so it
        // runs after this call returns; every bind, recycled rows included, posts a new runnable.
        textView.post(new WrapTextRunnable(this, textView));
        return textView;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observable) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
    //</editor-fold>
}

/*
 * Adapts a list of draws for a spinner-style widget, showing each draw's name in the first child
 * of a LinearLayout row. The closed view and the dropdown rows use separate layouts, and dropdown
 * rows get the stored text colour with no compound drawables. Items are the draw objects and ids
 * are their positions.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.renbefen.aesop.Aesop$Draw;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;
import android.support.v4.content.ContextCompat;

public final class DrawListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private ArrayList<Aesop$Draw> draws;
    /**
     * Resolved once from a colour resource in the constructor and applied only to newly inflated
     * dropdown rows.
     */
    int textColor;

    @Override
    public final Object getItem(int position) {
        return this.draws.get(position);
    }

    public DrawListAdapter(Context ctx, ArrayList<Aesop$Draw> draws) {
        // The list is kept by reference, so changes to it appear once the adapter is notified.
        this.draws = draws;
        this.inflater = (LayoutInflater) ctx.getSystemService("layout_inflater");
        this.textColor = ContextCompat.getColor(ctx, 2131558461);
    }

    @Override
    public final int getCount() {
        return this.draws.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        PZTTextView textView;
        View view;
        // Drawables and colour are set only on a fresh inflation; a recycled dropdown row keeps
        // them from when it was made, so only the text is rebound.
        if (convertView == null) {
            view = this.inflater.inflate(2130903247, parent, false);
            // Both layouts need a LinearLayout root whose first child is a PZTTextView, otherwise
            // these casts throw ClassCastException.
            textView = (PZTTextView) ((LinearLayout) view).getChildAt(0);
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            textView.setTextColor(this.textColor);
        } else {
            view = convertView;
            textView = (PZTTextView) ((LinearLayout) view).getChildAt(0);
        }

        textView.setText(this.draws.get(position).name);

        return view;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = this.inflater.inflate(2130903246, parent, false);
        } else {
            view = convertView;
        }

        ((PZTTextView) ((LinearLayout) view).getChildAt(0)).setText(this.draws.get(position).name);

        return view;
    }
}

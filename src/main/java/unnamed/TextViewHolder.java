/*
 * Recycler view holder that looks up the view with id textview once, so binding code can reuse it
 * without repeated lookups.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.R;
import android.support.v7.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    final PZTTextView textView;

    public TextViewHolder(View view) {
        super(view);
        this.textView = (PZTTextView) view.findViewById(R.id.textview);
    }
}

package unnamed;

import android.view.View;

import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.R;

/**
 * Row holder that keeps only the text view found under R.id.textview.
 */
public final class TextViewHolder extends adk {

    final PZTTextView textView;

    public TextViewHolder(View view) {
        super(view);
        // Throws ClassCastException if that view is not a PZTTextView.
        this.textView = (PZTTextView) view.findViewById(R.id.textview);
    }
}

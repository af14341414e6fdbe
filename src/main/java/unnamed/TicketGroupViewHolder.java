package unnamed;

import android.view.View;

import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.R;

/**
 * Holds the draw name title of a lottery type group row.
 */
final class TicketGroupViewHolder {
    PZTTextView titleText;

    private TicketGroupViewHolder(View v) {
        this.titleText = (PZTTextView) v.findViewById(R.id.txtdrawname);
    }

    // The byte argument is unused; it only distinguishes this constructor
    TicketGroupViewHolder(View view, byte marker) {
        this(view);
    }
}

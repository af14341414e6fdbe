/*
 * Holds the date and time text views of a date group header, looked up from the cell title and
 * subtitle ids when the header is inflated.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.R;

final class DateGroupViewHolder {
    PZTTextView dateText;
    PZTTextView timeText;

    private DateGroupViewHolder(View view) {
        this.dateText = (PZTTextView) view.findViewById(R.id.cell_title);
        this.timeText = (PZTTextView) view.findViewById(R.id.cell_subtitle);
    }

    DateGroupViewHolder(View view, byte b) {
        this(view);
    }
}

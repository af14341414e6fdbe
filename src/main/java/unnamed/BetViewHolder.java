/*
 * Holds the views of one long-term bet row, looked up once when the row is inflated and then kept
 * as the row's tag.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.renbefen.bilyoner.views.PZTCheckBox;
import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.R;

final class BetViewHolder {
    PZTCheckBox checkBox;
    PZTTextView codeView;
    PZTTextView descriptionView;
    LinearLayout rowLayout;

    private BetViewHolder(View view) {
        this.descriptionView = (PZTTextView) view.findViewById(R.id.description);
        this.codeView = (PZTTextView) view.findViewById(R.id.room_code);
        this.checkBox = (PZTCheckBox) view.findViewById(R.id.check_box);
        this.rowLayout = (LinearLayout) view.findViewById(R.id.row_layout);
    }

    /**
     * The byte argument is ignored; this package-visible constructor only forwards to the private
     * one.
     */
    BetViewHolder(View view, byte b) {
        this(view);
    }
}

/*
 * Caches a statistics group header's title view, found once when the header is inflated.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.renbefen.bilyoner.R;

final class StatisticsGroupViewHolder {
    TextView titleText;

    public StatisticsGroupViewHolder(View v) {
        this.titleText = (TextView) v.findViewById(R.id.tvstatsgrouptitle);
    }
}

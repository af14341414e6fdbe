/*
 * Makes a tap on a statistics row's title act as a tap on that row's bet button, so it goes
 * through the button's check handling.
 */
package unnamed;

import android.view.View;

final class RowClickListener implements View.OnClickListener {
    final StatisticsAdapter owner;
    final StatisticsChildViewHolder holder;

    RowClickListener(StatisticsAdapter owner, StatisticsChildViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        this.holder.betButton.performClick();
    }
}

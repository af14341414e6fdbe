/*
 * Makes a tap on a statistics row's bet container act as a tap on that row's bet button, so the
 * bet toggles.
 */
package unnamed;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {
    final StatisticsAdapter owner;
    final StatisticsChildViewHolder holder;

    ButtonClickListener(StatisticsAdapter owner, StatisticsChildViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        this.holder.betButton.performClick();
    }
}

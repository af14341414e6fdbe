/*
 * Lets a tap anywhere on a long-term bet row toggle its checkbox, which in turn runs the
 * checkbox's checked-change listener.
 */
package unnamed;

import android.view.View;

final class BetRowClickListener implements View.OnClickListener {
    final LongTermBetAdapter adapter;
    final BetViewHolder holder;

    BetRowClickListener(LongTermBetAdapter longTermBetAdapter, BetViewHolder betViewHolder) {
        this.adapter = longTermBetAdapter;
        this.holder = betViewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.checkBox.toggle();
    }
}

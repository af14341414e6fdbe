/*
 * Click listener with an empty body; a tap on a view it is set on is handled and has no effect.
 */
package unnamed;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
    final LongTermBetAdapter adapter;

    EmptyClickListener(LongTermBetAdapter longTermBetAdapter) {
        this.adapter = longTermBetAdapter;
    }

    @Override
    public final void onClick(View view) {
    }
}

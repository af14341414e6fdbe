/*
 * Keeps the coupon in step with a long-term bet checkbox: checking adds the group and its bet,
 * unchecking removes the group's entry by title, and a refused add puts the box back.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.Toast;
import com.renbefen.bilyoner.R;

final class BetCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final LongTermBetAdapter adapter;
    final int childPosition;
    final int groupPosition;

    BetCheckedChangeListener(LongTermBetAdapter longTermBetAdapter, int i, int i2) {
        this.adapter = longTermBetAdapter;
        this.groupPosition = i;
        this.childPosition = i2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            try {
                CouponState.addLongTerm(this.adapter.getGroupItem(this.groupPosition), this.adapter.getBet(this.groupPosition, this.childPosition));
            } catch (NoOddsException e) {
                Toast.makeText(this.adapter.context, R.string.method_not_allowed, Toast.LENGTH_LONG).show();
                // The listener is detached while the box is unchecked, otherwise setChecked(false)
                // would call back into this method and remove the group's coupon entry.
                compoundButton.setOnCheckedChangeListener(null);
                compoundButton.setChecked(false);
                compoundButton.setOnCheckedChangeListener(this);
            }
        } else {
            CouponState.removeLongTerm(this.adapter.getGroupItem(this.groupPosition).title);
        }
    }
}

/*
 * Click handler that turns quick withdraw mode on. It acts only while the quick flag is clear, and
 * it gives the two buttons the opposite backgrounds from AccountTypeSelectClick.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;

public final class AccountTypeToggleClick implements View.OnClickListener {
    final FragWithdraw withdraw;

    public AccountTypeToggleClick(FragWithdraw fragWithdraw) {
        this.withdraw = fragWithdraw;
    }

    @Override
    public final void onClick(View view) {
        if (!FragWithdraw.isQuickWithdraw(this.withdraw)) {
            FragWithdraw.getQuickButton(this.withdraw).setBackgroundResource(2130837734);
            FragWithdraw.getNormalButton(this.withdraw).setBackgroundResource(2130837735);
            // Negating here always stores true, because this branch runs only when the flag is
            // false.
            FragWithdraw.setQuickWithdraw(this.withdraw, !FragWithdraw.isQuickWithdraw(this.withdraw));
        }
    }
}

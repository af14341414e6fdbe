/*
 * Click handler that turns quick withdraw mode off. It acts only while the quick flag is set: it
 * swaps the two button backgrounds and stores the negated flag.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;

public final class AccountTypeSelectClick implements View.OnClickListener {
    final FragWithdraw withdraw;

    public AccountTypeSelectClick(FragWithdraw fragWithdraw) {
        this.withdraw = fragWithdraw;
    }

    @Override
    public final void onClick(View view) {
        if (FragWithdraw.isQuickWithdraw(this.withdraw)) {
            FragWithdraw.getQuickButton(this.withdraw).setBackgroundResource(2130837735);
            FragWithdraw.getNormalButton(this.withdraw).setBackgroundResource(2130837734);
            // Negating here always stores false, because this branch runs only when the flag is
            // true.
            FragWithdraw.setQuickWithdraw(this.withdraw, !FragWithdraw.isQuickWithdraw(this.withdraw));
        }
    }
}

/*
 * Confirm click on the withdraw screen that turns the typed amount into a number string and starts
 * either a quick or a normal withdraw, depending on the quick flag.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;

public final class WithdrawConfirmClick implements View.OnClickListener {
    final FragWithdraw withdraw;

    public WithdrawConfirmClick(FragWithdraw fragWithdraw) {
        this.withdraw = fragWithdraw;
    }

    @Override
    public final void onClick(View view) {
        // Dots are treated as thousands separators and removed, then the comma becomes the decimal
        // point; for example, 1.234,50 becomes 1234.50.
        String replaceAll = FragWithdraw.getAmountInput(this.withdraw).getText().toString().replaceAll("\\.", "").replaceAll(",", "\\.");
        if (FragWithdraw.isQuickWithdraw(this.withdraw)) {
            new QuickWithdrawCallback(this, FragWithdraw.getQuickTaskContext(this.withdraw), replaceAll).execute();
        } else {
            new NormalWithdrawCallback(this, FragWithdraw.getNormalTaskContext(this.withdraw), replaceAll).execute();
        }
    }
}

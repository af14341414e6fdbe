/*
 * Balance info request for the withdraw screen. It stores the quick and normal withdrawable
 * amounts from the reply and shows each one, reformatted, with a TL suffix in its own text view.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetBalanceInfoActionResponse;
import com.renbefen.bilyoner.fragments.hesabim.FragWithdraw;

public final class WithdrawBalanceCallback extends GetBalanceInfoTask {
    final FragWithdraw withdraw;

    public WithdrawBalanceCallback(FragWithdraw fragWithdraw, Context context) {
        super(context);
        this.withdraw = fragWithdraw;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        Aesop$GetBalanceInfoActionResponse getBalanceInfoActionResponse = (Aesop$GetBalanceInfoActionResponse) baseActionResponse;
        FragWithdraw.setQuickWithdrawableAmount(this.withdraw, getBalanceInfoActionResponse.quickWithdrawableAmount);
        FragWithdraw.setWithdrawableAmount(this.withdraw, getBalanceInfoActionResponse.withdrawableAmount);
        // Each shown value is the stored string parsed with UiUtils.parseMoney and formatted again
        // with formatMoney, so the text uses the app's money format rather than the raw reply
        // string.
        FragWithdraw.getQuickAmountText(this.withdraw).setText(UiUtils.formatMoney(UiUtils.parseMoney(FragWithdraw.getQuickWithdrawableAmount(this.withdraw))) + " TL");
        FragWithdraw.getWithdrawableAmountText(this.withdraw).setText(UiUtils.formatMoney(UiUtils.parseMoney(FragWithdraw.getWithdrawableAmount(this.withdraw))) + " TL");
    }
}

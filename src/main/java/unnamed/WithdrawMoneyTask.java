/*
 * Builds a withdrawal request for the given amount with the session values copied from
 * SessionManager, and shows a progress message whose text comes from a raw resource id. The amount
 * is kept as a String, with no parsing.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$WithdrawMoneyActionRequest;
import com.renbefen.aesop.Aesop$WithdrawMoneyActionResponse;

public abstract class WithdrawMoneyTask extends ActionBase<Aesop$WithdrawMoneyActionRequest, Aesop$WithdrawMoneyActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "WithdrawMoney.json";
    }

    public WithdrawMoneyTask(Context context, String amount) {
        super(context, Aesop$WithdrawMoneyActionResponse.class);
        this.request = new Aesop$WithdrawMoneyActionRequest();
        ((Aesop$WithdrawMoneyActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$WithdrawMoneyActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$WithdrawMoneyActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$WithdrawMoneyActionRequest) this.request).amount = amount;
        // QuickWithdrawMoneyTask and CancelWithdrawMoneyTask pass this same resource id, so all
        // three tasks show the same text.
        showProgress(context.getString(2131231086), true);
    }
}

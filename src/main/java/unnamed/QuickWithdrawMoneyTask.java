/*
 * Builds a quick withdrawal request for the given amount along with the session values, and shows
 * a progress message whose text comes from a raw resource id. Its fields match WithdrawMoneyTask
 * one for one; only the request and response types and the JSON file name differ.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$QuickWithdrawMoneyActionRequest;
import com.renbefen.aesop.Aesop$QuickWithdrawMoneyActionResponse;

public abstract class QuickWithdrawMoneyTask extends ActionBase<Aesop$QuickWithdrawMoneyActionRequest, Aesop$QuickWithdrawMoneyActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "QuickWithdrawMoney.json";
    }

    /**
     * amount stays a String and is passed through unchanged; no numeric parsing or range check
     * happens here.
     */
    public QuickWithdrawMoneyTask(Context context, String amount) {
        super(context, Aesop$QuickWithdrawMoneyActionResponse.class);
        this.request = new Aesop$QuickWithdrawMoneyActionRequest();
        ((Aesop$QuickWithdrawMoneyActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$QuickWithdrawMoneyActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$QuickWithdrawMoneyActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$QuickWithdrawMoneyActionRequest) this.request).amount = amount;
        showProgress(context.getString(2131231086), true);
    }
}

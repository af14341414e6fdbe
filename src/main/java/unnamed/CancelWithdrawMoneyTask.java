/*
 * Prepares a request to cancel one withdrawal, identified by withdrawId, and copies the three
 * session values from SessionManager into it at construction. The class is abstract, so a caller
 * must extend it before use; the inherited ActionBase takes over once the request is filled.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$CancelWithdrawMoneyActionRequest;
import com.renbefen.aesop.Aesop$CancelWithdrawMoneyActionResponse;

public abstract class CancelWithdrawMoneyTask extends ActionBase<Aesop$CancelWithdrawMoneyActionRequest, Aesop$CancelWithdrawMoneyActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "CancelWithdrawMoney.json";
    }

    public CancelWithdrawMoneyTask(Context context, String withdrawId) {
        super(context, Aesop$CancelWithdrawMoneyActionResponse.class);
        this.request = new Aesop$CancelWithdrawMoneyActionRequest();
        ((Aesop$CancelWithdrawMoneyActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$CancelWithdrawMoneyActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$CancelWithdrawMoneyActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$CancelWithdrawMoneyActionRequest) this.request).withdrawId = withdrawId;
        // The progress text comes from a raw resource id rather than an R.string constant, and it
        // is resolved through the context when the task is constructed.
        showProgress(context.getString(2131231086), true);
    }
}

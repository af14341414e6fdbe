/*
 * Builds a request that saves a bank account by iban along with the session values, and shows the
 * wait text from the constructor. setDefault is always false here, so this task never asks for the
 * account to become the default. UpdateBankAccountTask is the task that takes that flag from its
 * caller.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$SetBankAccountActionRequest;
import com.renbefen.aesop.Aesop$SetBankAccountActionResponse;
import com.renbefen.bilyoner.R;

public abstract class SetBankAccountTask extends ActionBase<Aesop$SetBankAccountActionRequest, Aesop$SetBankAccountActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "SetBankAccount.json";
    }

    public SetBankAccountTask(Context context, String iban) {
        super(context, Aesop$SetBankAccountActionResponse.class);
        this.request = new Aesop$SetBankAccountActionRequest();
        ((Aesop$SetBankAccountActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$SetBankAccountActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$SetBankAccountActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$SetBankAccountActionRequest) this.request).iban = iban;
        ((Aesop$SetBankAccountActionRequest) this.request).setDefault = false;
        showProgress(context.getString(R.string.text_wait), true);
    }
}

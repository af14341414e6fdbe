/*
 * Builds a request that removes the bank account given by iban, adds the current session values,
 * and shows the wait text from the constructor. getJsonFileName is final, so a subclass cannot
 * point the task at a different JSON file.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$DeleteBankAccountActionRequest;
import com.renbefen.aesop.Aesop$DeleteBankAccountActionResponse;
import com.renbefen.bilyoner.R;

public abstract class DeleteBankAccountTask extends ActionBase<Aesop$DeleteBankAccountActionRequest, Aesop$DeleteBankAccountActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "DeleteBankAccount.json";
    }

    /**
     * iban is stored exactly as passed in; no format check happens here.
     */
    public DeleteBankAccountTask(Context context, String iban) {
        super(context, Aesop$DeleteBankAccountActionResponse.class);
        this.request = new Aesop$DeleteBankAccountActionRequest();
        ((Aesop$DeleteBankAccountActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$DeleteBankAccountActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$DeleteBankAccountActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$DeleteBankAccountActionRequest) this.request).iban = iban;
        showProgress(context.getString(R.string.text_wait), true);
    }
}

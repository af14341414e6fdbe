/*
 * Builds a request that changes a stored bank account, adds the session values from
 * SessionManager, and shows the wait text from the constructor. lastIban is sent as previousIban
 * and iban is sent as iban, so callers must not swap the two String arguments. setDefault takes
 * the caller's boolean unchanged.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$UpdateBankAccountActionRequest;
import com.renbefen.aesop.Aesop$UpdateBankAccountActionResponse;
import com.renbefen.bilyoner.R;

public abstract class UpdateBankAccountTask extends ActionBase<Aesop$UpdateBankAccountActionRequest, Aesop$UpdateBankAccountActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "UpdateBankAccount.json";
    }

    /**
     * For example, new UpdateBankAccountTask(ctx, "B", "A", true) sends iban B, previousIban A and
     * setDefault true.
     */
    public UpdateBankAccountTask(Context context, String iban, String lastIban, boolean isDefault) {
        super(context, Aesop$UpdateBankAccountActionResponse.class);
        this.request = new Aesop$UpdateBankAccountActionRequest();
        ((Aesop$UpdateBankAccountActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$UpdateBankAccountActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$UpdateBankAccountActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
        ((Aesop$UpdateBankAccountActionRequest) this.request).iban = iban;
        ((Aesop$UpdateBankAccountActionRequest) this.request).previousIban = lastIban;
        ((Aesop$UpdateBankAccountActionRequest) this.request).setDefault = isDefault;
        showProgress(context.getString(R.string.text_wait), true);
    }
}

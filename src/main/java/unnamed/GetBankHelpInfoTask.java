/*
 * Builds a request for bank help information from the current session values only. It takes no
 * parameters of its own and shows no progress message. The final getJsonFileName fixes the file
 * name for every subclass.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetBankHelpInfoActionRequest;
import com.renbefen.aesop.Aesop$GetBankHelpInfoActionResponse;

public abstract class GetBankHelpInfoTask extends ActionBase<Aesop$GetBankHelpInfoActionRequest, Aesop$GetBankHelpInfoActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "GetBankHelpInfo.json";
    }

    /**
     * If SessionManager still holds null session values, they are copied into the request as null.
     */
    public GetBankHelpInfoTask(Context context) {
        super(context, Aesop$GetBankHelpInfoActionResponse.class);
        this.request = new Aesop$GetBankHelpInfoActionRequest();
        ((Aesop$GetBankHelpInfoActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$GetBankHelpInfoActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$GetBankHelpInfoActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
    }
}

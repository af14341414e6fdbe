/*
 * Concrete request for the loyalty balance. It sends the three session values and forwards the
 * typed reply to the LoyaltyBalanceCallback given at construction.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$LoyaltyBalanceActionRequest;
import com.renbefen.aesop.Aesop$LoyaltyBalanceActionResponse;

public class LoyaltyBalanceAction extends ActionBase {
    /**
     * Must be non-null by the time a reply arrives, because onResponse calls it without a check.
     */
    private LoyaltyBalanceCallback loyaltyCallback;

    @Override
    protected final String getJsonFileName() {
        return "LoyaltyBalance.json";
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        Aesop$LoyaltyBalanceActionResponse balanceResponse = (Aesop$LoyaltyBalanceActionResponse) baseActionResponse;
        loyaltyCallback.onLoyaltyBalance(balanceResponse);
    }

    public LoyaltyBalanceAction(Context context, LoyaltyBalanceCallback loyaltyCallback) {
        super(context, Aesop$LoyaltyBalanceActionResponse.class);
        request = new Aesop$LoyaltyBalanceActionRequest();
        ((Aesop$LoyaltyBalanceActionRequest) request).sessionId = SessionManager.sessionId;
        ((Aesop$LoyaltyBalanceActionRequest) request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$LoyaltyBalanceActionRequest) request).bilyonerCookies = SessionManager.bilyonerCookies;
        // Stored after the request is built; this request creates no progress dialog.
        this.loyaltyCallback = loyaltyCallback;
    }
}

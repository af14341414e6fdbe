/*
 * Receives the reply that LoyaltyBalanceAction.onResponse forwards.
 */
package unnamed;

import com.renbefen.aesop.Aesop$LoyaltyBalanceActionResponse;

public interface LoyaltyBalanceCallback {
    void onLoyaltyBalance(Aesop$LoyaltyBalanceActionResponse response);
}

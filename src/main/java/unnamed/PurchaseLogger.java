/*
 * Reports a ticket purchase to AppEventLogger as a purchase event, with the price as the amount
 * and the currency code TRY.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public final class PurchaseLogger {
    public static void logPurchase(Context context, int ticketPrice) {
        BigDecimal amount = BigDecimal.valueOf(ticketPrice);
        AppEventLogger logger = AppEventLogger.create(context);
        Currency currency = Currency.getInstance("TRY");

        if (amount == null) {
            AppEventLogger.logDeveloperError("purchaseAmount cannot be null");
        } else if (currency == null) {
            AppEventLogger.logDeveloperError("currency cannot be null");
        } else {
            Bundle parameters = new Bundle();
            parameters.putString("fb_currency", currency.getCurrencyCode());
            // The whole-number price is sent as a double, so 25 becomes 25.0, with fb_currency set
            // to TRY.
            logger.logEvent("fb_mobile_purchase", amount.doubleValue(), parameters);
        }
    }
}

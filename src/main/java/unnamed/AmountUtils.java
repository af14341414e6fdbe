package unnamed;

/**
 * Reads an amount sent by the server as a number, with the rules of UiUtils.parseMoney.
 */
public final class AmountUtils {

    public static double parseAmount(String amount) {
        return UiUtils.parseMoney(amount).doubleValue();
    }
}

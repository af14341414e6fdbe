/*
 * Reformats an amount as it is typed into Turkish style, with dots grouping thousands and a comma
 * before at most two decimals. afterTextChanged splits the text at the comma and keeps it when the
 * integer part is already correctly grouped and the decimals fit; otherwise it strips non-digits,
 * regroups the integer through the DecimalFormat and reattaches the decimals. The Editable is
 * replaced only when the result differs, so the nested callback caused by replace sees unchanged
 * text and stops.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

public final class TurkishAmountWatcher implements TextWatcher {
    private final String decimalSeparator;
    private final String groupingSeparator;
    private final boolean decimalEnabled;
    private final int maxDecimals;
    private final DecimalFormat formatter;

    public TurkishAmountWatcher() {
        decimalSeparator = ",";
        groupingSeparator = ".";
        decimalEnabled = true;
        maxDecimals = 2;

        Locale locale = new Locale("tr-TR");
        DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance(locale);
        df.setMinimumFractionDigits(0);
        df.setMaximumFractionDigits(2);
        DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
        // The separators are set explicitly, so the output uses ',' and '.' whatever symbols the
        // locale supplies.
        symbols.setDecimalSeparator(decimalSeparator.charAt(0));
        symbols.setGroupingSeparator(groupingSeparator.charAt(0));
        df.setDecimalFormatSymbols(symbols);
        formatter = df;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        char[] chars = new char[s.length()];
        s.getChars(0, s.length(), chars, 0);
        String input = new String(chars);

        // Empty text and a lone 0 are left as typed.
        if (input.equals("0") || input.length() == 0) {
            return;
        }

        String processed;
        // A trailing '.' or ',' is read as the decimal key, so typing "12." becomes "12,".
        if (!input.endsWith(".") && !input.endsWith(",")) {
            processed = input;
        } else {
            processed = input.substring(0, input.length() - 1) + decimalSeparator;
        }

        int separatorIndex = processed.indexOf(decimalSeparator);
        String integerPart;
        String decimalPart;
        if (separatorIndex != -1) {
            decimalPart = processed.substring(separatorIndex + 1);
            integerPart = processed.substring(0, separatorIndex);
        } else {
            decimalPart = "";
            integerPart = processed;
        }

        String result;
        // Accepts already grouped integers such as 1.234 or 12 with at most two decimals; "1234"
        // fails the pattern and is regrouped to "1.234".
        if (integerPart.matches("[0-9][0-9]{0,2}(" + Pattern.quote(groupingSeparator) + "[0-9]{3})*")
                && ((decimalEnabled && decimalPart.length() <= maxDecimals)
                || (separatorIndex == -1 && decimalPart.length() == 0))) {
            result = processed;
        } else {
            String cleanInteger = integerPart.replaceAll("[^0-9]", "");
            String cleanDecimal = decimalPart.replaceAll("[^0-9]", "");
            // Extra decimals are cut: "5,678" becomes "5,67".
            if (cleanDecimal.length() > maxDecimals) {
                cleanDecimal = cleanDecimal.substring(0, maxDecimals);
            }

            String formatted;
            if (cleanInteger.length() != 0) {
                // BigDecimal keeps long digit strings exact, and the formatter adds the grouping,
                // e.g. 1234567 becomes 1.234.567.
                BigDecimal bigDecimal = new BigDecimal(cleanInteger);
                formatted = formatter.format(bigDecimal);
            } else {
                formatted = "";
            }

            if (decimalEnabled && separatorIndex != -1) {
                // A comma with no integer digits gets a leading zero: ",5" becomes "0,5".
                if (formatted.length() == 0) {
                    formatted = "0";
                }
                formatted = formatted + decimalSeparator + cleanDecimal;
            }

            result = formatted;
        }

        if (!result.equals(input)) {
            s.replace(0, s.length(), result);
        }
    }
}

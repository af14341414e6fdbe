/*
 * Format checks for a Turkish identity number, a mobile phone number and an email address, each
 * returning true when the input fits.
 */
package unnamed;

import java.util.regex.Pattern;

public final class ValidationUtils {

    public static boolean isValidTcKimlik(String identityNumber) {
        // The string is parsed before the length check, so null or non-numeric input throws here.
        // The zero test rejects an all-zero number.
        double numberCheck = Double.parseDouble(identityNumber);
        // TC kimlik numarasının 11 hane olması için 11 kontrolü.
        boolean isValid = (identityNumber.length() == 11 && numberCheck != 0);
        if (!isValid) {
            return false;
        }

        int hesapla1 = 0, hesapla2 = 0, tcHesapla = 0;
        int length = identityNumber.length();
        // The loop stops after index 9. hesapla1 sums the digits at even indexes 0 to 8, hesapla2
        // those at odd indexes 1 to 7, and tcHesapla all of the first ten.
        for (int i = 0; i < length; i++) {
            int digit = Integer.parseInt(String.valueOf(identityNumber.charAt(i)));
            if (i < 10) {
                tcHesapla += digit;
            } else {
                break;
            }
            if (i < 9) {
                if (i % 2 == 1) {
                    hesapla2 += digit;
                } else {
                    hesapla1 += digit;
                }
            }
        }

        // Example starting with the digits 1 to 9: hesapla1 = 25 and hesapla2 = 20, so (25*7 - 20)
        // mod 10 = 5 must be the tenth digit. The first ten digits then sum to 50, so the eleventh
        // must be 0. floorMod keeps the result in 0 to 9 even when the difference is negative.
        isValid = Math.floorMod((hesapla1 * 7) - hesapla2, 10) == Integer.parseInt(String.valueOf(identityNumber.charAt(9))) && tcHesapla % 10 == Integer.parseInt(String.valueOf(identityNumber.charAt(10)));
        return isValid;
    }

    public static boolean isValidMobilePhone(String mobilePhone) {
        // Accepts exactly ten characters starting with 5, so a leading 0 or a country code fails;
        // the other characters are not checked to be digits.
        return !(mobilePhone == null || mobilePhone.isEmpty()) && (mobilePhone.charAt(0) == '5' && mobilePhone.length() == 10);
    }

    public static boolean isValidEmail(String email) {
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+([-]*[A-Za-z0-9]+)*(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        return pattern.matcher(email).matches();
    }
}

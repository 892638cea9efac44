package ir.drasarex.carboy.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.StringTokenizer;

/**
 * Adds and removes the thousands separators of prices.
 */
public class PriceFormatter {

    /**
     * Groups the integer part in threes and keeps any fractional part, e.g. "1234567.0" gives
     * "1,234,567.0".
     */
    public static String getDecimalFormattedString(String value) {
        // Double.toString writes ten million and more as e.g. "1.85E7"; the digits are written out.
        if (value.contains("E"))
            value = new BigDecimal(value).setScale(1, RoundingMode.DOWN).toPlainString();
        StringTokenizer parts = new StringTokenizer(value, ".");
        String integerPart = value;
        String fractionPart = "";
        if (parts.countTokens() > 1) {
            integerPart = parts.nextToken();
            fractionPart = parts.nextToken();
        }
        String result = "";
        int i = 0;
        int j = -1 + integerPart.length();
        // A trailing dot with no fraction is kept, e.g. "12." stays "12.".
        if (integerPart.length() > 0 && integerPart.charAt(-1 + integerPart.length()) == '.') {
            j--;
            result = ".";
        }
        for (int k = j; ; k--) {
            if (k < 0) {
                if (fractionPart.length() > 0)
                    result = result + "." + fractionPart;
                return result;
            }
            if (i == 3) {
                result = "," + result;
                i = 0;
            }
            result = integerPart.charAt(k) + result;
            i++;
        }
    }

    /**
     * Reverses the grouping so the text can be parsed as a number.
     */
    public static String trimCommaOfString(String string) {
        if (string.contains(","))
            return string.replace(",", "");
        return string;
    }
}

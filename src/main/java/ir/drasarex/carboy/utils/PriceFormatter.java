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
        StringTokenizer lst = new StringTokenizer(value, ".");
        String str1 = value;
        String str2 = "";
        if (lst.countTokens() > 1) {
            str1 = lst.nextToken();
            str2 = lst.nextToken();
        }
        String str3 = "";
        int i = 0;
        int j = -1 + str1.length();
        // A trailing dot with no fraction is kept, e.g. "12." stays "12.".
        if (str1.length() > 0 && str1.charAt(-1 + str1.length()) == '.') {
            j--;
            str3 = ".";
        }
        for (int k = j; ; k--) {
            if (k < 0) {
                if (str2.length() > 0)
                    str3 = str3 + "." + str2;
                return str3;
            }
            if (i == 3) {
                str3 = "," + str3;
                i = 0;
            }
            str3 = str1.charAt(k) + str3;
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

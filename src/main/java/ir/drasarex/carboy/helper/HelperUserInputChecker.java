/*
 * Static checks on user-typed text: email format, email-or-mobile login input, and whether a
 * string parses as a long. Each method is independent and returns false instead of throwing for
 * text it rejects.
 */
package ir.drasarex.carboy.helper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HelperUserInputChecker {

    /**
     * Null returns false; otherwise the whole string must match the regex and be under 200
     * characters.
     */
    public static boolean isEmailValid(String email) {

        boolean retValue = false;

        if (email != null) {
            Pattern pattern;
            Matcher matcher;

            // Domain part is either a bracketed three-octet prefix or dot-terminated labels,
            // ending in 2–4 letters or 1–3 digits.
            String EMAIL_PATTERN = "([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})";


            pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
            matcher = pattern.matcher(email);
            boolean validateRegex = matcher.matches();
            boolean validateMaxLength = email.length() < 200;
            // Non-short-circuit &, so both checks always run; the result is the same as &&.
            retValue = validateMaxLength & validateRegex;
        }
        return retValue;
    }

    /**
     * Accepts an email or one of two mobile forms, tried in order; text must not be null, since
     * Pattern.matcher throws on null.
     */
    public static boolean isValidInput(String text) {
        boolean retValue = true;
        String emailPattern = "^[\\w.-]+@([\\w\\-]+[\\.]+)+[A-Z]{2,4}$";
        String mobilePattern_1 = "^[0]+[9]+[0-9]*$";
        String mobilePattern_2 = "^[9]+[8]+[9]+[0-9]*$";
        Pattern pattern;
        Matcher matcher;
        pattern = Pattern.compile(emailPattern, Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(text);
        boolean validateEmailRegex = matcher.matches();
        // Emails must be at most 249 characters to pass.
        boolean validateEmailMaxLength = text.length() < 250;
        if (!(validateEmailMaxLength & validateEmailRegex)) {
            boolean validateMobileNumberRegex_1 = text.matches(mobilePattern_1);
            // Local form: leading 0s then 9s, exactly 11 characters, for example "09123456789".
            boolean validateMobileNumberMaxLength_1 = text.length() == 11;
            if (!(validateMobileNumberMaxLength_1 & validateMobileNumberRegex_1)) {
                boolean validateMobileNumberRegex_2 = text.matches(mobilePattern_2);
                // Country-code form: 9s, 8s, 9s then digits, exactly 12 characters, for example
                // "989123456789".
                boolean validateMobileNumberMaxLength_2 = text.length() == 12;
                if (!(validateMobileNumberMaxLength_2 & validateMobileNumberRegex_2)) {
                    retValue = false;
                }
            }
        }
        return retValue;
    }

    /**
     * Only checks that Long.parseLong succeeds: a leading sign is accepted, while null, empty text
     * or values beyond the long range fail.
     */
    public static boolean isMobileNumber(String mobileNumber) {
        boolean valid = true;
        try {
            Long.parseLong(mobileNumber);
        } catch (NumberFormatException nfe) {
            valid = false;
        }
        return valid;
    }
}

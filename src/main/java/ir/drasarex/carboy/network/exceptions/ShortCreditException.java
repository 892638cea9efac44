/*
 * Unchecked exception for insufficient credit. It carries an integer amount parsed from its
 * message and keeps its own message field, which getMessage returns instead of the superclass
 * text.
 */
package ir.drasarex.carboy.network.exceptions;

public class ShortCreditException extends RuntimeException {
    int value = 0;
    String message;

    public ShortCreditException() {
    }

    public ShortCreditException(String message) {
        super(message);
        this.message = message;

        // The credit amount is the last "_"-separated part of the message
        if (message != null && !message.equals(""))  {
            String[] m = message.split("_");
            // For "short_1500" the split gives ["short", "1500"], so value is 1500. A non-numeric
            // last part makes parseInt throw NumberFormatException out of the constructor.
            value = Integer.parseInt(m[m.length - 1]);
        }
    }

    public ShortCreditException(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }

    public ShortCreditException(Throwable cause) {
        super(cause);
    }

    /**
     * The first argument is parsed for the amount, and the second then replaces the text that
     * getMessage returns.
     */
    public ShortCreditException(String value, String message) {
        this(value);
        this.message = message;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns the stored field, so the no-argument and Throwable-only constructors give null here
     * even when a cause exists.
     */
    @Override
    public String getMessage() {
        return message;
    }
}

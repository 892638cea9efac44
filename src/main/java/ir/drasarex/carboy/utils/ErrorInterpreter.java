/*
 * Turns errors into localized user messages. getMessage(Throwable) looks up the exception's simple
 * class name in messageMapper to get a string resource id. getMessage(int) takes a resource id
 * directly. Both paths load the text through the Context on first use and cache it in a
 * per-instance SparseArray keyed by resource id, so later calls skip the resource lookup.
 */
package ir.drasarex.carboy.utils;

import android.content.Context;
import android.support.annotation.StringRes;
import android.util.SparseArray;

import ir.drasarex.carboy.R;

import java.util.HashMap;

public final class ErrorInterpreter {


    private Context context;
    private SparseArray<String> messages;

    /**
     * String resource ids for known error cases. Entries that messageMapper does not use can still
     * be shown through getMessage(int).
     */
    public interface Keys{
        @StringRes int SERVER_NOT_RESPONDING = R.string.server_not_response;
        @StringRes int PASSWORD_INVALID = R.string.invalid_password;
        @StringRes int USER_NOT_REGISTERED = R.string.user_not_registered;
        @StringRes int INPUT_ARGUMENT_NOT_VALID = R.string.argument_error;
        @StringRes int INIT_SESSION_INVALID = R.string.sign_up_failed;
        @StringRes int VERIFICATION_CODE_NOT_VALID = R.string.verification_code_invalid;
        @StringRes int VERIFICATION_CODE_EXPIRED = R.string.verfication_code_expired;
        @StringRes int SESSION_NOT_VALID = R.string.session_invalid_message;
        @StringRes int REQUEST_FAILED = R.string.request_failed_message;
        @StringRes int PRICE_NOT_VALID = R.string.price_invalid;
        @StringRes int PAYMENT_NOT_VALID = R.string.payment_invalid;
        @StringRes int PACKAGE_INVALID = R.string.package_invalid;
        @StringRes int MOBILE_NUMBER_NOT_VALID = R.string.mobile_number_not_valid;
        @StringRes int RESERVE_TIME_NOT_FOUND = R.string.time_not_found_message;
    }

    /**
     * Matching uses only the simple class name, so same-named exceptions from different packages
     * map to the same message.
     */
    private final HashMap<String, Integer> messageMapper = new HashMap<String, Integer>(){{

        put("RequestInputArgumentException", Keys.INPUT_ARGUMENT_NOT_VALID );
        put("RequestFailedException", Keys.REQUEST_FAILED );
        put("ServerResponseException", Keys.SERVER_NOT_RESPONDING );
        put("VerificationCodeInvalidException", Keys.VERIFICATION_CODE_NOT_VALID );
        put("VerificationCodeExpired", Keys.VERIFICATION_CODE_EXPIRED );
        put("InitializeSessionFailedException", Keys.INIT_SESSION_INVALID );
        put("PasswordInvalidException", Keys.PASSWORD_INVALID );
        put("UserRegisterException", Keys.USER_NOT_REGISTERED);

    }};

    public ErrorInterpreter(Context context) {

        this.context = context;
        messages = new SparseArray<>();

    }

    public String getMessage(Throwable throwable) {
        String message = "";

        // An exception class that is not in the map yields an empty string, not null.
        if (!messageMapper.containsKey(throwable.getClass().getSimpleName()))
            return message;

        int id = messageMapper.get(throwable.getClass().getSimpleName());
        // The first request for an id loads and caches the string, and later requests return the
        // cached copy.
        if (messages.get(id) == null)
            messages.append(id, context.getString(id));

        return messages.get(id);

    }

    /**
     * number must be a string resource id, because it is passed straight to Context.getString.
     */
    public String getMessage(int number){

        if (messages.get(number) == null)
            messages.append(number, context.getString(number));

        return messages.get(number);

    }

}

/*
 * Parses JSON into a message and substitutes a NullMessage when Gson yields null, so the result is
 * never null.
 */
package ir.drasarex.carboy.models.message;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class MessageFactory {
    @NonNull
    public static Message create(String result, Gson gson) {
        final Message data = gson.fromJson(result, RealMessage.class);
        if (data == null)
            return new NullMessage();
        return data;
    }
}

/*
 * Parses JSON into a message list and returns an empty NullMessageList when Gson yields null or
 * the parsed array is missing.
 */
package ir.drasarex.carboy.models.message;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class MessageListFactory {
    @NonNull
    public static MessageList create(String result, Gson gson) {
        final MessageList data = gson.fromJson(result, RealMessageList.class);
        if (data == null || data.getMessages() == null)
            return new NullMessageList();
        return data;
    }
}

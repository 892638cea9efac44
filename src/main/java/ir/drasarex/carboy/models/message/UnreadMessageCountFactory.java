/*
 * Parses JSON into an unread count and substitutes a NullUnreadMessageCount, which reports -1,
 * when Gson yields null.
 */
package ir.drasarex.carboy.models.message;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class UnreadMessageCountFactory {
    @NonNull
    public static UnreadMessageCount create(String result, Gson gson) {
        final UnreadMessageCount data = gson.fromJson(result, RealUnreadMessageCount.class);
        if (data == null)
            return new NullUnreadMessageCount();
        return data;
    }
}

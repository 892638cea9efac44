/*
 * Parses JSON into a gift card and substitutes a NullGiftCard when Gson yields null, so the result
 * is never null.
 */
package ir.drasarex.carboy.models.gift;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class GiftCardFactory {
    @NonNull
    public static GiftCard create(String result, Gson gson) {
        final GiftCard data = gson.fromJson(result, RealGiftCard.class);
        if (data == null)
            return new NullGiftCard();
        return data;
    }
}

/*
 * Parses JSON into a gift card list and returns an empty NullGiftCardList when Gson yields null or
 * the parsed array is missing.
 */
package ir.drasarex.carboy.models.gift;

import android.support.annotation.NonNull;

import com.google.gson.Gson;

public final class GiftCardListFactory {
    @NonNull
    public static GiftCardList create(String result, Gson gson) {
        final GiftCardList data = gson.fromJson(result, RealGiftCardList.class);
        if (data == null || data.getGiftCards() == null)
            return new NullGiftCardList();
        return data;
    }
}

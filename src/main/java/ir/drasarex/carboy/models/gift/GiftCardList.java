/*
 * Exposes a set of gift cards as an array.
 */
package ir.drasarex.carboy.models.gift;

public interface GiftCardList {
    GiftCard[] getGiftCards();
}

/*
 * Read-only view of a product. It extends Parcelable so products can be passed in Android Intents
 * and Bundles.
 */
package ir.drasarex.carboy.models.product;

import android.os.Parcelable;

public interface Product extends Parcelable {
    long getId();

    String getName();

    boolean isOffer();

    String getOfferText();

    double getPrice();

    double getPriceWithDiscount();

    long getServiceId();
}

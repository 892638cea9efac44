/*
 * Describes a gift card that can travel in a Parcel, with read-only card details plus a settable
 * selection flag.
 */
package ir.drasarex.carboy.models.gift;

import android.os.Parcelable;

public interface GiftCard extends Parcelable {
    String getName();

    String getStartTime();

    String getEndTime();

    double getValue();

    boolean isPercent();

    String getCode();

    double getMaxPrice();

    int getRemainCount();

    int getTotalDay();

    boolean isSelected();

    void setSelected(boolean selected);
}

/*
 * Address with house number, unit and coordinates, plus a mutable selection flag.
 */
package ir.drasarex.carboy.models.address;

public interface CustomerAddress {

    long getId();

    String getAddress();

    int getHouseNumber();

    int getHouseUnit();

    double getLatitude();

    double getLongitude();

    boolean isSelected();

    void setSelected(boolean selected);
}

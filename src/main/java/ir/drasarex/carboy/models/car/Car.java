/*
 * Interface for one car record: ids and display names for colour, type, brand and engine volume,
 * plus plate, year, kilometer, image link and package flag, with setters only for kilometer and a
 * selected flag.
 */
package ir.drasarex.carboy.models.car;

public interface Car {
    long getId();

    String getPlateNumber();

    int getKilometer();

    int getYear();

    long getColorId();

    String getColorName();

    long getCarTypeId();

    String getCarTypeName();

    long getCarBrandId();

    String getCarBrandName();

    String getImageUrl();

    boolean isPackageSupported();

    void setSelected(boolean selected);

    void setKilometer(int kilometer);

    long getEngineVolumeId();

    String getEngineVolumeName();

    boolean isSelected();
}

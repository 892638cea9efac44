/*
 * Selection contract for a group of services: callers change the selection through
 * setSelectedServicePosition or setEconomical, then query validity and the summed price.
 */
package ir.drasarex.carboy.models.service;

public interface ServiceGroup {

	Service[] getServices();

	long getId();

	boolean isRequired();

	boolean isMultiSelect();

	boolean isServiceSelected();

	boolean isProductSelected();

	boolean isSelected();

	double getPrice();

	int getPriority();

	boolean autoSelect();

	int getSingleSelectedServicePosition();

	boolean setSelectedServicePosition(int selectedServicePosition);

	void setEconomical();
}

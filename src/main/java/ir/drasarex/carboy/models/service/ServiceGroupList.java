/*
 * Read-only view of a named set of service groups, with image, description and discount details.
 */
package ir.drasarex.carboy.models.service;

public interface ServiceGroupList {

	String getName();

	String getImage();

	String getDescription();

	OnlineDiscount getOnlineDiscount();

	Discount getDiscount();

	ServiceGroup[] getServiceGroupsList();

	boolean hasOffer();
}

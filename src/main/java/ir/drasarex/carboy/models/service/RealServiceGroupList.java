package ir.drasarex.carboy.models.service;

import com.google.gson.annotations.SerializedName;

/**
 * Services of a package for one car, grouped, with the package details and its discounts. Filled
 * by Gson; serviceGroups stays null when the "serviceGroup" key is absent.
 */
public class RealServiceGroupList implements ServiceGroupList {

	@SerializedName("name")
	private String name;

	@SerializedName("image")
	private String image;

	@SerializedName("description")
	private String description;

	@SerializedName("hasOffer")
	private boolean hasOffer;

	@SerializedName("discount")
	private RealDiscount discount;

	@SerializedName("onlineDiscount")
	private RealOnlineDiscount onlineDiscount;

	@SerializedName("serviceGroup")
	private RealServiceGroup[] serviceGroups;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getImage() {
		return image;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public OnlineDiscount getOnlineDiscount() {
		return onlineDiscount;
	}

	@Override
	public Discount getDiscount() {
		return discount;
	}

	@Override
	public ServiceGroup[] getServiceGroupsList() {
		return serviceGroups;
	}

	@Override
	public boolean hasOffer() {
		return hasOffer;
	}
}

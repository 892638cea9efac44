/*
 * Holds one group of service options parsed by Gson and manages which of them are selected, in
 * single-select or multi-select mode. setSelectedServicePosition and setEconomical change the
 * services' selected flags. In single-select mode they also set singleSelectedServicePosition to
 * the chosen index or -1. The validity checks, getPrice and autoSelect then read those flags back.
 * Every method loops over or indexes services, so that array must be non-null; ServiceGroupFactory
 * returns NullServiceGroup when it is missing.
 */
package ir.drasarex.carboy.models.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ir.drasarex.carboy.models.product.NullProduct;

public class RealServiceGroup implements ServiceGroup, Parcelable {

	/**
	 * -1 means nothing is chosen. Only setEconomical and the single-select path of
	 * setSelectedServicePosition update this position.
	 */
	private int singleSelectedServicePosition = -1;

	@SerializedName("ID")
	private long id;

	@SerializedName("isRequired")
	private boolean isRequired;

	@SerializedName("isMultiSelect")
	private boolean isMultiSelect;


	@SerializedName("priority")
	private int priority;

	public void setId(long id) {
		this.id = id;
	}

	public void setRequired(boolean required) {
		isRequired = required;
	}

	public void setMultiSelect(boolean multiSelect) {
		isMultiSelect = multiSelect;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	@SerializedName("service")
	private RealService[] services;

	@Override
	public int getSingleSelectedServicePosition() {
		return singleSelectedServicePosition;
	}

	/**
	 * Returns true only when the call leaves the service at that position selected. The position
	 * is used unchecked, so it must be a valid index into services.
	 */
	@Override
	public boolean setSelectedServicePosition(int selectedServicePosition) {
		boolean isServiceSelected = false;
		if (isMultiSelect) {
			if (isRequired) {
				// Counts the selections before this tap, so a required multi-select group can
				// clear a service only while at least two are selected. Example: with A and B
				// selected, tapping A clears it; with only B left, tapping B keeps it selected and
				// returns true.
				int enableServicesCount = 0;
				for (Service service : services) {
					if (service.isSelected())
						enableServicesCount++;
				}
				if (enableServicesCount > 1) {
					if (services[selectedServicePosition].isSelected())
						services[selectedServicePosition].setSelected(false);
					else {
						services[selectedServicePosition].setSelected(true);
						isServiceSelected = true;
					}
				} else {
					services[selectedServicePosition].setSelected(true);
					isServiceSelected = true;
				}
			} else {
				if (services[selectedServicePosition].isSelected())
					services[selectedServicePosition].setSelected(false);
				else {
					services[selectedServicePosition].setSelected(true);
					isServiceSelected = true;
				}
			}
		} else {
			// When the tapped position is already chosen, a required group keeps it selected,
			// while an optional group clears both the position and the flag.
			if (singleSelectedServicePosition == selectedServicePosition) {
				if (isRequired) {
					services[selectedServicePosition].setSelected(true);
					isServiceSelected = true;
				} else {
					singleSelectedServicePosition = -1;
					services[selectedServicePosition].setSelected(false);
				}
			} else {
				// A new position clears every flag first, so only the tapped service stays
				// selected. For example, moving from 0 to 2 leaves just services[2] selected and
				// the position at 2.
				singleSelectedServicePosition = selectedServicePosition;
				for (RealService service : services) {
					service.setSelected(false);
				}
				services[selectedServicePosition].setSelected(true);
				isServiceSelected = true;
			}
		}
		return isServiceSelected;
	}


	/**
	 * Multi-select groups get every service selected. Single-select groups get only index 0
	 * selected, with the position set to 0, or to -1 when services is empty.
	 */
	@Override
	public void setEconomical() {
		for (int i = 0; i < services.length; i++) {
			if (isMultiSelect)
				services[i].setSelected(true);
			else
				services[i].setSelected(i == 0);
		}
		if (!isMultiSelect)
			singleSelectedServicePosition = services.length > 0 ? 0 : -1;
	}

	@Override
	public Service[] getServices() {
		return services;
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public boolean isRequired() {
		return isRequired;
	}

	@Override
	public boolean isMultiSelect() {
		return isMultiSelect;
	}

	@Override
	public int getPriority() {
		return priority;
	}

	public RealServiceGroup() {
	}

	public static final Parcelable.Creator<RealServiceGroup> CREATOR = new Parcelable.Creator<RealServiceGroup>() {
		@Override
		public RealServiceGroup createFromParcel(Parcel in) {
			return new RealServiceGroup(in);
		}

		@Override
		public RealServiceGroup[] newArray(int size) {
			return new RealServiceGroup[size];
		}
	};

	private RealServiceGroup(Parcel parcel) {


	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {

	}

	@Override
	public boolean isServiceSelected() {
		boolean isRequiredSelected;
		// Optional groups always pass. Required groups pass only when at least one service is
		// selected, so an empty required group fails.
		if (isRequired) {
			isRequiredSelected = false;

			for (Service service : services) {
				if (service.isSelected()) {
					isRequiredSelected = true;
					break;
				}
			}
		} else {
			isRequiredSelected = true;
		}
		return isRequiredSelected;
	}

	/**
	 * If any product didn't selected then return false;
	 * */
	@Override
	public boolean isProductSelected() {
		// Only selected services whose hasProduct is true are checked, and only a NullProduct
		// instance fails them. A null product is not an instance of NullProduct, so it passes
		// here.
		boolean isProductSelected = true;
		for (Service service : services) {
			if (service.isSelected() && service.hasProduct()) {
				if (service.getProduct() instanceof NullProduct) {
					isProductSelected = false;
					break;
				}
			}
		}
		return isProductSelected;
	}

	@Override
	public boolean isSelected() {
		// In an optional group, the only failure is a selected product-bearing service with a null
		// product.
		if (!isRequired) {
			for (Service service : services) {
				if (service.isSelected() && service.hasProduct()) {
					if (service.getProduct() == null)
						return false;
				}
			}
		} else {

			// In a required group, a true result needs at least one selected service without a
			// product. Any selected product-bearing service with a null product returns false at
			// once.
			boolean isProductSelected = false;
			for (Service service : services) {
				if (service.isSelected()) {
					if (service.hasProduct()) {
						if (service.getProduct() == null) {
							return false;
						}
					} else {
						isProductSelected = true;
					}
				}
			}
			return isProductSelected;
		}
		return true;
	}

	@Override
	public double getPrice() {
		// Adds getTotalPrice of selected services only, giving 0 when none is selected.
		double groupPrice = 0;
		for (Service service : services) {
			if (service.isSelected()) {
				groupPrice += service.getTotalPrice();
			}
		}
		return groupPrice;
	}

	@Override
	public boolean autoSelect() {
		// Returns true when no service is selected, including when the array is empty. The first
		// selected service ends the loop with false.
		for (Service service : services) {
			if (service.isSelected())
				return false;
		}
		return true;
	}

}

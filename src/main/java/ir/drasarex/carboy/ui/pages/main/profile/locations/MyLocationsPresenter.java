/*
 * Lists the actions the my-locations screen forwards to its presenter: paged loading, deleting an
 * address at a list position, and two click events. It adds the MvpPresenter attach contract and
 * Subscribable.
 */
package ir.drasarex.carboy.ui.pages.main.profile.locations;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;
import ir.drasarex.carboy.models.address.CustomerAddress;

interface MyLocationsPresenter extends MvpPresenter<MyLocationsView>, Subscribable {

  void loadMyLocations(int pageNumber, int pageSize);

  /**
   * The implementation hands position back to the view's removeItem once the server has deleted
   * addressId.
   */
  void removeAddress(long addressId, int position);

  void newAddressButtonClicked();

  void customerAddressClicked(CustomerAddress customerAddress);
}

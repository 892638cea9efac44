/*
 * Defines the callbacks the presenter drives on the my-locations screen: show a page of addresses
 * or the empty message, remove one row after a delete, and open the new-address dialog or the edit
 * page. Animation and message methods come from the extended interfaces.
 */
package ir.drasarex.carboy.ui.pages.main.profile.locations;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.base.view.IMessage;
import ir.drasarex.carboy.models.address.CustomerAddress;

import java.util.List;

interface MyLocationsView extends MvpView, AnimationView, IMessage {

  /**
   * position is the list index the delete was started from.
   */
  void removeItem(int position);

  void showLocations(List<CustomerAddress> items);

  void showNewAddressDialog();

  void showNoItemMessage();

  void showEditAddressPage(CustomerAddress customerAddress);
}

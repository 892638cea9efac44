/*
 * Operations the location fragment calls on its presenter, which extends Mosby's presenter for
 * view attachment and Subscribable for the unsubscribe used in the fragment's onDestroy.
 */
package ir.drasarex.carboy.ui.pages.order.location;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;
import ir.drasarex.carboy.models.address.CustomerAddress;
import ir.drasarex.carboy.models.address.RealCustomerAddress;

interface OrderLocationPresenter extends MvpPresenter<OrderLocationView>, Subscribable {
    CustomerAddress getSelectedAddress();

    /**
     * addressId is what the server deletes; index is the row removed from the view after success.
     */
    void removeAddress(long addressId, int index);

    long getSelectedAddressId();

    void onAddressSelected(RealCustomerAddress customerAddress);

    void onNewAddressButtonClicked();

    boolean isLocationSelected();

    void loadAddressList(int index, int count);
}

/*
 * Callbacks the presenter makes on the location fragment; errorOccurred and internetNotAvailable,
 * which the presenter also calls, come from IMessage, since Mosby's MvpView declares no methods.
 */
package ir.drasarex.carboy.ui.pages.order.location;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.IMessage;
import ir.drasarex.carboy.models.address.RealCustomerAddress;

import java.util.List;

interface OrderLocationView extends MvpView, IMessage {
    void showNoItem();

    void showCarsList(List<RealCustomerAddress> customerAddresses);

    void showNewAddressDialog();

    void pageDone();

    void removeItem(int index);
}

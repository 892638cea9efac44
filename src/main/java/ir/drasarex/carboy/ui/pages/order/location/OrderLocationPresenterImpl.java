/*
 * Loads, selects and deletes customer addresses through the server API and pushes the results to
 * the attached location view. Each request runs on the io scheduler, delivers on the Android main
 * thread and is added to the injected composite disposable, and every result callback first checks
 * that a view is still attached. The chosen address lives in userAddress: a selection sets it,
 * deleting that same address clears it, and the getters and isLocationSelected read it.
 */
package ir.drasarex.carboy.ui.pages.order.location;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.address.CustomerAddress;
import ir.drasarex.carboy.models.address.CustomerAddressList;
import ir.drasarex.carboy.models.address.NullCustomerAddress;
import ir.drasarex.carboy.models.address.RealCustomerAddress;
import ir.drasarex.carboy.models.address.RealCustomerAddressList;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

import java.util.Arrays;

import javax.inject.Inject;

public class OrderLocationPresenterImpl
        extends BaseDisposablePresenter<OrderLocationView>
        implements OrderLocationPresenter {
    /**
     * Null means no selection; getSelectedAddress turns that into a NullCustomerAddress.
     */
    private CustomerAddress userAddress;

    @Inject
    OrderLocationPresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public void loadAddressList(int index, int count) {
        // The catch only handles NoInternetAccessException thrown while the request is being
        // built; errors emitted by the stream go to the error consumer and show just their
        // message.
        try {
            getDisposable().add(
                    getServerApi().getCustomerAddressList(index, count)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<CustomerAddressList>() {
                                @Override
                                public void accept(CustomerAddressList customerAddressList) throws Exception {
                                    if (isViewAttached()) {
                                        // Only a RealCustomerAddressList with at least one entry
                                        // reaches showCarsList; an empty one or any other
                                        // CustomerAddressList type shows the no-item message.
                                        if (customerAddressList instanceof RealCustomerAddressList) {
                                            if (customerAddressList.getAddresses().length == 0) {
                                                getView().showNoItem();
                                            } else {
                                                // The cast needs the array's runtime type to be
                                                // RealCustomerAddress[]; Arrays.asList wraps that
                                                // array as a fixed-size list without copying it.
                                                getView().showCarsList(Arrays.asList(
                                                        (RealCustomerAddress[]) customerAddressList.getAddresses()));
                                            }
                                        } else {
                                            getView().showNoItem();
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (isViewAttached()) {
                                        getView().errorOccurred(throwable.getMessage());
                                    }
                                }
                            })
            );
        } catch (NoInternetAccessException e) {
            if (isViewAttached()) {
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }

    @Override
    public boolean isLocationSelected() {
        if (userAddress == null) {
            // Besides answering, shows the no-selection message on the view when nothing is
            // chosen.
            getView().errorOccurred(getContext().getString(R.string.no_location_selected));
        }
        return userAddress != null;
    }

    @Override
    public void onNewAddressButtonClicked() {
        if (isViewAttached()) {
            getView().showNewAddressDialog();
        }
    }

    @Override
    public void onAddressSelected(RealCustomerAddress customerAddress) {
        // Stored before the view check, so the selection holds even when no view is attached to
        // receive pageDone.
        userAddress = customerAddress;
        if (isViewAttached()) {
            getView().pageDone();
        }
    }

    @Override
    public long getSelectedAddressId() {
        // Reads the id straight from userAddress, so a selection must exist; isLocationSelected is
        // the check that reports one.
        return userAddress.getId();
    }

    @Override
    public void removeAddress(final long addressId, final int index) {
        try {
            getDisposable().add(
                    getServerApi().deleteCustomerAddress(addressId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action() {
                                @Override
                                public void run() throws Exception {
                                    // Deleting the chosen address clears the selection so the
                                    // getters stop returning it; deleting any other address keeps
                                    // it.
                                    if (userAddress != null && addressId == userAddress.getId()) {
                                        userAddress = null;
                                    }
                                    if (isViewAttached()) {
                                        // index is the row position captured when the removal was
                                        // requested.
                                        getView().removeItem(index);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (isViewAttached()) {
                                        getView().errorOccurred(throwable.getMessage());
                                    }
                                }
                            })
            );
        } catch (NoInternetAccessException e) {
            if (isViewAttached()) {
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }

    @Override
    public CustomerAddress getSelectedAddress() {
        // When nothing is chosen, each call returns a new placeholder in place of null.
        return userAddress != null ? userAddress : new NullCustomerAddress();
    }
}

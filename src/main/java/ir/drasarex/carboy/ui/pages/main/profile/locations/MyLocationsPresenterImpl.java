/*
 * Drives the my-locations screen, where each action either starts a server call or tells the view
 * to open another screen. Server calls run on the io scheduler and deliver results on the Android
 * main thread. Each subscription is added to the CompositeDisposable from the base class so it can
 * be cancelled together with the others. Every callback checks isViewAttached first, so a reply
 * that arrives after the view detaches is dropped. The animation starts before a request and stops
 * on each outcome that reaches an attached view.
 */
package ir.drasarex.carboy.ui.pages.main.profile.locations;

import android.content.Context;

import com.ixdador.mbproto.encryption.network.exceptions.ServerResponseException;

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
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

import java.util.Arrays;

import javax.inject.Inject;

public class MyLocationsPresenterImpl extends BaseDisposablePresenter<MyLocationsView>
    implements MyLocationsPresenter {

  /**
   * The disposable is the one bound under PresenterQualifier, and the component keeps a single
   * instance of it.
   */
  @Inject
  MyLocationsPresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier
      CompositeDisposable disposable) {
    super(context, serverApi, disposable);
  }

  @Override
  public void loadMyLocations(int pageNumber, int pageSize) {
    // The animation starts outside the try, so the NoInternetAccessException branch below has to
    // stop it.
    if (isViewAttached()) {
      getView().startAnimation();
    }
    try {
      // NoInternetAccessException is caught only from this synchronous call chain. Failures
      // emitted later by the stream go to the error consumer instead.
      getDisposable().add(getServerApi().getCustomerAddressList(pageNumber, pageSize)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<CustomerAddressList>() {
            @Override
            public void accept(CustomerAddressList customerAddressList) throws Exception {
              if (isViewAttached()) {
                // An empty array shows the no-item message instead of an empty list. For example,
                // zero addresses on page 1 leads to showNoItemMessage.
                if (customerAddressList.getAddresses().length > 0) {
                  getView().showLocations(Arrays.asList(customerAddressList.getAddresses()));
                } else {
                  getView().showNoItemMessage();
                }
                getView().stopAnimation();
              }
            }
          }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
              if (isViewAttached()) {
                // A ServerResponseException is reported through internetNotAvailable with the
                // server-not-responding text. Any other error passes the throwable's own message,
                // which can be null.
                if (throwable instanceof ServerResponseException) {
                  getView().internetNotAvailable(getContext().getString(R.string.server_not_response));
                } else {
                  getView().errorOccurred(throwable.getMessage());
                }
                getView().stopAnimation();
              }
            }
          }));
    } catch (NoInternetAccessException e) {
      if (isViewAttached()) {
        getView().stopAnimation();
        getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
      }
    }
  }

  @Override
  public void removeAddress(long id, final int position) {
    try {
      if (isViewAttached()) {
        getView().startAnimation();
      }
      getDisposable().add(getServerApi().deleteCustomerAddress(id)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action() {
            @Override
            public void run() throws Exception {
              if (isViewAttached()) {
                // position is the value captured when the delete was requested.
                getView().removeItem(position);
                getView().stopAnimation();
              }
            }
          }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
              if (isViewAttached()) {
                getView().stopAnimation();
                getView().errorOccurred(throwable.getMessage());
              }
            }
          }));
    } catch (NoInternetAccessException e) {
      if (isViewAttached()) {
        getView().stopAnimation();
        getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
      }
    }
  }

  @Override
  public void newAddressButtonClicked() {
    // No network call is made here; the view opens the dialog itself.
    if (isViewAttached()) {
      getView().showNewAddressDialog();
    }
  }

  @Override
  public void customerAddressClicked(CustomerAddress customerAddress) {
    if (isViewAttached()) {
      // The clicked address is passed unchanged to the view for editing.
      getView().showEditAddressPage(customerAddress);
    }
  }
}

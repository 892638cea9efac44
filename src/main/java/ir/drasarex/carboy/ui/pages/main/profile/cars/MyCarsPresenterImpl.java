/*
 * Drives the cars screen: it fetches the customer's cars and deletes a car through ServerApi,
 * running each request on the io scheduler and handling the result on the Android main thread.
 * Every subscription goes into the presenter's CompositeDisposable from the base class, so
 * disposing that container cancels pending requests. Each callback checks isViewAttached before
 * touching the view, so a result that arrives after the view has detached is dropped. Each path
 * that calls startAnimation also ends in a stopAnimation call, whether it succeeds, fails on the
 * stream or has no internet.
 */
package ir.drasarex.carboy.ui.pages.main.profile.cars;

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
import ir.drasarex.carboy.models.car.Car;
import ir.drasarex.carboy.models.car.CarList;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

import java.util.Arrays;

import javax.inject.Inject;

public class MyCarsPresenterImpl extends BaseDisposablePresenter<MyCarsView> implements MyCarsPresenter {

    /**
     * Dagger builds this through MyCarsPresenterImpl_Factory. The CompositeDisposable is the
     * presenter-qualified one, kept apart from the container the activity receives.
     */
    @Inject
    MyCarsPresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public void loadCarsList(int packageId, int start, int max) {
        if (isViewAttached())
            getView().startAnimation();
        // The catch only sees a NoInternetAccessException thrown while the request is built and
        // subscribed. Failures raised later on the stream go to the error consumer instead.
        try {
            getDisposable().add(
                    getServerApi().getCustomerCarList(packageId, start, max)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<CarList>() {
                                @Override
                                public void accept(CarList carList) throws Exception {
                                    if (isViewAttached()) {
                                        // An empty array shows the empty-list message instead of
                                        // an empty list, and stopAnimation runs after either
                                        // branch.
                                        if (carList.getCars().length != 0) {
                                            getView().showCarsList(Arrays.asList(carList.getCars()));
                                        } else {
                                            getView().showNoItemInListMessage();
                                        }
                                        getView().stopAnimation();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Every stream error, whatever its kind, is shown as the same
                                    // server_not_response text.
                                    if (isViewAttached()) {
                                        getView().stopAnimation();
                                        getView().errorOccurred(getContext().getString(R.string.server_not_response));
                                    }
                                }
                            })
            );
        } catch (NoInternetAccessException exception) {
            if (isViewAttached()) {
                getView().stopAnimation();
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }

    @Override
    public void onCarItemClicked(Car car) {

    }

    @Override
    public void newCarButtonClicked() {
        if (isViewAttached())
            getView().showNewCarDialog();
    }

    @Override
    public void removeCar(final long carId, final int position) {

        try {
            if (isViewAttached())
                getView().startAnimation();
            getDisposable().add(
                    getServerApi().deleteCustomerCar(carId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action() {
                                @Override
                                public void run() throws Exception {
                                    if (isViewAttached()) {
                                        getView().stopAnimation();
                                        // The row is removed only after the server confirms the
                                        // delete, so a failed delete leaves the list as it was;
                                        // position is the value passed into removeCar.
                                        getView().removeCar(position);
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (isViewAttached()) {
                                        getView().stopAnimation();
                                        getView().errorOccurred(getContext().getString(R.string.server_not_response));
                                    }
                                }
                            })
            );
        } catch (NoInternetAccessException exception) {
            if (isViewAttached()) {
                getView().stopAnimation();
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }
}

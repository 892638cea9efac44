/*
 * Holds the car page logic. It calls the server API on an IO thread, brings results back to the
 * main thread and passes them to the attached view, and keeps the single selected car in memory.
 * Every subscription is added to the presenter's disposable, so unsubscribe can cancel requests
 * still in flight. Each callback checks isViewAttached first, so results that arrive after the
 * view detaches are dropped. The NoInternetAccessException branches cover the API call throwing at
 * once, before any request is subscribed.
 */
package ir.drasarex.carboy.ui.pages.order.car;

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

public class OrderCarsPresenterImpl extends BaseDisposablePresenter<OrderCarsView> implements OrderCarsPresenter {

    /**
     * Null until onCarSelected stores a car. It is cleared again when that car is deleted.
     */
    private Car selectedCar;

    @Inject
    OrderCarsPresenterImpl(Context context, ServerApi serverApi,
                           @PresenterQualifier CompositeDisposable disposable) {
        // The context supplies message strings, serverApi makes the requests, and the
        // presenter-qualified disposable collects their subscriptions.
        super(context, serverApi, disposable);
    }

    @Override
    public void loadCarsList(long packageId, int pageIndex, int pageCount) {
        try {
            getDisposable().add(getServerApi().getCustomerCarList(packageId, pageIndex, pageCount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CarList>() {
                        @Override
                        public void accept(CarList carList) throws Exception {
                            if (isViewAttached()) {
                                // An empty array goes to showNoItem. Otherwise the array is
                                // wrapped with Arrays.asList, a fixed-size list backed by the
                                // array.
                                if (carList.getCars().length == 0) {
                                    getView().showNoItem();
                                } else {
                                    getView().showCarsList(Arrays.asList(carList.getCars()));
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isViewAttached()) {
                                // Every stream error, whatever its cause, is reported with the
                                // same server_not_response message.
                                getView().errorOccurred(getContext().getString(R.string.server_not_response));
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
    public boolean isCarSelected() {
        // This check has a side effect: when nothing is selected, the view is also shown the
        // please_choose_car error.
        if (selectedCar == null) {
            if (isViewAttached()) {
                getView().errorOccurred(getContext()
                        .getString(R.string.please_choose_car));
            }
        }

        return selectedCar != null;
    }

    @Override
    public long getSelectedCarId() {
        // Precondition: a car has been selected, because selectedCar is read without a null check.
        return selectedCar.getId();
    }

    @Override
    public void onCarSelected(Car car) {
        // Stores the car, or clears the selection when given null, and reports the page done every
        // time.
        this.selectedCar = car;
        if (isViewAttached()) {
            getView().pageDone();
        }
    }

    @Override
    public Car getSelectedCar() {
        return selectedCar;
    }

    @Override
    public void removeCar(final long carId, final int position) {
        try {
            if (isViewAttached()) {
                // The waiting dialog appears before the request, and every outcome below closes
                // it.
                getView().startAnimation();
            }
            getDisposable().add(getServerApi().deleteCustomerCar(carId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            // Clears the selection only if the deleted car is the selected one.
                            // With car 7 selected and carId 7, selectedCar becomes null and
                            // isCarSelected then returns false.
                            if(selectedCar!=null) {
                                if (carId == selectedCar.getId()) {
                                    selectedCar = null;
                                }
                            }
                            if (isViewAttached()) {
                                getView().stopAnimation();
                                getView().removeItem(position);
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
                    }));
        } catch (NoInternetAccessException e) {
            if (isViewAttached()) {
                // stopAnimation is needed here as well, because startAnimation has already run
                // when the call throws.
                getView().stopAnimation();
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }

    @Override
    public void newCarButtonClicked() {
        if (isViewAttached()) {
            getView().showNewCarDialog();
        }
    }

}

/*
 * Presenter for a page that shows a selected car and lets the user raise its odometer reading.
 * onFragmentSelected stores the car that every later call reads, so it must run first. editCar
 * checks a new reading and saves it on the server. isKiloometerEdited is the gate the page asks
 * before moving on, and it shares the edited flag with editCar's success callback.
 */
package ir.drasarex.carboy.ui.pages.order.kiloometer;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.car.Car;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;
import ir.drasarex.carboy.utils.PriceFormatter;

import javax.inject.Inject;

public class OrderCarKiloometerPresenterImp extends BaseDisposablePresenter<OrderCarKiloometerView>
        implements OrderCarKiloometerPresenter {

    /**
     * Set only by onFragmentSelected; editCar, isKiloometerEdited and onEditButtonClicked
     * dereference it and would throw NullPointerException before that call.
     */
    private Car selectedCar;
    private boolean edited = false;

    @Inject
    OrderCarKiloometerPresenterImp(Context context,
                                   ServerApi serverApi,
                                   @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public void editCar(int newKilometer) {

        // Readings may only go up or stay equal: with 12000 stored, 11000 shows the error and
        // sends nothing, while 12000 or 15000 go on to the request.
        if (newKilometer < selectedCar.getKilometer()){
            if (isViewAttached())
                getView().showKiloometerError(getContext().getString(R.string.entered_value_cannot_be_less));

        }else if (isViewAttached()) {

            // No request is sent while the view is detached, because this branch also needs the
            // view. This stopAnimation call is undone by startAnimation in both failure paths.
            getView().stopAnimation();

            try {
                // The subscription joins the presenter's CompositeDisposable, so disposing that
                // container cancels a pending request. The work runs on the io scheduler and both
                // callbacks run on the main thread.
                getDisposable().add(getServerApi().editCustomerCar(selectedCar.getId(), newKilometer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Car>() {
                                       @Override
                                       public void accept(Car car) throws Exception {

                                           // Keeps the value the server returned rather than the
                                           // one entered.
                                           selectedCar.setKilometer(car.getKilometer());
                                           edited = true;

                                           if (isViewAttached()) {
                                               getView().hideSoftKeyboard();
                                               getView().pageDone();
                                           }
                                       }
                                   },

                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                        if (isViewAttached()) {
                                            getView().startAnimation();
                                            getView().showKiloometerError(throwable.getMessage());
                                        }
                                    }
                                }));

            } catch (NoInternetAccessException e) {

                // Reached when building the request throws before any subscription exists, so
                // neither callback will run.
                if (isViewAttached()) {
                    getView().startAnimation();
                    getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                }
            }
        }
    }

    @Override
    public boolean isKiloometerEdited(int newKilometer) {

        // Only a higher reading triggers a save, and the return value is the flag just cleared, so
        // a save reports through pageDone, not through this result. Equal or zero entries count as
        // done without a request; for example, 0 with 12000 stored returns true.
        if (newKilometer > selectedCar.getKilometer()){

            edited = false;
            editCar(newKilometer);

        }else if (newKilometer == selectedCar.getKilometer() || newKilometer == 0){

            edited = true;

        }else {

            // A lower entry is refused with a prompt, unless an earlier save or unchanged entry
            // already set the flag; in that case true is returned silently.
            if (!edited && isViewAttached())
                getView().showKiloometerError(getContext().getString(R.string.change_kiloometer));
        }

        return edited;
    }

    @Override
    public void onFragmentSelected(Car car) {

        selectedCar = car;

        if (isViewAttached()) {
            getView().startAnimation();
            getView().showCarInfo(car.getCarTypeName(),
                                    car.getYear(),
                                    car.getColorName(),
                                    car.getPlateNumber(),
                                    car.getEngineVolumeName(),
                                    car.getKilometer());
        }
    }

    @Override
    public void onEditButtonClicked() {

        if (isViewAttached())
            getView().prepareForKiloometerEdition(selectedCar.getKilometer());
    }

    /**
     * Adds thousands commas to the integer part, e.g. "1234567.89" becomes "1,234,567.89", as
     * PriceFormatter does.
     */
    public String getDecimalFormattedString(String value)
    {
        return PriceFormatter.getDecimalFormattedString(value);
    }

    public String trimCommaOfString(String string) {
        return PriceFormatter.trimCommaOfString(string);
    }
}

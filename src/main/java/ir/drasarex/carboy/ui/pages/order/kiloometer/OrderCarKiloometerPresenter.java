/*
 * Lists the calls the kilometre page makes on its presenter: start with the selected car, check an
 * entered value, and submit it.
 */
package ir.drasarex.carboy.ui.pages.order.kiloometer;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;
import ir.drasarex.carboy.models.car.Car;

/**
 * contract between views and presenter
 */
interface OrderCarKiloometerPresenter extends MvpPresenter<OrderCarKiloometerView> , Subscribable {
    void editCar(int kilo);

    void onEditButtonClicked();

    void onFragmentSelected(Car car);

    boolean isKiloometerEdited(int kilo);
}

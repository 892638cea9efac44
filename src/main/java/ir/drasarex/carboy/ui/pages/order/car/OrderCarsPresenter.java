/*
 * Declares what the car page view asks of its presenter: load a page of cars for a package, keep
 * track of the selected car, delete a car and react to the new-car button.
 */
package ir.drasarex.carboy.ui.pages.order.car;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;
import ir.drasarex.carboy.models.car.Car;

interface OrderCarsPresenter extends MvpPresenter<OrderCarsView>, Subscribable {

    void loadCarsList(long packageId, int pageIndex, int pageCount);

    boolean isCarSelected();

    long getSelectedCarId();

    void onCarSelected(Car car);

    Car getSelectedCar();

    void removeCar(long carId, int position);

    void newCarButtonClicked();
}

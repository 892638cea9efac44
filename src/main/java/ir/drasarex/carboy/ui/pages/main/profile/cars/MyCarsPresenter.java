/*
 * What MyCarsActivity asks of its presenter: loading a page of cars, handling the new-car button
 * and item clicks, and removing a car by id and row position, plus the Subscribable contract.
 */
package ir.drasarex.carboy.ui.pages.main.profile.cars;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;
import ir.drasarex.carboy.models.car.Car;

interface MyCarsPresenter extends MvpPresenter<MyCarsView>, Subscribable {
    void loadCarsList(int packageId, int pageIndex, int pageCount);


    void newCarButtonClicked();

    void onCarItemClicked(Car model);

    void removeCar(long id, int position);
}

/*
 * Callbacks the cars presenter invokes on the screen: list, empty-message, row-removal and dialog
 * operations, added to the animation and message calls from the parent interfaces.
 */
package ir.drasarex.carboy.ui.pages.main.profile.cars;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.base.view.IMessage;
import ir.drasarex.carboy.models.car.Car;
import ir.drasarex.carboy.models.car.RealCar;

import java.util.List;

interface MyCarsView extends MvpView, AnimationView, IMessage {
    void showNewCarDialog();

    void showCarsList(List<Car> carList);

    void showNoItemInListMessage();

    void removeCar(int position);

    void showEditCarDialog(RealCar car);
}

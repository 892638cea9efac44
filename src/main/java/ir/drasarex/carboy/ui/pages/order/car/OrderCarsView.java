/*
 * Lists the calls the presenter makes on the car page view, beyond those it inherits from MvpView,
 * AnimationView and IMessage. They show the list or the empty state, open the new-car screen, drop
 * a deleted row and report the page done.
 */
package ir.drasarex.carboy.ui.pages.order.car;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.base.view.IMessage;
import ir.drasarex.carboy.models.car.Car;

import java.util.List;

interface OrderCarsView extends MvpView, AnimationView, IMessage {

    void showCarsList(List<Car> cars);

    long getSelectedCarId();

    void showNewCarDialog();

    void showNoItem();

    void removeItem(int position);

    void pageDone();
}

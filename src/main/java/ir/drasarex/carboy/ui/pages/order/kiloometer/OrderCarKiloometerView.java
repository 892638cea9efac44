/*
 * Screen contract driven by the presenter: showing car details and kilometer errors, opening the
 * editor at the current reading, hiding the keyboard and finishing the page.
 */
package ir.drasarex.carboy.ui.pages.order.kiloometer;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.base.view.IMessage;

interface OrderCarKiloometerView extends MvpView, AnimationView, IMessage {
    void showCarInfo(String carModel, int year, String colorName, String plateNumber, String carVole, int kiloometer);

    void showKiloometerError(String errorMessage);

    void prepareForKiloometerEdition(int initialKiloometer);

    void hideSoftKeyboard();

    void pageDone();
}

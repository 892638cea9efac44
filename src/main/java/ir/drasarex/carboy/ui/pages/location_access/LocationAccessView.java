/*
 * Callbacks the presenter uses to move on to the main or startup page, on top of IMessage.
 */
package ir.drasarex.carboy.ui.pages.location_access;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.IMessage;

interface LocationAccessView extends MvpView , IMessage {
    void showMainActivity();

    void showStartUpActivity();
}

/*
 * Lists the callbacks the edit profile presenter makes on its view, combining Mosby's view with
 * the animation and message contracts.
 */
package ir.drasarex.carboy.ui.pages.main.profile.edit;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.AnimationView;
import ir.drasarex.carboy.base.view.IMessage;

interface EditProfileView extends MvpView, AnimationView, IMessage {

    void updateView();

    void showSuccessMessage(String message);
}

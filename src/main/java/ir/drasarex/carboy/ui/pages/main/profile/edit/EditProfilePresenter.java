/*
 * Declares the one action the edit profile view sends to its presenter, adding subscription
 * handling to the Mosby presenter; email and both passwords may be null.
 */
package ir.drasarex.carboy.ui.pages.main.profile.edit;

import android.support.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;

interface EditProfilePresenter extends MvpPresenter<EditProfileView>,Subscribable {
    void acceptButtonClicked(String name, String family, @Nullable String email, @Nullable String oldPass, @Nullable String newPass);
}

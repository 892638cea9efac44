/*
 * The contract for the sign-up presenter: register a user, load the policy link, and manage
 * subscriptions through Subscribable.
 */
package ir.drasarex.carboy.ui.pages.signup;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;

interface SignUpPresenter extends MvpPresenter<SignUpView>, Subscribable {


    /**
     * The parameter order is password, name, family, and every caller shown passes them in that
     * order.
     */
    void signUp(String pass, String name, String family);

    void loadPolicy();
}

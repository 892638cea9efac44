/*
 * Actions the fragment forwards to its presenter. The fragment also calls unsubscribe, inherited
 * from Subscribable, in onDestroy.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;

interface UserNumberPresenter extends MvpPresenter<UserNumberView>, Subscribable {

     void  checkMobileNumber(String num);

     void loadPolicy();

     void sendSmsRequest(String mobile);

     void startFloodCountdown(String floodMessage);
}

/*
 * Requests the coupons screen sends to its presenter: load a page of gift cards, and register a
 * typed code.
 */
package ir.drasarex.carboy.ui.pages.main.profile.coupons;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;

interface MyCouponsPresenter extends MvpPresenter<MyCouponsView>, Subscribable {
    
    void loadCouponsList(int pageIndex, int count);
    
    void newCouponsButtonClicked(String code);
}

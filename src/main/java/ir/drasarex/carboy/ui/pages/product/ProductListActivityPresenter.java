/*
 * Presenter contract for the product list: one load request keyed by service and car ids, plus
 * subscription handling from Subscribable.
 */
package ir.drasarex.carboy.ui.pages.product;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;

public interface ProductListActivityPresenter extends MvpPresenter<ProductListActivityView>, Subscribable {
    void loadProductsList(long serviceId, long carId) ;
}

/*
 * Presenter contract for the shop tab, adding nothing beyond Mosby's MvpPresenter bound to
 * ShopView.
 */
package ir.drasarex.carboy.ui.pages.main.shop;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

interface ShopPresenter extends MvpPresenter<ShopView> {
}

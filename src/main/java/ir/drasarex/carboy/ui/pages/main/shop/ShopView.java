/*
 * View contract for the shop tab; it declares nothing beyond Mosby's MvpView.
 */
package ir.drasarex.carboy.ui.pages.main.shop;

import com.hannesdorfmann.mosby.mvp.MvpView;

interface ShopView extends MvpView {
}

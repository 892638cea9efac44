/*
 * Declares what the invoice view asks of its presenter: building the service and product rows, the
 * price and discount calculations, the payment choice, the wallet check, the policy link and order
 * registration. Methods return nothing; results reach the view through OrderFactorView callbacks.
 * Subscribable adds the unsubscribe call the fragment makes in onDestroy.
 */
package ir.drasarex.carboy.ui.pages.order.factor;

import android.view.ViewGroup;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;
import ir.drasarex.carboy.models.gift.GiftCard;
import ir.drasarex.carboy.models.product.Product;
import ir.drasarex.carboy.models.service.OnlineDiscount;
import ir.drasarex.carboy.models.service.Service;

interface OrderFactorPresenter extends MvpPresenter<OrderFactorView>, Subscribable {
    void createServiceListView(Service[] selectedServices, ViewGroup containerRoot);

    void createProductListView(Product[] selectedProduct, ViewGroup containerRoot);

    void calculateTotalDiscountValue(Service[] selectedServices, Product[] selectedProducts);

    /**
     * Takes amounts that the view has already parsed from its displayed text, not the item lists.
     */
    void calculateTotalPriceWithOnlineDiscount(double payablePrice, double totalDiscount, OnlineDiscount selectedOnlineDiscount);

    void calculateTotalPriceWithDiscount(Service[] selectedServices, Product[] selectedProducts, GiftCard giftCard, double totalDiscount);

    void calculateTotalPrice(Service[] selectedServices, Product[] selectedProducts);

    void checkWallet(double price);

    void cashButtonClicked();

    void creditButtonClicked();

    /**
     * The gift card code is empty, not null, when no card was selected.
     */
    void registerFactor(long packageId, long carId, long addressId, Product[] selectedProducts, Service[] selectedServices, String giftCardCode);

    void onPolicyButtonClicked();
}

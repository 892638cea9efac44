/*
 * Declares what the order service details screen can ask of its presenter: loading a package's
 * service groups for a car and time, checking that every group is complete, pricing the order with
 * an optional gift card, and reading back the chosen services and products.
 */
package ir.drasarex.carboy.ui.pages.order.details;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;
import ir.drasarex.carboy.models.gift.GiftCard;
import ir.drasarex.carboy.models.product.Product;
import ir.drasarex.carboy.models.service.OnlineDiscount;
import ir.drasarex.carboy.models.service.Service;
import ir.drasarex.carboy.models.service.ServiceGroup;

import java.util.ArrayList;

interface OrderServiceDetailsPresenter extends MvpPresenter<OrderServiceDetailsView>, Subscribable {

    boolean isOrderCompleted();

    void loadPackageGroupsList(long packageId, long carId, String timeId);

    OnlineDiscount getOnlineDiscount();

    void createViews(ArrayList<ServiceGroup> serviceGroups);

    void registerServiceGroup(ServiceGroup serviceGroup);

    void recalculateTotalPrice(GiftCard giftCard);

    void addGiftCardToFactor(GiftCard giftCard);

    Product[] getSelectedProducts();

    Service[] getSelectedServices();

    /**
     * Targets a service by its own id together with the id of its group.
     */
    void setSelectedProduct(Product product, long serviceId, long serviceGroupId);

    void viewCreated();

    void economicalButtonClicked(long packageID);
}

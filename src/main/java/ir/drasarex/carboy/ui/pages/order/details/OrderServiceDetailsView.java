/*
 * Declares what the presenter can ask of the order service details screen: showing the loaded
 * package's name, image, description, offer button and total price, opening the gift card tab, and
 * taking the group views the presenter builds.
 */
package ir.drasarex.carboy.ui.pages.order.details;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpView;

import ir.drasarex.carboy.base.view.IMessage;
import ir.drasarex.carboy.models.gift.GiftCard;
import ir.drasarex.carboy.ui.pages.order.details.listener.ServiceDetailManager;
import ir.drasarex.carboy.ui.views.service.ServiceGroupView;

interface OrderServiceDetailsView extends MvpView, IMessage {

    void pageDone();

    void addViews(ServiceGroupView[] views);

    /**
     * The manager and getParentContext are both passed to ServiceGroupViewListFactory when the
     * presenter builds the group views.
     */
    ServiceDetailManager getManager();

    Context getParentContext();

    void showOfferButton(boolean hasOffer);

    void showPackageDescription();

    void showServiceName(String name);

    void showServiceImage(String image);

    void showTotalPrice(String price);

    void showGiftCardTab(GiftCard giftCard);

    void showServiceDescription(String description);

    void initListeners();
}

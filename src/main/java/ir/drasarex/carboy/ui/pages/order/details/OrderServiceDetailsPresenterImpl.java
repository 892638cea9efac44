/*
 * Drives the order service details screen. It fetches a package's service groups for a car and
 * time slot, puts the required groups first, and hands them to a view factory that builds one view
 * per group. The ordered list in serviceGroups is the shared state that every other method reads
 * to validate the order, total its price with an optional gift card, list the selected services
 * and products, or swap in products. Network calls run on the io scheduler, deliver on the main
 * thread and are added to the injected CompositeDisposable. Each view update first checks that a
 * view is attached.
 */
package ir.drasarex.carboy.ui.pages.order.details;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.gift.GiftCard;
import ir.drasarex.carboy.models.product.Product;
import ir.drasarex.carboy.models.product.ProductList;
import ir.drasarex.carboy.models.service.OnlineDiscount;
import ir.drasarex.carboy.models.service.Service;
import ir.drasarex.carboy.models.service.ServiceGroup;
import ir.drasarex.carboy.models.service.ServiceGroupList;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;
import ir.drasarex.carboy.ui.views.service.ServiceGroupView;
import ir.drasarex.carboy.ui.views.service.ServiceGroupViewListFactory;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class OrderServiceDetailsPresenterImpl extends BaseDisposablePresenter<OrderServiceDetailsView> implements OrderServiceDetailsPresenter {

    /**
     * Discount from the last successful load. It is null until a load succeeds while a view is
     * attached.
     */
    private OnlineDiscount onlineDiscount;

    /**
     * Groups in display order, with required ones first once createViews has run. It starts empty,
     * so the loops below do nothing before a load.
     */
    private ArrayList<ServiceGroup> serviceGroups = new ArrayList<>();

    /**
     * Car and time of the last requested load. They start as -1 and an empty string, so the first
     * call with any other car id loads, and economicalButtonClicked sends carId again.
     */
    private long carId = -1;
    private String timeId = "";

    @Inject
    OrderServiceDetailsPresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public boolean isOrderCompleted() {
        for (ServiceGroup s : serviceGroups) {
            if (!s.isServiceSelected()) {

                getView().errorOccurred(getContext().getString(R.string.no_service_selected));
                return false;
            }
            if (!s.isProductSelected()) {
                getView().errorOccurred(getContext().getString(R.string.no_product_selected));
                return false;
            }
        }
        return true;
    }

    @Override
    public void loadPackageGroupsList(long packageId, long carId, String timeId) {


        // Skips the request when both the car and the time match the last call, so repeated calls
        // with the same arguments don't fetch again.
        if (carId != this.carId || !timeId.equals(this.timeId)) {
            // Both are stored before the request runs and the car is cleared again if it fails,
            // so a later call with the same car and time repeats the request.
            this.carId = carId;
            this.timeId = timeId;
            try {
                getDisposable().add(getServerApi().getServiceList(packageId, carId, timeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ServiceGroupList>() {
                            @Override
                            public void accept(ServiceGroupList serviceGroupList) throws Exception {

                                // Views are rebuilt whether or not a view is attached, since
                                // createViews does its own check. The discount is stored only when
                                // a view is attached.
                                createViews(new ArrayList<>(Arrays.asList(serviceGroupList.getServiceGroupsList())));
                                if (isViewAttached()) {
                                    onlineDiscount = serviceGroupList.getOnlineDiscount();
                                    getView().showServiceName(serviceGroupList.getName());
                                    getView().showOfferButton(serviceGroupList.hasOffer());
                                    getView().showServiceImage(serviceGroupList.getImage());
                                    getView().showServiceDescription(serviceGroupList.getDescription());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Only carId is cleared and the stored timeId stays, but the
                                // changed car alone makes the next call differ.
                                OrderServiceDetailsPresenterImpl.this.carId = -1;
                                if (isViewAttached())
                                    getView().errorOccurred(throwable.getMessage());
                            }
                        }));
            } catch (NoInternetAccessException e) {
                // When the request call throws NoInternetAccessException, the car is cleared as in
                // the error callback and the view gets the no-internet message instead.
                this.carId = -1;
                if (isViewAttached())
                    getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }


    @Override
    public OnlineDiscount getOnlineDiscount() {
        return onlineDiscount;
    }

    @Override
    public void createViews(ArrayList<ServiceGroup> serviceGroups) {

        // Replaces the shared list rather than clearing it. This way, passing this.serviceGroups
        // back in, as the other methods do, still reads the old groups while the new list fills.
        this.serviceGroups = new ArrayList<>(serviceGroups.size());

        // Required groups are listed first, followed by the remaining ones
        String indexs = "";

        int i = 0;
        for (i = 0; i < serviceGroups.size(); i++) {
            if (serviceGroups.get(i).isRequired()) {
                this.serviceGroups.add(serviceGroups.get(i));
                // Records each required index followed by a space. For example, in [A, B, C] with
                // B and C required, this gives "1 2 ".
                indexs += i + " ";
            }
        }

        for (i = 0; i < serviceGroups.size(); i++) {

            // Padding both sides with spaces makes the match whole numbers only, so index 1 is not
            // found in " 11 ". Continuing the example, " 1 2 " lacks " 0 ", so A is appended and
            // the order becomes [B, C, A].
            if (!(" " + indexs).contains(" " + i + " ")) {
                this.serviceGroups.add(serviceGroups.get(i));
            }

        }

        this.serviceGroups.trimToSize();


        if (isViewAttached()) {
            // Builds one view per group from the reordered list, using the view's context and
            // manager, and passes them all to the view in one call.
            ServiceGroupView[] views = ServiceGroupViewListFactory.create(getView().getParentContext(), getView().getManager(), this.serviceGroups);

            getView().addViews(views);
        }

    }

    @Override
    public void registerServiceGroup(ServiceGroup serviceGroup) {
        // Appends to the end of the shared list, after any groups already there. A later
        // createViews call replaces the list.
        serviceGroups.add(serviceGroup);
    }

    @Override
    public void recalculateTotalPrice(GiftCard giftCard) {

        // The base total is the sum of getPrice over every group in the shared list.
        double totalPrice = 0;

        for (ServiceGroup serviceGroup : this.serviceGroups) {
            totalPrice += serviceGroup.getPrice();
        }


        if (giftCard != null) {
            double newVal = totalPrice;
            if (giftCard != null) {
                // For example, a total of 200000 with a 10 percent card gives 180000, and a fixed
                // card of 50000 gives 150000.
                if (giftCard.isPercent()) {
                    newVal = totalPrice - ((giftCard.getValue() * totalPrice) / 100);
                } else {
                    newVal = totalPrice - giftCard.getValue();
                }

                // A nonzero maxPrice caps the discount. In the 10 percent case the discount of
                // 20000 exceeds a cap of 15000, so the result becomes 200000 - 15000 = 185000. A
                // maxPrice of 0 leaves the discount uncapped.
                if (giftCard.getMaxPrice() != 0 && giftCard.getMaxPrice() < totalPrice - newVal) {
                    newVal = totalPrice - giftCard.getMaxPrice();
                }
            }


            if (isViewAttached()) {

                // Keeps only the whole part, so 185000.0 is shown as "185000".
                getView().showTotalPrice(String.valueOf((long) newVal));
            }
        } else {
            if (isViewAttached()) {

                // Same truncation to the whole part as above, used when no gift card is given.
                getView().showTotalPrice(String.valueOf((long) totalPrice));
            }
        }


    }

    @Override
    public void addGiftCardToFactor(GiftCard giftCard) {
        // Only shows the card's tab and leaves the total as it is. The price changes only when
        // recalculateTotalPrice is called with the card.
        if (isViewAttached()) {
            getView().showGiftCardTab(giftCard);
        }
    }

    @Override
    public Product[] getSelectedProducts() {
        // Collects products only from selected services that have one, in display order. It
        // returns an empty array when nothing matches.
        ArrayList<Product> products = new ArrayList<>();

        for (ServiceGroup serviceGroup : this.serviceGroups) {
            for (Service service : serviceGroup.getServices()) {
                if (service.hasProduct() && service.isSelected())
                    products.add(service.getProduct());
            }
        }
        return products.toArray(new Product[products.size()]);
    }

    @Override
    public Service[] getSelectedServices() {
        // Same walk as getSelectedProducts, but keeps every selected service, with or without a
        // product.
        ArrayList<Service> selectedServices = new ArrayList<>();

        for (ServiceGroup serviceGroup : this.serviceGroups) {
            for (Service service : serviceGroup.getServices()) {
                if (service.isSelected()) {
                    selectedServices.add(service);
                }
            }
        }
        return selectedServices.toArray(new Service[selectedServices.size()]);
    }

    @Override
    public void setSelectedProduct(Product product, long serviceId, long serviceGroupId) {

        // Matches the group by id, then the service inside it by id, sets the product and rebuilds
        // the views. With no match, nothing changes and no views are rebuilt.
        for (int j = 0; j < serviceGroups.size(); j++) {
            if (serviceGroups.get(j).getId() == serviceGroupId) {
                for (int i = 0; i < serviceGroups.get(j).getServices().length; i++) {
                    if (serviceGroups.get(j).getServices()[i].getId() == serviceId) {
                        serviceGroups.get(j).getServices()[i].setProduct(product);
                        // createViews reorders the list again and rebuilds every group view, so
                        // the new product is shown.
                        createViews(serviceGroups);
                    }
                }
            }
        }

    }

    @Override
    public void viewCreated() {
        // Wires the view's listeners and shows the package description, but only while a view is
        // attached.
        if (isViewAttached()) {
            getView().initListeners();
            getView().showPackageDescription();
        }
    }

    @Override
    public void economicalButtonClicked(long packageID) {

        // Gathers the ids of every service in every group, selected or not, in display order, to
        // request offer products for all of them.
        ArrayList<Service> services = new ArrayList<>();

        for (ServiceGroup serviceGroup : serviceGroups) {
            for (Service service : serviceGroup.getServices()) {
                services.add(service);
            }
        }

        long[] ids = new long[services.size()];

        for (int i = 0; i < services.size(); i++) {
            ids[i] = services.get(i).getId();
        }

        // Sends the carId stored by the last loadPackageGroupsList call, which is -1 if that load
        // failed or none has run.
        getDisposable().add(getServerApi().getServiceOfferProductList(packageID, ids, carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ProductList>() {
                    @Override
                    public void accept(ProductList productList) throws Exception {

                        for (int j = 0; j < serviceGroups.size(); j++) {
                            for (int i = 0; i < serviceGroups.get(j).getServices().length; i++) {
                                if (serviceGroups.get(j).getServices()[i].hasProduct()) {
                                    for (int k = 0; k < productList.getProducts().length; k++) {
                                        // Matches an offer product to a service by its serviceId.
                                        // Only services that already have a product are updated,
                                        // and when several products match, the last one wins.
                                        if (serviceGroups.get(j).getServices()[i].getId() == productList.getProducts()[k].getServiceId()) {
                                            serviceGroups.get(j).getServices()[i].setProduct(productList.getProducts()[k]);
                                        }
                                    }
                                }
                                // Runs inside the service loop, so it is called once per service
                                // and never on a group with no services.
                                serviceGroups.get(j).setEconomical();
                            }
                        }
                        // Rebuilds the views so the swapped products and the economical state
                        // appear.
                        createViews(serviceGroups);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure no product has been replaced, and the error message goes to
                        // the view.
                        if (isViewAttached())
                            getView().errorOccurred(throwable.getMessage());
                    }
                }));
    }
}

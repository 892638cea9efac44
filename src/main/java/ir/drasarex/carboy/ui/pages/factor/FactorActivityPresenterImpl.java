/*
 * Drives an order invoice screen: it loads a service order from the server, pushes its details to
 * the attached view, and keeps the order's pay status, the price payable online and any payment
 * link for later calls. Each network call runs on the io scheduler, delivers its result on the
 * Android main thread, and is added to the presenter's shared composite disposable.
 * getFactorDetails, usually started through setPackageModel, must succeed before getPaymentLink
 * will send a request, because only it sets paymentStatus; its success handler also chains into
 * checkWallet. View calls are guarded by isViewAttached, so view updates are skipped once the view
 * has detached.
 */
package ir.drasarex.carboy.ui.pages.factor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.order.cancel.CancelOrder;
import ir.drasarex.carboy.models.order.service.order.ServiceOrder;
import ir.drasarex.carboy.models.order.service.order.ServiceOrderProductDetail;
import ir.drasarex.carboy.models.order.service.order.ServiceOrderServiceDetail;
import ir.drasarex.carboy.models.package_model.PackageModel;
import ir.drasarex.carboy.models.wallet.ChargeWallet;
import ir.drasarex.carboy.models.wallet.Wallet;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.utils.PriceFormatter;

import javax.inject.Inject;

public class FactorActivityPresenterImpl extends BaseDisposablePresenter<FactorActivityView> implements FactorActivityPresenter {

    /**
     * Set by setPackageModel; the two package getters fall back to an empty name and id 0 while it
     * is null.
     */
    private PackageModel packageModel;
    /**
     * Pay status of the last loaded order; -1 means no order has loaded yet, and only 0 lets
     * getPaymentLink ask for a gateway link.
     */
    private int paymentStatus = -1;
    /**
     * Final price minus the online-pay discount of the last loaded order, as an int; checkWallet
     * compares the wallet balance against it.
     */
    private int onlinePayablePrice = 0;
    /**
     * Gateway link from the last payment request; cashButtonClicked resets it to empty so that
     * finishOrder skips the gateway.
     */
    private String paymentLink;

    /**
     * All dependencies go to the base presenter, which hands them back through getContext,
     * getServerApi and getDisposable.
     */
    @Inject
    FactorActivityPresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposables) {
        super(context, serverApi, disposables);
    }

    /**
     * Requests a payment URL for the order. A null or empty URL shows the
     * payment_success_from_credit string and hides the payment container instead of opening a
     * gateway.
     */
    @Override
    public void getPaymentLink(long serviceOrderId) {

        // Any other status, including -1 before getFactorDetails has delivered an order, shows the
        // already_payed string and sends no request.
        if (paymentStatus == 0) {
            try {
                getDisposable().add(getServerApi().serviceOrderPayment(serviceOrderId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ChargeWallet>() {
                            @Override
                            public void accept(ChargeWallet chargeWallet) throws Exception {
                                // Stored even when no view is attached, so a later finishOrder can
                                // still open the gateway with it.
                                paymentLink = chargeWallet.getUrl();
                                if (isViewAttached()) {
                                    if (paymentLink != null && !paymentLink.equals(""))
                                        getView().showPaymentGate(paymentLink);
                                    else {
                                        getView().errorOccurred(getContext().getString(R.string.payment_success_from_credit));
                                        getView().hidePaymentContainer();
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Failures are shown only as the throwable's own message, and
                                // nothing is retried.
                                if (isViewAttached())
                                    getView().errorOccurred(throwable.getMessage());
                            }
                        }));
            } catch (NoInternetAccessException e) {
                // Reached when the try block throws NoInternetAccessException; unlike
                // getFactorDetails, this path reports through errorOccurred, not
                // internetNotAvailable.
                if (isViewAttached())
                    getView().errorOccurred(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        } else {
            if (isViewAttached())
                getView().errorOccurred(getContext().getString(R.string.already_payed));
        }

    }

    /**
     * Loads the order. When a view is attached it shows the order, computes onlinePayablePrice,
     * starts the wallet check and adjusts the cancel controls by order state.
     */
    @Override
    public void getFactorDetails(long serviceOrderId) {
        try {
            getDisposable().add(getServerApi().getServiceOrder(serviceOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ServiceOrder>() {
                        @Override
                        public void accept(ServiceOrder serviceOrder) throws Exception {
                            if (isViewAttached()) {
                                getView().showFactorDetails(serviceOrder);
                                // Must come before checkWallet, which compares the wallet balance
                                // to this value. Example: a final price of 150000 and an online
                                // discount of 10000 give 140000; the int cast drops any fraction.
                                onlinePayablePrice = (int) (serviceOrder.getFinalPrice()-serviceOrder.getOnlinePayOrderDiscountValue());
                                checkWallet();
                                // A state above 2 sets the indicator, exactly 2 hides the cancel
                                // slider, and lower states leave the view unchanged.
                                if (serviceOrder.getState() > 2)
                                    getView().setIndicator();
                                else if (serviceOrder.getState() == 2)
                                    getView().hideCancelSlider();
                            }
                            // Updated outside the attached check, so getPaymentLink sees the
                            // status even if the view detached in the meantime.
                            paymentStatus = serviceOrder.getPayStatus();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isViewAttached())
                                getView().errorOccurred(throwable.getMessage());
                        }
                    }));
        } catch (NoInternetAccessException e) {
            if (isViewAttached())
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
        }

    }

    /**
     * Fetches the customer wallet and enables the cash button only when its value covers
     * onlinePayablePrice. For example, a balance of 140000 against a price of 140000 enables it,
     * but 139999 does not; a lower balance leaves the button as it was.
     */
    private void checkWallet() {
        try {

            getDisposable().add(
                    getServerApi().getCustomerWallet()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Wallet>() {
                                @Override
                                public void accept(Wallet wallet) throws Exception {
                                    if (wallet.getValue() >= onlinePayablePrice)
                                        if (isViewAttached())
                                            getView().enablePayByCashButton();

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (isViewAttached()) {
                                    }
                                }
                            })
            );

        } catch (NoInternetAccessException e) {
            // Stops any running animation before it reports the missing connection.
            if (isViewAttached()) {
                getView().stopAnimation();
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }

    }


    /**
     * Does nothing unless a view is attached. Otherwise it starts the busy animation and sends the
     * cancel request, and each outcome stops that animation again.
     */
    @Override
    public void cancelOrderClicked(long serviceOrderId) {
        if (isViewAttached()) {
            getView().startAnimation();
            try {
                getDisposable().add(getServerApi().cancelOrder(serviceOrderId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<CancelOrder>() {
                            @Override
                            public void accept(CancelOrder cancelOrder) throws Exception {
                                if (isViewAttached()) {
                                    getView().stopAnimation();
                                    // The server's message is passed through unchanged as the
                                    // cancellation text.
                                    getView().orderCanceled(cancelOrder.getMessage());

                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (isViewAttached()) {
                                    getView().stopAnimation();
                                    // Both failure paths restore the cancel button so the user can
                                    // try again; the success path does not restore it.
                                    getView().showCancelOrderButton();
                                    getView().errorOccurred(getContext().getString(R.string.SERVER_NOT_RESPONSE));
                                }
                            }
                        }));
            } catch (NoInternetAccessException e) {
                if (isViewAttached()) {
                    getView().stopAnimation();
                    getView().showCancelOrderButton();
                    getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                }
            }
        }
    }

    /**
     * Inflates one row per service into container with the service name and the discounted price
     * without its fraction, then shows the service container. An empty array only hides the
     * container.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void createServiceListView(ServiceOrderServiceDetail[] services, ViewGroup container) {

        if (services.length > 0) {
            LayoutInflater inflater = LayoutInflater.from(getContext());

            for (ServiceOrderServiceDetail s : services) {
                // Inflated with attachToRoot false, so the row joins container only through the
                // explicit addView below.
                View view = inflater.inflate(R.layout.factor_fragment_service_detail_item, container, false);
                MyTv name = view.findViewById(R.id.factor_fragment_service_detail_item_name);
                name.setText(s.getServiceName());
                MyTv price = view.findViewById(R.id.factor_fragment_service_detail_item_price);
                // The price goes through Double.toString and PriceFormatter and is then cut at the
                // first '.', so the formatted text must contain a dot; text such as '25,000.0'
                // would display as '25,000'.
                String discountedPrice = PriceFormatter.getDecimalFormattedString(Double.toString(s.getServicePriceWithDiscountValue()));
                price.setText(String.format("%s", discountedPrice.substring(0, discountedPrice.indexOf("."))));

                // Rows built while no view is attached are not added, yet the loop still runs over
                // every service.
                if (isViewAttached())
                    container.addView(view);
            }
            if (isViewAttached())
                getView().showServiceContainer();
        } else {
            if (isViewAttached())
                getView().hideServiceContainer();
        }


    }

    /**
     * Builds rows the same way as createServiceListView, but from product names and discounted
     * product prices, and toggles the product container; it reuses the service row layout and ids.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void createProductListView(ServiceOrderProductDetail[] products, ViewGroup container) {
        if (products.length > 0) {
            LayoutInflater inflater = LayoutInflater.from(getContext());

            for (ServiceOrderProductDetail p : products) {
                View view = inflater.inflate(R.layout.factor_fragment_service_detail_item, container, false);
                MyTv name = view.findViewById(R.id.factor_fragment_service_detail_item_name);
                name.setText(p.getProductName());
                MyTv price = view.findViewById(R.id.factor_fragment_service_detail_item_price);
                String discountedPrice = PriceFormatter.getDecimalFormattedString(Double.toString(p.getProductPriceWithDiscountValue()));
                price.setText(String.format("%s", discountedPrice.substring(0, discountedPrice.indexOf("."))));
                if (isViewAttached())
                    container.addView(view);
            }
            if (isViewAttached())
                getView().showProductContainer();
        } else {
            if (isViewAttached())
                getView().hideProductsContainer();
        }
    }

    /**
     * An empty link makes finishOrder skip the payment gateway.
     */
    @Override
    public void cashButtonClicked() {
        paymentLink = "";
    }

    /**
     * Opens the gateway when a link is held, then shows the register_order_success string; it
     * returns true in every case.
     */
    @Override
    public boolean finishOrder() {
        if (paymentLink != null && !paymentLink.equals(""))
            if (isViewAttached())
                getView().showPaymentGate(paymentLink);
        if (isViewAttached())
            getView().errorOccurred(getContext().getString(R.string.register_order_success));
        return true;
    }

    @Override
    public void setSelectedGiftCardID(long giftCardId) {

    }

    /**
     * Stores the package and loads the order whose id is the package id; packageModel must not be
     * null.
     */
    @Override
    public void setPackageModel(PackageModel packageModel) {
        this.packageModel = packageModel;
        getFactorDetails(packageModel.getId());
    }

    @Override
    public String getSelectedPackageName() {
        return packageModel != null ? packageModel.getName() : "";
    }

    @Override
    public long getSelectedPackageId() {
        return packageModel != null ? packageModel.getId() : 0;
    }

    /**
     * Only asks the view for confirmation; no request is sent here.
     */
    @Override
    public void onPayByCreditBtnClicked() {
        if(isViewAttached())
            getView().showPaymentConfirmDialog();
    }

    @Override
    public int getOnlinePayablePrice() {
        return onlinePayablePrice;
    }
}

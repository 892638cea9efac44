/*
 * Runs the screen for the customer's current service order. getCustomerActiveServiceOrder fetches
 * the active order and, for a positive id, hands it to setPackageModel, which loads the invoice
 * through getFactorDetails; that success computes the online payable amount and then runs
 * checkWallet to decide whether cash payment is enabled. Cancel and payment requests depend on
 * state left by this chain, serviceOrderId from the first step and paymentStatus from the invoice,
 * so they only act once it has run. Every request runs on the io scheduler, delivers to the main
 * thread and is added to the injected CompositeDisposable, and callbacks check that the view is
 * attached before touching it.
 */
package ir.drasarex.carboy.ui.pages.main.report.running;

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
import ir.drasarex.carboy.network.exceptions.PackageNotFoundException;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.utils.PriceFormatter;

import javax.inject.Inject;

public class ReportRunningServicesPresenterImpl extends BaseDisposablePresenter<ReportRunningServicesView> implements ReportRunningServicesPresenter {

    /**
     * -1 until an invoice arrives; getPaymentLink requests a link only when this is exactly 0, so
     * -1 or any other value gets the already-paid message.
     */
    private int paymentStatus = -1;
    /**
     * Set from the payment response and cleared by cashButtonClicked; finishOrder opens the
     * gateway only when it is non-empty.
     */
    private String paymentLink;
    /**
     * Invoice final price minus the online-pay discount, 0 until getFactorDetails succeeds;
     * checkWallet compares the wallet balance against it.
     */
    private int onlinePayablePrice = 0;
    private PackageModel packageModel;

    @Inject
    ReportRunningServicesPresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    /**
     * Set only from the active-order response, not from getFactorDetails' parameter; while it is
     * -1, cancelOrderClicked does nothing.
     */
    private long serviceOrderId = -1;

    @Override
    public void getCustomerActiveServiceOrder() {
        // With no view attached, nothing is requested and no state changes.
        if (isViewAttached()) {
            getView().startAnimation();
            try {
                // Only a NoInternetAccessException thrown while the request is built reaches the
                // catch below; failures reported by the stream go to the error consumer instead.
                getDisposable().add(getServerApi().getCustomerActiveServiceOrder()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<PackageModel>() {
                            @Override
                            public void accept(PackageModel packageModel) throws Exception {
                                if (isViewAttached()) {
                                    // The id is stored before the check, so a 0 or negative id
                                    // also overwrites serviceOrderId and leaves cancelling
                                    // disabled.
                                    serviceOrderId = packageModel.getId();
                                    // Ids of 0 or less show the empty state without loading details.
                                    if (serviceOrderId > 0)
                                        setPackageModel(packageModel);
                                    else {
                                        getView().stopAnimation();
                                        getView().showNoItem();
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (isViewAttached()) {
                                    getView().stopAnimation();
                                    // A PackageNotFoundException is treated like an empty result,
                                    // showing the empty state instead of the server error message.
                                    if (throwable instanceof PackageNotFoundException)
                                        getView().showNoItem();
                                    else
                                        getView().errorOccurred(getContext().getString(R.string.server_not_response));
                                }
                            }
                        }));
            } catch (NoInternetAccessException e) {
                if (isViewAttached()) {
                    getView().stopAnimation();
                    getView().errorOccurred(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                }
            }
        }
    }

    @Override
    public void getPaymentLink() {
        if (paymentStatus == 0) {
            try {

                getDisposable().add(getServerApi().serviceOrderPayment(serviceOrderId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ChargeWallet>() {
                            @Override
                            public void accept(ChargeWallet chargeWallet) throws Exception {
                                // Stored even if the view has detached, so a later finishOrder can
                                // still open this link.
                                paymentLink = chargeWallet.getUrl();
                                if (isViewAttached()) {
                                    // A null or empty URL shows the paid-from-credit message and
                                    // hides the payment container; any other URL opens the
                                    // gateway.
                                    if (paymentLink == null || paymentLink.equals("")) {
                                        getView().errorOccurred(getContext().getString(R.string.payment_success_from_credit));
                                        getView().hidePaymentContainer();
                                    } else {
                                        getView().showPaymentGate(paymentLink);
                                    }
                                }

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
                    getView().errorOccurred(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        } else {
            if (isViewAttached())
                getView().errorOccurred(getContext().getString(R.string.already_payed));
        }
    }

    /**
     * The parameter shadows the serviceOrderId field, so loading details for an id does not change
     * which order cancelOrderClicked or getPaymentLink use; the request is also sent whether or
     * not a view is attached.
     */
    @Override
    public void getFactorDetails(long serviceOrderId) {
        try {
            getDisposable().add(getServerApi().getServiceOrder(serviceOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ServiceOrder>() {
                        @Override
                        public void accept(ServiceOrder result) throws Exception {
                            if (isViewAttached()) {
                                getView().stopAnimation();
                                getView().showFactorDetails(result);
                                getView().showCancelOrderButton();
                                // Example: a final price of 150000 and an online discount of 15000
                                // give 135000. It is set before checkWallet, which reads it when
                                // the wallet arrives.
                                onlinePayablePrice = (int) (result.getFinalPrice() - result.getOnlinePayOrderDiscountValue());
                                checkWallet();
                            }
                            // Updated even when the view is gone, so getPaymentLink sees the
                            // latest pay status.
                            paymentStatus = result.getPayStatus();

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isViewAttached()) {
                                getView().errorOccurred(throwable.getMessage());
                            }
                        }
                    }));
        } catch (NoInternetAccessException e) {
            if (isViewAttached()) {
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }


    private void checkWallet() {
        try {
            getDisposable().add(getServerApi().getCustomerWallet()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Wallet>() {
                        @Override
                        public void accept(Wallet wallet) throws Exception {
                            // Cash payment is enabled when the balance covers the amount: with
                            // 135000 payable, a balance of 135000 enables it and 134999 leaves it
                            // as it was.
                            if (wallet.getValue() >= onlinePayablePrice && isViewAttached()) {
                                getView().enablePayByCashButton();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // A failed wallet request leaves the cash button as it was.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (isViewAttached()) {
                            }
                        }
                    }));
        } catch (NoInternetAccessException e) {
            if (isViewAttached()) {
                getView().stopAnimation();
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }

    @Override
    public void cancelOrderClicked() {
        // Requires a positive serviceOrderId, which only getCustomerActiveServiceOrder sets, so a
        // cancel before an active order is found is ignored without any message.
        if (isViewAttached() && serviceOrderId > 0) {
            try {
                getDisposable().add(getServerApi().cancelOrder(serviceOrderId).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<CancelOrder>() {
                            @Override
                            public void accept(CancelOrder cancelOrder) throws Exception {
                                if (isViewAttached()) {
                                    getView().stopAnimation();
                                    getView().orderCanceled(cancelOrder.getMessage());
                                    getView().showNoItem();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (isViewAttached()) {
                                    getView().stopAnimation();
                                    // On failure the cancel button is shown again so the user can
                                    // retry.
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

    @SuppressLint("DefaultLocale")
    @Override
    public void createServiceListView(ServiceOrderServiceDetail[] services, ViewGroup servicesContainer) {
        // An empty array hides the container instead of adding rows.
        if (services.length > 0) {
            View serviceView;
            ServiceOrderServiceDetail s;
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < services.length; i++) {
                s = services[i];
                // attachToRoot is false, so the row gets the container's layout params without
                // being added; it is added below only while a view is attached.
                serviceView = inflater.inflate(R.layout.factor_fragment_service_detail_item, servicesContainer, false);
                ((MyTv) serviceView.findViewById(R.id.factor_fragment_service_detail_item_name)).setText(s.getServiceName());
                // The formatted price is cut at its first '.', so only the part before the decimal
                // point shows; the formatted text must contain a '.' for substring to succeed.
                String price = PriceFormatter.getDecimalFormattedString(Double.toString(s.getServicePriceWithDiscountValue()));
                ((MyTv) serviceView.findViewById(R.id.factor_fragment_service_detail_item_price)).setText(String.format("%s", price.substring(0, price.indexOf("."))));
                if (isViewAttached())
                    servicesContainer.addView(serviceView);
            }
            if (isViewAttached())
                getView().showServiceContainer();
        } else {
            if (isViewAttached())
                getView().hideServiceContainer();
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void createProductListView(ServiceOrderProductDetail[] products, ViewGroup productContainer) {
        // Builds product rows the same way as createServiceListView, reusing the service row
        // layout and its ids, with the name and discounted price taken from each product.
        if (products.length > 0) {
            View productView;
            ServiceOrderProductDetail p;
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < products.length; i++) {
                p = products[i];
                productView = inflater.inflate(R.layout.factor_fragment_service_detail_item, productContainer, false);
                ((MyTv) productView.findViewById(R.id.factor_fragment_service_detail_item_name)).setText(p.getProductName());
                String price = PriceFormatter.getDecimalFormattedString(Double.toString(p.getProductPriceWithDiscountValue()));
                ((MyTv) productView.findViewById(R.id.factor_fragment_service_detail_item_price)).setText(String.format("%s", price.substring(0, price.indexOf("."))));

                if (isViewAttached())
                    productContainer.addView(productView);
            }
            if (isViewAttached())
                getView().showProductContainer();
        } else {
            if (isViewAttached())
                getView().hideProductsContainer();
        }
    }

    @Override
    public void cashButtonClicked() {
        // Clearing the link makes finishOrder skip the payment gateway.
        this.paymentLink = "";
    }

    @Override
    public void setSelectedGiftCardID(long selectedGiftCardID) { }

    @Override
    public boolean finishOrder() {
        // An unset or empty link skips the gateway; either way the success message is then shown
        // through errorOccurred and true is returned.
        if (paymentLink != null && !paymentLink.equals("")) {
            if (isViewAttached()) {
                getView().showPaymentGate(paymentLink);
            }
        }
        if (isViewAttached())
            getView().errorOccurred(getContext().getString(R.string.register_order_success));
        return true;
    }

    @Override
    public void setPackageModel(PackageModel packageModel) {
        this.packageModel = packageModel;
        // Loads the invoice for this model's id without changing serviceOrderId.
        getFactorDetails(packageModel.getId());
    }

    @Override
    public String getSelectedPackageName() {
        // Empty string until setPackageModel has run.
        return (packageModel != null) ? packageModel.getName() : "";
    }

    @Override
    public void onPayByCreditBtnClicked() {
        if (isViewAttached()) {
            // Only shows the confirmation dialog; no payment request is made here.
            getView().showPaymentConfirmDialog();
        }

    }

    @Override
    public int getOnlinePayablePrice() {
        // Stays 0 until the first invoice loads.
        return this.onlinePayablePrice;
    }
}

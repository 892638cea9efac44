/*
 * Backs the order invoice screen: it builds one row per service and product inside a given
 * container, sums list prices and discounts, applies a gift card or online discount to the payable
 * amount, and registers the order with the server. When registerFactor succeeds, finishOrder reads
 * payByCash, which is set by the cash and credit buttons and by checkWallet, and either ends the
 * page or fetches a payment link that opens the gateway. Server calls run on the io scheduler,
 * deliver on the Android main thread and are added to the shared CompositeDisposable so they can
 * be disposed together.
 */
package ir.drasarex.carboy.ui.pages.order.factor;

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
import ir.drasarex.carboy.models.factor.Factor;
import ir.drasarex.carboy.models.gift.GiftCard;
import ir.drasarex.carboy.models.product.Product;
import ir.drasarex.carboy.models.service.OnlineDiscount;
import ir.drasarex.carboy.models.service.Service;
import ir.drasarex.carboy.models.wallet.ChargeWallet;
import ir.drasarex.carboy.models.wallet.Wallet;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;
import ir.drasarex.carboy.network.exceptions.OrderNotRegisteredException;
import ir.drasarex.carboy.settings.Settings;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.utils.PriceFormatter;

import javax.inject.Inject;

public class OrderFactorPresenterImpl extends BaseDisposablePresenter<OrderFactorView> implements OrderFactorPresenter {

    /**
     * Chooses the branch in finishOrder: true ends the order without payment, false requests a
     * payment link. It starts false, so without a button click or wallet result the payment path
     * is taken.
     */
    private boolean payByCash ;


    /**
     * Only forwards its dependencies to the base presenter; the disposable is the presenter-scoped
     * instance selected by the qualifier.
     */
    @Inject
    OrderFactorPresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposablePresenter) {
        super(context, serverApi,disposablePresenter);

    }


    /**
     * The server takes ids only, so the Product and Service arrays are first reduced to id arrays
     * in the same order.
     */
    @Override
    public void registerFactor(long packageId,long carId,long addressId, Product[] products, Service[] services,String selectedGiftCard) {
        long [] serviceIDs = new long[services.length];
        for (int i=0;i<services.length;i++)
            serviceIDs[i] = services[i].getId();

        long [] productIDs = new long[products.length];
        for (int i=0;i<products.length;i++)
            productIDs[i] = products[i].getId();
        // NoInternetAccessException is caught around building the call, not in the error consumer,
        // and is reported through internetNotAvailable.
        try {
            // The animation started here is stopped in both consumers; on success finishOrder may
            // start it again for the payment request.
            if(isViewAttached())getView().startAnimation();
            getDisposable().add(getServerApi().registerServiceOrder(packageId,carId,addressId,productIDs,serviceIDs,selectedGiftCard)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Factor>() {
                        @Override
                        public void accept(Factor factor) throws Exception {
                            if(isViewAttached()) {
                                getView().stopAnimation();
                                finishOrder(factor);

                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if(isViewAttached()){
                                getView().stopAnimation();
                                getView().errorOccurred(throwable.getMessage());
                                // Only this failure type re-enables the back button; other errors
                                // leave the button as it was.
                                if(throwable instanceof OrderNotRegisteredException)
                                    getView().enableBackButton();
                            }
                        }
                    }));

        } catch (NoInternetAccessException e) {
            if(isViewAttached())
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
        }


    }


    /**
     * Requests payment for the registered order; the returned ChargeWallet carries the gateway
     * URL, and pageDone follows either outcome of a successful reply.
     */
    private void getPaymentLink(long serviceOrderId) {
        try {
            getDisposable().add(getServerApi()
                    .serviceOrderPayment(serviceOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ChargeWallet>() {
                        @Override
                        public void accept(ChargeWallet chargeWallet) throws Exception {
                            if(isViewAttached()) {
                                getView().stopAnimation();
                                // An empty URL shows the paid-from-credit message instead of
                                // opening a gateway; a null or non-empty URL goes to
                                // showPaymentGate.
                                if(chargeWallet.getUrl() != null && chargeWallet.getUrl().equals(""))
                                    getView().errorOccurred(getContext().getString(R.string.payment_success_from_credit));
                                else
                                    getView().showPaymentGate(chargeWallet.getUrl());

                                getView().pageDone();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if(isViewAttached()){
                                getView().stopAnimation();
                                getView().errorOccurred(throwable.getMessage());
                            }
                        }
                    }));
        } catch (NoInternetAccessException e) {
            // Unlike registerFactor, a missing network is reported here through errorOccurred.
            if(isViewAttached()) getView().errorOccurred(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
        }
    }


    @SuppressLint("DefaultLocale")
    @Override
    public void createServiceListView(Service[] services, ViewGroup container) {
        if(services.length > 0){
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (Service s : services){
                View view = inflater.inflate(R.layout.factor_fragment_service_detail_item,container,false);
                ((MyTv)view.findViewById(R.id.factor_fragment_service_detail_item_name)).setText(s.getName());
                // Double.toString of 125000.0 gives "125000.0"; the formatted text is cut before
                // its first '.', so the shown price has no decimals. The formatted text needs a
                // '.', since substring with -1 throws.
                String price = PriceFormatter.getDecimalFormattedString(Double.toString(s.getServicePriceWithDiscount()));
                ((MyTv)view.findViewById(R.id.factor_fragment_service_detail_item_price)).setText(String.format("%s",price.substring(0, price.indexOf("."))));
                // Rows are only added while a view is attached, so a detached view leaves the
                // container unchanged.
                if(isViewAttached())
                    container.addView(view);
            }
            if(isViewAttached())
                getView().showServiceContainer();
        }else {
            if(isViewAttached())
                getView().hideServiceContainer();
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void createProductListView(Product[] products, ViewGroup container) {
        if(products.length > 0){
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (Product p : products){
                View view = inflater.inflate(R.layout.factor_fragment_service_detail_item,container,false);
                ((MyTv)view.findViewById(R.id.factor_fragment_service_detail_item_name)).setText(p.getName());
                String price = PriceFormatter.getDecimalFormattedString(Double.toString(p.getPriceWithDiscount()));
                ((MyTv)view.findViewById(R.id.factor_fragment_service_detail_item_price)).setText(String.format("%s",price.substring(0, price.indexOf("."))));
                if(isViewAttached())
                    container.addView(view);
            }
            if(isViewAttached())
                getView().showProductContainer();
        }else {
            if(isViewAttached())
                getView().hideProductsContainer();
        }
    }


    @Override
    public void calculateTotalDiscountValue(Service[] services, Product[] products) {
        double total = 0;
        for (Service s : services){
            total = total + s.getServiceDiscountValue();

        }
        for (Product p : products){
            total = total + (p.getPrice()-p.getPriceWithDiscount());
         }
        if(isViewAttached()) {
            String price = PriceFormatter.getDecimalFormattedString(Double.toString(total));
            getView().showTotalDiscountValue(price.substring(0, price.indexOf(".")));
        }
    }

    @Override
    public void calculateTotalPrice(Service[] services, Product[] products) {
        double total = 0;
        for (Service s : services)
            total = total + s.getPrice();
        for (Product p : products)
            total = total + p.getPrice();
        if(isViewAttached()) {
            String price = PriceFormatter.getDecimalFormattedString(Double.toString(total));
            getView().showTotalPrice(price.substring(0, price.indexOf(".")));
        }
    }

    @Override
    public void calculateTotalPriceWithDiscount(Service[] services, Product[] products, GiftCard giftCard,double discount) {
        double totalPrice = 0;
        for (Service s : services)
            totalPrice += s.getPrice();

        for (Product p : products)
            totalPrice += p.getPrice();

        double totalDiscount = 0;
        for (Service s : services){
            totalDiscount += s.getServiceDiscountValue();

        }
        for (Product p : products){
            totalDiscount += (p.getPrice()-p.getPriceWithDiscount());
        }

        if(isViewAttached()){
            double total = totalPrice - totalDiscount;
            // A zero or negative remainder shows a payable of 0 and skips the gift card, including
            // the discount update.
            if(total>0){
                double newVal  = total;
                // Worked case: total 80000 with a 10 percent card gives 72000, a cut of 8000; a
                // maxPrice of 5000 caps the cut, so newVal becomes 75000. A maxPrice of 0 means no
                // cap.
                if(giftCard!=null) {
                    if (giftCard.isPercent())
                        newVal = total - (giftCard.getValue() * total) / 100;
                    else
                        newVal = total - giftCard.getValue();

                    if (giftCard.getMaxPrice() != 0 && giftCard.getMaxPrice() < total - newVal)
                        newVal = total - giftCard.getMaxPrice();
                    // A fixed-value card larger than the total would go negative, so the payable
                    // is floored at 0.
                    if (newVal < 0)
                        newVal = 0;

                    // The shown discount becomes the discount parameter plus the card's actual cut
                    // after capping and flooring.
                    String discountText = PriceFormatter.getDecimalFormattedString(Double.toString(discount+(total-newVal)));
                    getView().showTotalDiscountValue(discountText.substring(0, discountText.indexOf(".")));
                }

                String price = PriceFormatter.getDecimalFormattedString(Double.toString(newVal));
                getView().showPayablePrice(price.substring(0, price.indexOf(".")));
            }
            else
                getView().showPayablePrice("0");


        }
    }

    @Override
    public void calculateTotalPriceWithOnlineDiscount(double payable,double discount, OnlineDiscount onlineDiscount) {

        if(payable>0){
            double newVal  = payable;
            if(onlineDiscount!=null) {
                if (onlineDiscount.isPercent())
                    newVal = payable - (onlineDiscount.getValue() * payable) / 100;

                else
                    newVal = payable - onlineDiscount.getValue();

                if (onlineDiscount.getMaxPrice() != 0 && onlineDiscount.getMaxPrice() < payable - newVal)
                    newVal = payable - onlineDiscount.getMaxPrice();
                if (newVal < 0)
                    newVal = 0;
                String discountText = PriceFormatter.getDecimalFormattedString(Double.toString(discount+(payable-newVal)));
                getView().showTotalDiscountValue(discountText.substring(0, discountText.indexOf(".")));

            }
            String price = PriceFormatter.getDecimalFormattedString(Double.toString(newVal));
            getView().showPayablePrice(price.substring(0, price.indexOf(".")));
        }
    }



    @Override
    public void cashButtonClicked() {
        payByCash = true;
    }

    @Override
    public void checkWallet(final double price) {
        try {
            getDisposable().add(getServerApi()
                    .getCustomerWallet()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Wallet>() {
                        @Override
                        public void accept(Wallet wallet) throws Exception {
                            if(wallet.getValue() >= price){
                                payByCash = false;
                                if(isViewAttached())
                                    getView().enablePayByCashButton();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // a failed wallet check is ignored silently
                            if(isViewAttached()){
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
    public void creditButtonClicked() {
        payByCash = false;
    }

    /**
     * Called from registerFactor's success consumer. Cash orders end the page and show the
     * registration success message; otherwise the animation restarts and getPaymentLink runs with
     * the new factor's id, and that request ends the page.
     */
    private void finishOrder(Factor factor) {
        if(payByCash){
           if(isViewAttached()) {
               getView().pageDone();
               getView().errorOccurred(getContext().getString(R.string.register_order_success));
           }

        }
        else{
            getView().startAnimation();
            getPaymentLink(factor.getID());

        }
    }



    @Override
    public void onPolicyButtonClicked() {
        if(!Settings.commonLinks.getPolicyLink().equals(""))
            if(isViewAttached())
                getView().showPolicyPage(Settings.commonLinks.getPolicyLink());
    }
}

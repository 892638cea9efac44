/*
 * Shows the order invoice step: it reads the choices made on the car, location, date and
 * service-details fragments, fills the summary views, and lets the user switch between cash and
 * credit payment before registering the order. Pricing is split between this view and the
 * presenter: the presenter computes totals and pushes formatted strings back through
 * showTotalDiscountValue, showTotalPrice and showPayablePrice, and some later calculations read
 * those strings back from the text views. Click subscriptions live in one CompositeDisposable that
 * is cleared on every onFragmentStart and disposed in onDestroy. Registration starts from
 * isItemSelected and ends through pageDone, showPaymentGate or an error callback.
 */
package ir.drasarex.carboy.ui.pages.order.factor;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.ui.dialogs.WaitingDialog;
import ir.drasarex.carboy.ui.pages.order.OrderActivityContract;
import ir.drasarex.carboy.ui.pages.order.OrderFragmentContract;
import ir.drasarex.carboy.ui.pages.order.car.OrderCarsFragment;
import ir.drasarex.carboy.ui.pages.order.date.OrderDateFragment;
import ir.drasarex.carboy.ui.pages.order.details.OrderServiceDetailsFragment;
import ir.drasarex.carboy.ui.pages.order.factor.di.DaggerOrderFactorComponent;
import ir.drasarex.carboy.ui.pages.order.factor.di.OrderFactorComponent;
import ir.drasarex.carboy.ui.pages.order.location.OrderLocationFragment;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.SelectableImageButtonWithText;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;
import ir.drasarex.carboy.utils.ImageLoader;
import ir.drasarex.carboy.utils.PriceFormatter;

import javax.inject.Inject;

public class OrderFactorFragment extends BaseFragment <OrderFactorView, OrderFactorPresenter> implements OrderFactorView  , OrderFragmentContract {

    /**
     * Holds every click subscription made in onFragmentStart; it is set by member injection, so it
     * is null until injectDependencies has run.
     */
    @ViewQualifier
    @Inject
    CompositeDisposable disposable;

    @BindView(R.id.orderFactorPageRoot)
    LinearLayout root;
    @BindView(R.id.order_factor_fragment_car_image)
    AppCompatImageView carImage;
    @BindView(R.id.order_factor_fragment_payable_price_textview)
    MyTv payablePrice;
    @BindView(R.id.order_factor_fragment_total_price_textview)
    MyTv totalPrice;
    @BindView(R.id.order_factor_fragment_service_type)
    MyTv serviceType;
    @BindView(R.id.order_factor_fragment_total_discount_textview)
    MyTv totalDiscount;
    @BindView(R.id.order_factor_fragment_car_model)
    MyTv carModel;
    @BindView(R.id.order_factor_fragment_cash_button)
    SelectableImageButtonWithText cashButton;
    @BindView(R.id.order_factor_fragment_credit_button)
    SelectableImageButtonWithText creditButton;
    @BindView(R.id.order_factor_fragment_services_details_container)
    LinearLayout servicesContainer;
    @BindView(R.id.order_factor_fragment_product_details_container)
    LinearLayout productsContainer;
    @BindView(R.id.orderFactorPageProductContainerRoot)
    LinearLayout productContainerRoot;
    @BindView(R.id.orderFactorPageServiceLocation)
    MyTv serviceLocation;
    @BindView(R.id.orderFactorPageServiceDate)
    MyTv serviceDate;
    @BindView(R.id.order_fragment_policy)
    MyTv policyButton;
    /**
     * Hosting activity; used for the toolbar title, the back button, the selected package and
     * finishing the flow.
     */
    private OrderActivityContract contract;
    /**
     * Sibling step fragments; this page never keeps its own copy of the user's choices and reads
     * them from these each time it needs them.
     */
    private OrderCarsFragment carsFragment;
    private OrderLocationFragment locationFragment;
    private OrderDateFragment dateFragment;
    private OrderServiceDetailsFragment detailsFragment;
    /**
     * Only the most recently shown waiting dialog is kept, so stopAnimation can dismiss just that
     * one.
     */
    private WaitingDialog waitingDialog;
    private OrderFactorComponent component;

    /**
     * Sets the collaborators directly on a new instance; every other method dereferences them
     * without a null check, so the fragment is usable only when built through this factory.
     */
    public static OrderFactorFragment newInstance(OrderActivityContract contract, OrderCarsFragment carsFragment, OrderLocationFragment locationFragment, OrderDateFragment dateFragment,
                                                  OrderServiceDetailsFragment serviceDetailsFragment) {
        OrderFactorFragment fragment = new OrderFactorFragment();
        fragment.contract = contract;
        fragment.carsFragment = carsFragment;
        fragment.locationFragment = locationFragment;
        fragment.dateFragment = dateFragment;
        fragment.detailsFragment = serviceDetailsFragment;
        return fragment;
    }

    @Override
    protected void injectDependencies() {
        // Builds the per-screen component on top of the application component and keeps it,
        // because createPresenter needs it later.
        component = DaggerOrderFactorComponent.builder().applicationComponent(G.getInstance().getComponent()).build();
        component.inject(this);
    }

    @NonNull
    @Override
    public OrderFactorPresenter createPresenter() {
        // Depends on component being set, so injectDependencies must have run before the presenter
        // is created.
        return component.provideOrderFactorPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_factor_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's work before the click subscriptions are disposed, so no pending
        // result reaches a view that is being torn down.
        presenter.unsubscribe();
        // Uses dispose rather than clear, so nothing can be added to this composite afterwards.
        disposable.dispose();
    }

    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();
        contract.updateToolbarTitle(R.string.order_factor);
    }

    /**
     * Runs each time the step is shown and rebuilds the page from the current choices, so going
     * back and changing an earlier step is reflected here.
     */
    @Override
    public void onFragmentStart() {
        // Resets the payment choice to cash on every visit, matching the cash-based totals
        // calculated below.
        creditButton.setSelected(false);
        cashButton.setSelected(true);
        presenter.cashButtonClicked();
        // Clear drops the subscriptions from an earlier visit but keeps the composite usable;
        // without it every revisit would add one more handler per button and a click would run
        // several times.
        disposable.clear();
        disposable.add(RxView.clicks(creditButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                creditButton.setSelected(true);
                cashButton.setSelected(false);
                presenter.creditButtonClicked();
                // Reads the amounts back from what is shown on screen; after trimCommaOfString the
                // text must parse as a double, or parseDouble throws NumberFormatException.
                double payable = Double.parseDouble(PriceFormatter.trimCommaOfString(payablePrice.getText().toString()));
                double discount = Double.parseDouble(PriceFormatter.trimCommaOfString(totalDiscount.getText().toString()));
                // The credit total is derived from the currently displayed payable amount and
                // discount together with the online discount chosen on the details step.
                presenter.calculateTotalPriceWithOnlineDiscount(payable, discount, detailsFragment.getOnlineDiscount());
            }
        }));
        disposable.add(RxView.clicks(cashButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                creditButton.setSelected(false);
                cashButton.setSelected(true);
                presenter.cashButtonClicked();
                // Recomputes the discount before the price, because the price call reads the
                // discount back from the totalDiscount text.
                presenter.calculateTotalDiscountValue(detailsFragment.getSelectedServices(), detailsFragment.getSelectedProducts());
                presenter.calculateTotalPriceWithDiscount(detailsFragment.getSelectedServices(), detailsFragment.getSelectedProducts(), detailsFragment.getSelectedGiftCard(), Double.parseDouble(PriceFormatter.trimCommaOfString(totalDiscount.getText().toString())));
            }
        }));

        disposable.add(RxView.clicks(policyButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                presenter.onPolicyButtonClicked();
            }
        }));

        // Empties both lists before the presenter fills them again; otherwise each visit would
        // append a second copy of the rows.
        servicesContainer.removeAllViews();
        productsContainer.removeAllViews();
        serviceType.setText(contract.getSelectedPackageName());
        presenter.createServiceListView(detailsFragment.getSelectedServices(), servicesContainer);
        presenter.createProductListView(detailsFragment.getSelectedProducts(), productsContainer);
        presenter.calculateTotalDiscountValue(detailsFragment.getSelectedServices(), detailsFragment.getSelectedProducts());
        presenter.calculateTotalPrice(detailsFragment.getSelectedServices(), detailsFragment.getSelectedProducts());
        // The discount passed here is whatever totalDiscount shows at this moment, so it matches
        // the value just calculated only if the presenter has already called
        // showTotalDiscountValue.
        presenter.calculateTotalPriceWithDiscount(detailsFragment.getSelectedServices(), detailsFragment.getSelectedProducts(), detailsFragment.getSelectedGiftCard(), Double.parseDouble(PriceFormatter.trimCommaOfString(totalDiscount.getText().toString())));
        carModel.setText(carsFragment.getSelectedCar().getCarTypeName());
        StringBuilder builder = new StringBuilder();
        // Builds the address line; for example address "Main St", house number 12 and unit 3 gives
        // "Main St - <plate> 12 - <unit> 3", where the bracketed words come from string resources.
        builder.append(locationFragment.getSelectedAddress().getAddress()).append(" - ").append(getActivity().getString(R.string.plate)).append(" ").append(locationFragment.getSelectedAddress().getHouseNumber());
        // A unit of zero or less leaves the unit part out, so the example above would end at "12".
        if (locationFragment.getSelectedAddress().getHouseUnit() > 0) {
            builder.append(" - ").append(getActivity().getString(R.string.unit)).append(" ").append(locationFragment.getSelectedAddress().getHouseUnit());
        }
        serviceLocation.setText(builder.toString());
        serviceDate.setText(dateFragment.getSelectedDateAndTime());
        // Passes the payable amount as currently displayed, so the wallet check follows the price
        // calculations above.
        presenter.checkWallet(Double.parseDouble(PriceFormatter.trimCommaOfString(payablePrice.getText().toString())));
        ImageLoader.load(getActivity(), carsFragment.getSelectedCar().getImageUrl(), carImage);
    }

    @Override
    public void onFragmentResume() {

    }

    /**
     * Starts registration with the earlier choices and always returns false; the flow moves on
     * only through pageDone, which calls contract.done().
     */
    @Override
    public boolean isItemSelected() {
        // An empty code is sent when no gift card was chosen.
        String giftCardCode = "";
        if (detailsFragment.getSelectedGiftCard() != null) {
            giftCardCode = detailsFragment.getSelectedGiftCard().getCode();
        }
        presenter.registerFactor(contract.getSelectedPackageId(), carsFragment.getSelectedCarId(), locationFragment.getSelectedAddressId(), detailsFragment.getSelectedProducts(), detailsFragment.getSelectedServices(), giftCardCode);
        return false;
    }

    @Override
    public void pageDone() {
        contract.done();
    }

    @Override
    public void showPaymentGate(String link) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        // Opens the payment link in a Custom Tab; the link is parsed as given, with no check here.
        customTabsIntent.launchUrl(getActivity(), Uri.parse(link));
    }

    @Override
    public void internetNotAvailable(String message) {
        // Offers a retry that repeats the same registerFactor call as isItemSelected, reading the
        // choices again at the moment the snackbar action is used.
        CarBoySnackbar.create(getActivity(), root, message).callback(new SnackbarCallBack() {
            @Override
            public void call() {
                String giftCardCode = "";
                if (detailsFragment.getSelectedGiftCard() != null) {
                    giftCardCode = detailsFragment.getSelectedGiftCard().getCode();
                }
                presenter.registerFactor(contract.getSelectedPackageId(), carsFragment.getSelectedCarId(), locationFragment.getSelectedAddressId(), detailsFragment.getSelectedProducts(), detailsFragment.getSelectedServices(), giftCardCode);
            }
        }).show();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(getActivity(), message, 1).show();
    }

    @Override
    public void enableBackButton() {
        contract.setBackButtonVisible();
    }

    @Override
    public void hideServiceContainer() {
        // Hides only the inner service list, while the product methods below hide the whole
        // product section root.
        servicesContainer.setVisibility(View.GONE);
    }

    @Override
    public void showServiceContainer() {
        servicesContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProductsContainer() {
        productContainerRoot.setVisibility(View.GONE);
    }

    @Override
    public void showProductContainer() {
        productContainerRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTotalDiscountValue(String value) {
        totalDiscount.setText(value);
    }

    @Override
    public void showTotalPrice(String value) {
        totalPrice.setText(value);
    }

    @Override
    public void showPayablePrice(String value) {
        payablePrice.setText(value);
    }

    @Override
    public void startAnimation() {
        // Each call creates and shows a new dialog and replaces the stored reference.
        waitingDialog = WaitingDialog.with(getActivity());
        waitingDialog.show();
    }

    @Override
    public void stopAnimation() {
        // The null check covers a stop that arrives before any start.
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }

    @Override
    public void showPolicyPage(String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(getActivity(), Uri.parse(url));
    }

    /**
     * Selects the credit button and deselects the cash button, the same state a credit click sets,
     * without running any price calculation.
     */
    @Override
    public void enablePayByCashButton() {
        creditButton.setSelected(true);
        cashButton.setSelected(false);
    }
}

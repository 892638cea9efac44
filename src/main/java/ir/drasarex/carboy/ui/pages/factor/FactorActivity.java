/*
 * Screen for one service order's invoice: it shows the order code, the prices, the car, the
 * service and product rows, the address and the request time, and lets the user pick cash or
 * credit payment or slide to cancel. It is the view side of an MVP pair. onCreate reads a
 * PackageModel from the intent and hands it to the presenter, and the presenter drives the screen
 * through this class's view methods. The container stays invisible until showFactorDetails fills
 * it. Click subscriptions share one CompositeDisposable, which is disposed in onDestroy.
 */
package ir.drasarex.carboy.ui.pages.factor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.FadeInAnimation;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseActivity;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.models.order.service.order.ServiceOrder;
import ir.drasarex.carboy.models.package_model.PackageModel;
import ir.drasarex.carboy.ui.dialogs.WaitingDialog;
import ir.drasarex.carboy.ui.dialogs.confirm.PaymentConfirmDialog;
import ir.drasarex.carboy.ui.dialogs.confirm.listener.ConfirmDialogListener;
import ir.drasarex.carboy.ui.pages.factor.di.DaggerFactorActivityComponent;
import ir.drasarex.carboy.ui.pages.factor.di.FactorActivityComponent;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.SelectableImageButtonWithText;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;
import ir.drasarex.carboy.ui.views.slideview.SlideView;
import ir.drasarex.carboy.utils.ImageLoader;
import ir.drasarex.carboy.utils.PriceFormatter;

import javax.inject.Inject;

public class FactorActivity extends BaseActivity<FactorActivityView, FactorActivityPresenter> implements FactorActivityView,
        SlideView.OnSlideCompleteListener {

    /**
     * Comes from the intent and may stay null; its id is used for the retry and cancel requests,
     * and both are skipped while it is null.
     */
    private PackageModel packageModel;

    @BindView(R.id.orderFactorPageToolbar)
    Toolbar mToolbar;
    @BindView(R.id.orderFactorPageCancelSlider)
    SlideView mSlideView;
    @BindView(R.id.OrderFactorPageContainer)
    FrameLayout mContainer;
    @BindView(R.id.orderFactorPageRoot)
    LinearLayout root;
    @BindView(R.id.orderFactorPageProductContainerRoot)
    LinearLayout productContainerRoot;

    @BindView(R.id.order_factor_fragment_payable_price_textview)
    MyTv payablePrice;
    @BindView(R.id.order_factor_fragment_total_price_textview)
    MyTv totalPrice;
    @BindView(R.id.order_factor_fragment_total_discount_textview)
    MyTv totalDiscount;
    @BindView(R.id.order_factor_fragment_car_model)
    MyTv carModel;
    @BindView(R.id.order_factor_fragment_service_type)
    MyTv serviceType;
    @BindView(R.id.order_factor_fragment_factor_number)
    MyTv factorNumber;

    @BindView(R.id.order_factor_fragment_services_details_container)
    LinearLayout servicesContainer;
    @BindView(R.id.order_factor_fragment_product_details_container)
    LinearLayout productsContainer;
    @BindView(R.id.oderFactorPagePaymentContainer)
    LinearLayout paymentContainer;

    @BindView(R.id.order_fragment_policy)
    MyTv policyButton;

    @BindView(R.id.orderFactorPageServiceLocation)
    MyTv serviceLocation;
    @BindView(R.id.orderFactorPageServiceDate)
    MyTv serviceDate;
    @BindView(R.id.order_factor_fragment_car_image)
    ImageView carImage;

    @BindView(R.id.order_factor_fragment_cash_button)
    SelectableImageButtonWithText cashButton;
    @BindView(R.id.order_factor_fragment_credit_button)
    SelectableImageButtonWithText creditButton;


    /**
     * Holds the cash and credit click subscriptions until onDestroy disposes them.
     */
    @ViewQualifier
    @Inject
    CompositeDisposable disposable;
    private WaitingDialog waitingDialog;

    /**
     * createPresenter reads this, so injectDependencies must have built it first.
     */
    private FactorActivityComponent component;
    /**
     * Kept in a field so the dialog's own cancel callback can dismiss it.
     */
    private PaymentConfirmDialog dialog;

    @Override
    protected void injectDependencies() {
        // Builds the screen's component on top of the application component, then injects the
        // fields marked @Inject.
        component = DaggerFactorActivityComponent.builder().applicationComponent(G.getInstance().getComponent()).build();
        component.inject(this);
    }

    @NonNull
    @Override
    public FactorActivityPresenter createPresenter() {
        return component.provideFactorPresenter();
    }

    @Override
    protected boolean canCheckLocation() {
        // This screen opts out of the base activity's location check.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.factor_activity);

        // Hidden until showFactorDetails has filled in the order.
        mContainer.setVisibility(View.INVISIBLE);

        // Without extras, packageModel stays null and the presenter never receives a model.
        if (getIntent().getExtras() != null) {
            packageModel = getIntent().getParcelableExtra("PACKAGE_MODEL");
        }

        if (packageModel != null) {
            presenter.setPackageModel(packageModel);
        }

        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is unsubscribed first, and then the click subscriptions are disposed.
        presenter.unsubscribe();
        disposable.dispose();
    }

    private void init() {
        mToolbar.setVisibility(View.VISIBLE);
        mSlideView.setVisibility(View.VISIBLE);

        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            // Shows an up arrow; onOptionsItemSelected turns a tap on it into finish().
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        }

        mSlideView.setOnSlideCompleteListener(this);

        // The policy link stays hidden on this screen.
        policyButton.setVisibility(View.GONE);
    }

    @Override
    public void showPaymentGate(String url) {
        //Initiate in browser
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        // Uri.parse does not validate the URL; startActivity throws ActivityNotFoundException if
        // no installed app can view it.
        browserIntent.setData(Uri.parse(url));
        startActivity(browserIntent);
    }

    @Override
    public void showFactorDetails(ServiceOrder order) {
        // Cash starts selected, and each click handler below flips both buttons before it tells
        // the presenter, so exactly one button stays selected.
        creditButton.setSelected(false);
        cashButton.setSelected(true);

        // Each call adds new subscriptions to disposable, and they live until onDestroy.
        disposable.add(RxView.clicks(creditButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                creditButton.setSelected(true);
                cashButton.setSelected(false);

                presenter.onPayByCreditBtnClicked();
            }
        }));

        disposable.add(RxView.clicks(cashButton).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                creditButton.setSelected(false);
                cashButton.setSelected(true);

                presenter.cashButtonClicked();
            }
        }));


        // Both prices are narrowed to int before formatting, and the discount is derived from
        // these narrowed values.
        int intTotalPrice = (int)order.getTotalPrice();
        int intFinalPrice = (int) order.getFinalPrice();
        // The shown discount is the gap between total and final price, which already holds the
        // order's discount value. For example, total 120000 and final 100000 show 20000.
        int intTotalDiscount = intTotalPrice - intFinalPrice;

        factorNumber.setText(order.getCode());
        // Formatting with "%s" only passes the formatted string through unchanged.
        totalDiscount.setText(String.format("%s", PriceFormatter.getDecimalFormattedString(String.valueOf(intTotalDiscount))));
        serviceType.setText(presenter.getSelectedPackageName());
        carModel.setText(order.getCarTypeName());
        payablePrice.setText(String.format("%s", PriceFormatter.getDecimalFormattedString(String.valueOf(intFinalPrice))));
        totalPrice.setText(String.format("%s", PriceFormatter.getDecimalFormattedString(String.valueOf(intTotalPrice))));

        // Loads the car image asynchronously into carImage.
        ImageLoader.load(this, order.getCarImage(), carImage);

        // The presenter gets the detail arrays together with the target containers and fills them
        // with rows.
        presenter.createServiceListView(order.getServiceOrderServiceDetails(), servicesContainer);
        presenter.createProductListView(order.getServiceOrderProductDetail(), productsContainer);

        StringBuilder location = new StringBuilder();

        // Produces "title - <plate> <house number>", with the plate label taken from string
        // resources.
        location.append(order.getAddressTitle()).append(" - ").append(getString(R.string.plate)).append(" ").append(order.getHouseNumber());

        // The unit is added only when it is positive, so house 12 with unit 3 adds " - <unit> 3",
        // while unit 0 adds nothing.
        if (order.getHouseUnit() > 0) {
            location.append(" - ").append(getString(R.string.unit)).append(" ").append(order.getHouseUnit());
        }


        serviceLocation.setText(location.toString());
        serviceDate.setText(order.getRequestTime());

        // a non-zero pay status means the order needs no further payment
        if (order.getPayStatus() != 0) {
            hidePaymentContainer();
        }

        // The order is now fully laid out, so the container is revealed.
        mContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideServiceContainer() {
        servicesContainer.setVisibility(View.GONE);
    }

    @Override
    public void showServiceContainer() {
        servicesContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProductsContainer() {
        // Hides the outer product root rather than productsContainer, which receives the rows.
        productContainerRoot.setVisibility(View.GONE);
    }

    @Override
    public void showProductContainer() {
        productContainerRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePaymentContainer() {
        paymentContainer.setVisibility(View.GONE);
    }

    @Override
    public void showServiceView(View view) {
        // Rows are appended and the container is never cleared here, so each call adds to the
        // existing rows.
        servicesContainer.addView(view);
    }

    @Override
    public void showProductView(View view) {
        productsContainer.addView(view);
    }

    @Override
    public void internetNotAvailable(String message) {
        // The snackbar's retry callback asks the presenter for the details again, using the
        // package id, but only if a model was received.
        CarBoySnackbar.create(this, root, message)
                .callback(new SnackbarCallBack() {
                    @Override
                    public void call() {

                        if (packageModel != null)
                            presenter.getFactorDetails(packageModel.getId());
                    }
                })
                .show();
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSlideComplete(SlideView slideView) {
        // The slider is hidden before the cancel request goes out; showCancelOrderButton fades it
        // back in.
        slideView.setVisibility(View.GONE);

        if (packageModel != null)
            presenter.cancelOrderClicked(packageModel.getId());
    }

    @Override
    public void orderCanceled(String message) {

        // A long toast carries the result message, and then the screen closes.
        CarBoyToast.create(this, message, Toast.LENGTH_LONG).show();

        finish();
    }

    @Override
    public void showCancelOrderButton() {
        // Fades the slider in over 150 ms and marks it VISIBLE once the animation ends; nothing
        // happens while the view is not bound.
        if (mSlideView != null) {
            FadeInAnimation fadeInAnimation = new FadeInAnimation(mSlideView);
            fadeInAnimation.setDuration(150);
            fadeInAnimation.setListener(new AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    mSlideView.setVisibility(View.VISIBLE);
                }
            });
            fadeInAnimation.animate();
        }


    }

    @Override
    public void startAnimation() {
        // Each call creates a new dialog and keeps only the latest one, so stopAnimation dismisses
        // that one and does nothing before the first start.
        waitingDialog = WaitingDialog.with(this);
        waitingDialog.show();
    }

    @Override
    public void stopAnimation() {
        if (waitingDialog != null) waitingDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes the screen, and the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) finish();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showPaymentConfirmDialog() {
        // Confirming requests a payment link for the presenter's selected package id. Cancelling
        // restores the cash selection and dismisses the dialog.
        dialog = PaymentConfirmDialog.with(FactorActivity.this).listener(new ConfirmDialogListener() {
            @Override
            public void confirm() {
                presenter.getPaymentLink(presenter.getSelectedPackageId());
            }

            @Override
            public void cancel() {
                creditButton.setSelected(false);
                cashButton.setSelected(true);
                dialog.dismiss();
            }
        })
                .setMessage(getString(R.string.pay_by_credit_confirm_message))
                .setPrice(String.format("%s %s", PriceFormatter.getDecimalFormattedString(String.valueOf(presenter.getOnlinePayablePrice())), getString(R.string.toman)));

        dialog.show();
    }

    @Override
    public void setIndicator() {
        // Hides the cancel slider, the payment options and the policy link together.
        mSlideView.setVisibility(View.GONE);
        paymentContainer.setVisibility(View.GONE);
        policyButton.setVisibility(View.GONE);
    }

    @Override
    public void hideCancelSlider() {
        mSlideView.setVisibility(View.GONE);
    }

    @Override
    public void enablePayByCashButton() {
        // Selects credit and deselects cash, the same state that a credit click sets.
        creditButton.setSelected(true);
        cashButton.setSelected(false);
    }
}

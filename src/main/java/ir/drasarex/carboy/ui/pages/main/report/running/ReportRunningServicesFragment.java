/*
 * Report-tab fragment that shows the customer's active service order as an invoice. onResume asks
 * the presenter for the order on each resume. The presenter answers with showFactorDetails, or
 * with showNoItem when there is none, and supplies the service and product rows through
 * showServiceView and showProductView. The credit confirm dialog's confirm asks the presenter for
 * a payment link, which showPaymentGate opens with ACTION_VIEW; completing the slider asks the
 * presenter to cancel the order. Click subscriptions are cleared with the view and disposed with
 * the fragment.
 */
package ir.drasarex.carboy.ui.pages.main.report.running;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.easyandroidanimations.library.Animation;
import com.easyandroidanimations.library.AnimationListener;
import com.easyandroidanimations.library.FadeInAnimation;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.app.G;
import ir.drasarex.carboy.base.BaseFragment;
import ir.drasarex.carboy.models.order.service.order.ServiceOrder;
import ir.drasarex.carboy.ui.dialogs.WaitingDialog;
import ir.drasarex.carboy.ui.dialogs.confirm.PaymentConfirmDialog;
import ir.drasarex.carboy.ui.dialogs.confirm.listener.ConfirmDialogListener;
import ir.drasarex.carboy.ui.pages.main.report.running.di.DaggerReportRunningServicesComponent;
import ir.drasarex.carboy.ui.pages.main.report.running.di.ReportRunningServicesComponent;
import ir.drasarex.carboy.ui.views.CarBoySnackbar;
import ir.drasarex.carboy.ui.views.CarBoyToast;
import ir.drasarex.carboy.ui.views.MyTv;
import ir.drasarex.carboy.ui.views.SelectableImageButtonWithText;
import ir.drasarex.carboy.ui.views.listener.SnackbarCallBack;
import ir.drasarex.carboy.ui.views.slideview.SlideView;
import ir.drasarex.carboy.utils.ImageLoader;
import ir.drasarex.carboy.utils.PriceFormatter;

/**
 * Invoice of the customer's active order inside the report tab: pay it (cash or credit) or slide
 * to cancel it. Shows a message when there is no active order.
 */
public class ReportRunningServicesFragment
        extends BaseFragment<ReportRunningServicesView, ReportRunningServicesPresenter>
        implements ReportRunningServicesView, SlideView.OnSlideCompleteListener, AnimationListener {

    /**
     * Invoice container; hidden by showNoItem and shown at the end of showFactorDetails.
     */
    @BindView(R.id.orderFactorPageRoot)
    LinearLayout root;
    @BindView(R.id.order_factor_fragment_car_image)
    ImageView carImage;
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
    /**
     * Cancel slider; made visible only through the fade in showCancelOrderButton and hidden again
     * when a slide completes.
     */
    @BindView(R.id.orderFactorPageCancelSlider)
    SlideView mSlideView;
    @BindView(R.id.order_factor_fragment_product_details_container)
    LinearLayout productsContainer;
    /**
     * Outer block around productsContainer; the product show and hide methods toggle this block,
     * while the service methods toggle servicesContainer itself.
     */
    @BindView(R.id.orderFactorPageProductContainerRoot)
    LinearLayout productContainerRoot;
    @BindView(R.id.orderFactorPageServiceLocation)
    MyTv serviceLocation;
    @BindView(R.id.orderFactorPageServiceDate)
    MyTv serviceDate;
    @BindView(R.id.order_factor_fragment_factor_number)
    MyTv factorNumber;
    /**
     * Holds the cash and credit buttons; visible only for orders whose pay status is 0.
     */
    @BindView(R.id.oderFactorPagePaymentContainer)
    LinearLayout paymentContainer;
    @BindView(R.id.reportServicesPageMessage)
    MyTv noItemMessage;

    /**
     * Created here rather than injected and holds the two button click subscriptions; clear in
     * onDestroyView keeps it usable for a new view, dispose in onDestroy ends it.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ReportRunningServicesComponent component;
    /**
     * Set by startAnimation; stays null until the first call, which stopAnimation checks for.
     */
    private WaitingDialog waitingDialog;
    /**
     * Kept in a field so the dialog's own cancel callback can dismiss it.
     */
    private PaymentConfirmDialog dialog;

    @Override
    protected void injectDependencies() {
        // createPresenter reads component, so it has to be built here first.
        component = DaggerReportRunningServicesComponent.builder()
                .applicationComponent(G.getInstance().getComponent())
                .build();
        component.inject(this);
    }

    @NonNull
    @Override
    public ReportRunningServicesPresenter createPresenter() {
        return component.provideReportRunningServicesPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.report_running_services_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The invoice (root) is gone in the layout until showFactorDetails has filled it.
        mSlideView.setOnSlideCompleteListener(this);

        // Cash is the default. Each click keeps exactly one of the two buttons selected before it
        // tells the presenter.
        disposable.add(RxView.clicks(creditButton).subscribe(o -> {
            creditButton.setSelected(true);
            cashButton.setSelected(false);
            presenter.onPayByCreditBtnClicked();
        }));
        disposable.add(RxView.clicks(cashButton).subscribe(o -> {
            creditButton.setSelected(false);
            cashButton.setSelected(true);
            presenter.cashButtonClicked();
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the payment gate reloads the order and its pay
        // status.
        presenter.getCustomerActiveServiceOrder();
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose: the view can be created again for this fragment, and
        // onViewCreated then adds new subscriptions to the same container.
        disposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenter subscriptions end first; then the container is disposed for good.
        presenter.unsubscribe();
        disposable.dispose();
    }

    @Override
    public void showFactorDetails(ServiceOrder order) {
        // Each load resets the buttons to the default cash selection.
        creditButton.setSelected(false);
        cashButton.setSelected(true);

        // The casts truncate the prices to int; for example a total of 120000 and a final price of
        // 95000 give a shown discount of 25000.
        int intTotalPrice = (int) order.getTotalPrice();
        int intFinalPrice = (int) order.getFinalPrice();
        // The shown discount is the gap between total and final price, as on the invoice page.
        int intTotalDiscount = intTotalPrice - intFinalPrice;

        factorNumber.setText(order.getCode());
        // PriceFormatter gets the plain digit string; the %s format only passes its result through
        // unchanged.
        totalDiscount.setText(String.format("%s", PriceFormatter.getDecimalFormattedString(String.valueOf(intTotalDiscount))));
        // The package name comes from the presenter, not from the order.
        serviceType.setText(presenter.getSelectedPackageName());
        carModel.setText(order.getCarTypeName());
        payablePrice.setText(String.format("%s", PriceFormatter.getDecimalFormattedString(String.valueOf(intFinalPrice))));
        totalPrice.setText(String.format("%s", PriceFormatter.getDecimalFormattedString(String.valueOf(intTotalPrice))));

        ImageLoader.load(getActivity(), order.getCarImage(), carImage);

        // The presenter only appends rows, so the rows of an earlier load are removed first.
        servicesContainer.removeAllViews();
        productsContainer.removeAllViews();
        presenter.createServiceListView(order.getServiceOrderServiceDetails(), servicesContainer);
        presenter.createProductListView(order.getServiceOrderProductDetail(), productsContainer);

        StringBuilder location = new StringBuilder();
        // Builds "title - <plate word> number", e.g. "Home - <plate word> 12", then appends " -
        // <unit word> 3" only when the unit is greater than 0.
        location.append(order.getAddressTitle()).append(" - ").append(getString(R.string.plate)).append(" ").append(order.getHouseNumber());
        if (order.getHouseUnit() > 0) {
            location.append(" - ").append(getString(R.string.unit)).append(" ").append(order.getHouseUnit());
        }
        serviceLocation.setText(location.toString());
        // The request time is shown as the order provides it, without reformatting.
        serviceDate.setText(order.getRequestTime());

        // a non-zero pay status means the order needs no further payment
        if (order.getPayStatus() != 0) {
            hidePaymentContainer();
        } else {
            paymentContainer.setVisibility(View.VISIBLE);
        }

        // Undoes a previous showNoItem, so the message and the invoice are never visible together.
        noItemMessage.setVisibility(View.GONE);
        root.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPaymentGate(String paymentUrl) {
        // Any app that handles the URL can open it; no particular browser is chosen.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(paymentUrl));
        startActivity(browserIntent);
    }

    @Override
    public void errorOccurred(String message) {
        CarBoyToast.create(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNoItem() {
        // The invoice is hidden at once while the message fades in over 500 ms.
        root.setVisibility(View.GONE);
        // VISIBLE is set when the fade ends, through onAnimationEnd.
        FadeInAnimation fadeInAnimation = new FadeInAnimation(noItemMessage);
        fadeInAnimation.setDuration(500);
        fadeInAnimation.setListener(this);
        fadeInAnimation.animate();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This fragment is registered as a listener only on the no-item fade; the cancel-button
        // fade uses its own listener.
        noItemMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePaymentContainer() {
        paymentContainer.setVisibility(View.GONE);
    }

    @Override
    public void enablePayByCashButton() {
        // Same as the invoice page: puts the buttons in the state of a credit click, without
        // notifying the presenter.
        creditButton.setSelected(true);
        cashButton.setSelected(false);
    }

    @Override
    public void showCancelOrderButton() {
        // Skipped when the slider field is null, so a late call from the presenter does nothing.
        if (mSlideView != null) {
            FadeInAnimation fadeInAnimation = new FadeInAnimation(mSlideView);
            // A short 150 ms fade; the slider becomes VISIBLE only when it ends.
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
    public void onSlideComplete(SlideView slideView) {
        // Hidden at once so the slider cannot be completed again while the cancel request runs.
        slideView.setVisibility(View.GONE);
        // The slider stays hidden unless showCancelOrderButton is called again.
        presenter.cancelOrderClicked();
    }

    @Override
    public void orderCanceled(String message) {
        // A toast only; this method does not change the invoice or the slider.
        CarBoyToast.create(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showServiceContainer() {
        servicesContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProductContainer() {
        productContainerRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public void internetNotAvailable(String message) {
        // The snackbar's callback repeats the order request, the same call onResume makes.
        CarBoySnackbar.create(getActivity(), root, message)
                .callback(new SnackbarCallBack() {
                    @Override
                    public void call() {
                        presenter.getCustomerActiveServiceOrder();
                    }
                })
                .show();
    }

    @Override
    public void showPaymentConfirmDialog() {
        // Overwrites any earlier dialog in the field, so cancel dismisses the one being shown. The
        // price line shows the presenter's online payable amount formatted by PriceFormatter,
        // followed by the toman string.
        dialog = PaymentConfirmDialog.with(getActivity()).listener(new ConfirmDialogListener() {
            @Override
            public void confirm() {
                // Confirm only requests the link; the dialog is not dismissed here.
                presenter.getPaymentLink();
            }

            @Override
            public void cancel() {
                // Declining restores the default cash selection.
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
    public void showProductView(View productView) {
        // Rows are only appended; showFactorDetails empties both containers before the presenter
        // adds new rows.
        productsContainer.addView(productView);
    }

    @Override
    public void showServiceView(View serviceView) {
        servicesContainer.addView(serviceView);
    }

    @Override
    public void hideServiceContainer() {
        // Services toggle their own container, unlike products, which toggle productContainerRoot.
        servicesContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideProductsContainer() {
        productContainerRoot.setVisibility(View.GONE);
    }

    @Override
    public void startAnimation() {
        // Each call creates a new dialog and overwrites the field, so stopAnimation dismisses only
        // the dialog stored last.
        waitingDialog = WaitingDialog.with(getActivity());
        waitingDialog.show();
    }

    @Override
    public void stopAnimation() {
        // Null before any startAnimation, so a stop without a start does nothing.
        if (waitingDialog != null) waitingDialog.dismiss();
    }
}

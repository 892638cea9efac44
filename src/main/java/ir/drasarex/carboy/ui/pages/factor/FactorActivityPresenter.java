/*
 * Contract the invoice screen calls into: it receives the order's package model, requests the
 * order's details, cancellation and payment link, builds the service and product rows into given
 * containers, and reports which payment option was chosen. It also supplies the selected package's
 * id and name and the online payable price that the screen displays.
 */
package ir.drasarex.carboy.ui.pages.factor;

import android.view.ViewGroup;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;
import ir.drasarex.carboy.models.order.service.order.ServiceOrderProductDetail;
import ir.drasarex.carboy.models.order.service.order.ServiceOrderServiceDetail;
import ir.drasarex.carboy.models.package_model.PackageModel;

interface FactorActivityPresenter extends MvpPresenter<FactorActivityView>, Subscribable {

    void setPackageModel(PackageModel packageModel);

    void getFactorDetails(long serviceOrderId);

    void cancelOrderClicked(long serviceOrderId);

    boolean finishOrder();

    /**
     * Turns each detail entry into a row inside the given container.
     */
    void createServiceListView(ServiceOrderServiceDetail[] serviceOrderServiceDetailSet, ViewGroup container);

    void createProductListView(ServiceOrderProductDetail[] serviceOrderProductDetailsSet, ViewGroup container);

    void setSelectedGiftCardID(long selectedGiftCardID);

    long getSelectedPackageId();

    /**
     * The screen opens the resulting link through showPaymentGate.
     */
    void getPaymentLink(long serviceOrderId);

    String getSelectedPackageName();

    void onPayByCreditBtnClicked();

    void cashButtonClicked();

    /**
     * An int amount, formatted by the screen for the credit confirmation dialog.
     */
    int getOnlinePayablePrice();

}

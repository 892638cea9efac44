/*
 * Lists the calls the running-services report screen makes on its presenter: finding the active
 * order and its invoice, cancelling it, starting cash or credit payment, and turning the order's
 * service and product arrays into rows inside containers the caller supplies.
 */
package ir.drasarex.carboy.ui.pages.main.report.running;

import android.view.ViewGroup;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.base.presenter.Subscribable;
import ir.drasarex.carboy.models.order.service.order.ServiceOrderProductDetail;
import ir.drasarex.carboy.models.order.service.order.ServiceOrderServiceDetail;
import ir.drasarex.carboy.models.package_model.PackageModel;

interface ReportRunningServicesPresenter extends MvpPresenter<ReportRunningServicesView>, Subscribable {
    void getFactorDetails(long serviceOrderId);

    void cancelOrderClicked();

    void getCustomerActiveServiceOrder();

    void cashButtonClicked();

    void setSelectedGiftCardID(long selectedGiftCardID);

    /**
     * Rows are added to the given container rather than returned.
     */
    void createServiceListView(ServiceOrderServiceDetail[] services, ViewGroup servicesContainer);
    void createProductListView(ServiceOrderProductDetail[] products, ViewGroup productContainer);

    boolean finishOrder();

    void getPaymentLink();

    void setPackageModel(PackageModel packageModel);
    String getSelectedPackageName();
    void onPayByCreditBtnClicked();
    int getOnlinePayablePrice();
}

/*
 * Loads the order list from ServerApi on an IO thread and delivers it on the Android main thread
 * to the attached view. It also turns a tapped order into a PackageModel for the factor page. Each
 * subscription is added to the CompositeDisposable held by BaseDisposablePresenter, so all of them
 * share that container's lifetime.
 */
package ir.drasarex.carboy.ui.pages.main.report.completed;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.order.report.Order;
import ir.drasarex.carboy.models.order.report.OrdersList;
import ir.drasarex.carboy.models.package_model.PackageModel;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

import javax.inject.Inject;

public class ReportCompletedServicesPresenterImpl extends BaseDisposablePresenter<ReportCompletedServicesView> implements ReportCompletedServicesPresenter {

    @Inject
    ReportCompletedServicesPresenterImpl(Context context, ServerApi serverApi,
                                         @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public void loadReportsForCompletedServices() {
        // Only a NoInternetAccessException thrown while the request is being set up reaches this
        // catch. Failures during the request itself go to the error consumer below.
        try {
            getDisposable().add(
                    getServerApi()
                            .getOrderList()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<OrdersList>() {
                                @Override
                                public void accept(OrdersList data) throws Exception {
                                    // The response can arrive after the fragment has detached, so
                                    // each callback checks for a view first.
                                    if (isViewAttached())
                                        getView().showItems(data);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (isViewAttached())
                                        getView().errorOccurred(throwable.getMessage());
                                }
                            })
            );
        } catch (NoInternetAccessException e) {
            if (isViewAttached())
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
        }
    }

    @Override
    public void onItemSelected(Order data) {
        // An order with serviceOrderId 0 is ignored. For example, id 0 does nothing, while id 42
        // yields a PackageModel with id 42 and that order's package name.
        if (data.getServiceOrderId() != 0 && isViewAttached()) {
            PackageModel packageModel = new PackageModel();
            packageModel.setId(data.getServiceOrderId());
            packageModel.setName(data.getPackageName());
            getView().showFactorPage(packageModel);
        }
    }
}

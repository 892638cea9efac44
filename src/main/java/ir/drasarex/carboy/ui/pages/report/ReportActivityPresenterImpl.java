/*
 * Loads the order list from the server API and sends the result to the attached view. The request
 * runs on the IO scheduler and is observed on the Android main thread. Its subscription goes into
 * the presenter's CompositeDisposable, which holds it together with any other subscriptions added
 * there. Every callback first checks isViewAttached, so a result arriving after the view detaches
 * is dropped.
 */
package ir.drasarex.carboy.ui.pages.report;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.order.report.OrdersList;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

import javax.inject.Inject;

public class ReportActivityPresenterImpl extends BaseDisposablePresenter<ReportActivityView> implements
        ReportActivityPresenter {
    @Inject
    ReportActivityPresenterImpl(Context context, ServerApi api, @PresenterQualifier CompositeDisposable disposable) {
        super(context, api, disposable);
    }

    @Override
    public void loadReportsForCompletedServices() {
        // The catch sees only a NoInternetAccessException thrown synchronously while the request
        // is built or subscribed. Errors emitted later by the stream reach the error consumer,
        // which passes on just the throwable's message, and that message can be null.
        try {
            getDisposable().add(getServerApi().getOrderList().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<OrdersList>() {
                        @Override
                        public void accept(OrdersList ordersList) throws Exception {
                            if (isViewAttached())
                                getView().showItems(ordersList);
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
}

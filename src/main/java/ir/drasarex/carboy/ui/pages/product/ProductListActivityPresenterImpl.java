/*
 * Fetches the products for a service and car from ServerApi and reports them to the attached view.
 * The request runs on the io scheduler, and results are delivered on the Android main thread. The
 * subscription is added to the presenter's disposable. The waiting animation starts before the
 * request and stops on success, on error, or when NoInternetAccessException is thrown while the
 * call is set up. Every view call is guarded by isViewAttached, so a detached view misses the
 * outcome rather than crashing.
 */
package ir.drasarex.carboy.ui.pages.product;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.product.Product;
import ir.drasarex.carboy.models.product.ProductList;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class ProductListActivityPresenterImpl extends BaseDisposablePresenter<ProductListActivityView> implements ProductListActivityPresenter {

    @Inject
    ProductListActivityPresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
        // The disposable is the presenter-qualified instance, distinct from the one injected into
        // the view.
        super(context, serverApi, disposable);
    }


    @Override
    public void loadProductsList(long serviceId, long carId) {
        // Starts the animation only if a view is attached.
        if (isViewAttached()) {
            getView().startAnimation();
        }
        // Only exceptions thrown while the request is built or subscribed reach the catch below.
        // Failures of the running request arrive in the error consumer instead.
        try {

            getDisposable().add(
                    getServerApi().getServiceProductList(serviceId, carId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                            new Consumer<ProductList>() {
                                @Override
                                public void accept(ProductList productList) throws Exception {
                                    // Copies the returned array into a list. An empty array still
                                    // produces an empty list, which is shown and clears the
                                    // adapter.
                                    ArrayList<Product> products = new ArrayList<>();
                                    Collections.addAll(products, productList.getProducts());
                                    if (isViewAttached()) {
                                        getView().showGroupList(products);
                                        getView().stopAnimation();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Every request failure is reported with the same
                                    // server-not-responding message, whatever its cause.
                                    if (isViewAttached()) {
                                        getView().stopAnimation();
                                        getView().errorOccurred(getContext().getString(R.string.server_not_response));
                                    }
                                }
                            }
                    ));
        } catch (NoInternetAccessException e) {
            // Reached only for the synchronous no-internet case; the view then offers a retry
            // snackbar.
            if (isViewAttached()) {
                getView().stopAnimation();
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }
}

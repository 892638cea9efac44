/*
 * Fetches the gift card list and registers new codes through the server API, running requests on
 * the io scheduler and delivering results on the Android main thread. Each request shows the
 * waiting dialog and adds its subscription to the shared disposable. On success or failure it
 * hands the outcome to the view and hides the dialog. Every view call is guarded by
 * isViewAttached, so responses that arrive after the view detaches are dropped. A
 * NoInternetAccessException thrown while the request is being set up becomes a retryable
 * no-internet message.
 */
package ir.drasarex.carboy.ui.pages.main.profile.coupons;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.gift.GiftCard;
import ir.drasarex.carboy.models.gift.GiftCardList;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

import java.util.Arrays;

import javax.inject.Inject;

public class MyCouponsPresenterImpl extends
        BaseDisposablePresenter<MyCouponsView> implements MyCouponsPresenter {

    @Inject
    MyCouponsPresenterImpl(Context context,
                           ServerApi serverApi,
                           @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public void loadCouponsList(int pageIndex, int count) {
        // The dialog starts only if a view is attached, and the callbacks below stop it under the
        // same check.
        if (isViewAttached()) {
            getView().startAnimation();
        }

        try {
            // Adding the subscription to the shared disposable lets unsubscribe cancel it when the
            // activity is destroyed.
            getDisposable().add(
                    getServerApi().getGiftCardList(pageIndex, count)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<GiftCardList>() {
                                @Override
                                public void accept(GiftCardList giftCardList) throws Exception {
                                    if (isViewAttached()) {
                                        // The list is shown before the dialog is dismissed.
                                        // Arrays.asList wraps the returned array as a fixed-size
                                        // list.
                                        getView().showCoupons(Arrays.asList(giftCardList.getGiftCards()));

                                        getView().stopAnimation();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (isViewAttached()) {
                                        // A request failure reaches the user only as a toast built
                                        // from the exception message.
                                        getView().errorOccurred(throwable.getMessage());
                                        getView().stopAnimation();
                                    }
                                }
                            })
            );

        } catch (NoInternetAccessException e) {
            // Reached only when the exception is thrown synchronously while the request is being
            // set up; failures during the request go to the error consumer above. The dialog is
            // stopped before the snackbar offers a retry.
            if (isViewAttached()) {
                getView().stopAnimation();
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }

    @Override
    public void newCouponsButtonClicked(String code) {
        // Only the exact empty string is refused without a request. A code made of spaces is sent
        // to the server unchanged.
        if (code.equals("")) {
            if (isViewAttached()) {
                getView().errorOccurred(getContext().getString(R.string.please_enter_your_code_first));
            }
        } else {
            if (isViewAttached()) {
                getView().startAnimation();
            }

            try {
                getDisposable().add(
                        getServerApi().registerGiftCard(code)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<GiftCard>() {
                                    @Override
                                    public void accept(GiftCard giftCard) throws Exception {
                                        if (isViewAttached()) {
                                            // The text field is cleared only on success, so a
                                            // rejected code stays in place for the user to
                                            // correct.
                                            getView().addGiftCard(giftCard);

                                            getView().stopAnimation();
                                            getView().cleanGiftCardEditText();
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        if (isViewAttached()) {
                                            getView().errorOccurred(throwable.getMessage());
                                            getView().stopAnimation();
                                        }
                                    }
                                })
                );

            } catch (NoInternetAccessException e) {
                // Same handling as the list request. The snackbar retry then reloads the list and
                // does not resubmit the code.
                if (isViewAttached()) {
                    getView().stopAnimation();
                    getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                }
            }
        }
    }
}

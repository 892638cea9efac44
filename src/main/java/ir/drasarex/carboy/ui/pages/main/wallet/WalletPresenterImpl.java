/*
 * Runs the two wallet server calls on an io thread and hands each result to the attached view on
 * the Android main thread. Both subscriptions go into the base class's CompositeDisposable. Every
 * callback checks isViewAttached, so results that arrive after the view detaches are dropped. A
 * NoInternetAccessException thrown by the call chain itself, not emitted through the stream, is
 * caught on the spot and becomes internetNotAvailable. The snackbar callback for that message
 * calls back into these methods.
 */
package ir.drasarex.carboy.ui.pages.main.wallet;

import android.content.Context;

import com.ixdador.mbproto.encryption.network.exceptions.RequestInputArgumentException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.wallet.ChargeWallet;
import ir.drasarex.carboy.models.wallet.Wallet;
import ir.drasarex.carboy.network.exceptions.NoInternetAccessException;

import javax.inject.Inject;

public class WalletPresenterImpl extends BaseDisposablePresenter<WalletView> implements WalletPresenter {

    @Inject
    WalletPresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public void checkWalletValue() {
        try {
            getDisposable().add(getServerApi()
                    .getCustomerWallet()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Wallet>() {
                                   @Override
                                   public void accept(Wallet wallet) throws Exception {
                                       // A successful load shows the balance but does not call
                                       // stopAnimation.
                                       if (isViewAttached()){
                                           getView().updateCustomerWallet(wallet);
                                       }
                                   }
                               },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Errors whose message is null or empty show
                                    // server_not_response.
                                    if (isViewAttached()){
                                        // Nothing in this method opens the dialog; this closes the
                                        // one the snackbar callback opened before calling here
                                        // again.
                                        getView().stopAnimation();
                                        if (throwable.getMessage() != null
                                                && throwable.getMessage().length() > 0){
                                            getView().errorOccurred(throwable.getMessage());
                                        }else{
                                            getView().errorOccurred(getContext().getString(R.string.server_not_response));
                                        }
                                    }
                                }
                            }));
        } catch (NoInternetAccessException e) {
            if (isViewAttached()){
                getView().stopAnimation();
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }

    @Override
    public void addCreditToWallet(String price) {
        // An empty price does nothing: no dialog, no request, no message.
        if (price.length() > 0) {
            int payablePrice;
            try{
                // "50000" becomes 50000. Text such as "abc" or a value beyond int range such as
                // "3000000000" throws, ends in invalid_price and sends nothing. A negative number
                // parses and is sent.
                payablePrice = Integer.parseInt(price);
            }catch (NumberFormatException e){
                if (isViewAttached())
                    getView().errorOccurred(getContext().getString(R.string.invalid_price));
                return;
            }

            // With no view attached, the request is never made.
            if (isViewAttached()) {
                getView().startAnimation();
                try {
                    getDisposable().add(getServerApi()
                            .chargeWallet(payablePrice)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ChargeWallet>() {
                                           @Override
                                           public void accept(ChargeWallet chargeWallet) throws Exception {
                                               if (isViewAttached()) {
                                                   getView().stopAnimation();
                                                   // The dialog is closed before the payment URL is
                                                   // opened.
                                                   getView().showPaymentPanel(chargeWallet);
                                               }
                                           }
                                       },
                                    new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            if (isViewAttached()) {
                                                getView().stopAnimation();
                                                // Only this exception type shows the server's own
                                                // message. Every other error shows
                                                // server_not_response, unlike checkWalletValue,
                                                // which shows any non-empty message.
                                                if (throwable instanceof RequestInputArgumentException) {
                                                    getView().errorOccurred(throwable.getMessage());
                                                }else{
                                                    getView().errorOccurred(getContext().getString(R.string.server_not_response));
                                                }
                                            }
                                        }
                                    }));
                } catch (NoInternetAccessException e) {
                    if (isViewAttached()){
                        getView().stopAnimation();
                        getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                    }
                }
            }
        }
    }
}

/*
 * Presenter for the gift card screen that loads the card list and registers new codes through
 * ServerApi. Each request runs on the io scheduler and reports on the Android main thread. Every
 * subscription is added to the CompositeDisposable held by BaseDisposablePresenter, and every view
 * call is guarded by isViewAttached, so results arriving after detach are dropped. The card chosen
 * last is kept so the confirm button can return it.
 */
package ir.drasarex.carboy.ui.dialogs.gift;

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

public class GiftCardDialogPresenterImp extends BaseDisposablePresenter<GiftCardDialogView> implements GiftCardDialogPresenter{

    /**
     * Never changed in this class, so every load sends page 1 and a count of 0 to getGiftCardList.
     */
    private int pageIndex = 1;
    private int count = 0;

    /**
     * Null until giftCardSelected is called; it decides whether confirm closes or returns a card.
     */
    private GiftCard selectedGiftCard;

    @Inject
    GiftCardDialogPresenterImp(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public void loadGiftCardList() {
        // The catch only covers a NoInternetAccessException thrown while the request is being
        // built; errors emitted later go to the error consumer below.
        try {
            getDisposable().add(getServerApi().getGiftCardList(pageIndex,count).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GiftCardList>() {
                        @Override
                        public void accept(GiftCardList giftCardList) throws Exception {
                            if(isViewAttached()){
                                // Wraps the returned array as a List for the view.
                                getView().showGiftCardList(Arrays.asList(giftCardList.getGiftCards()));
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if(isViewAttached()){
                                // Forwards the throwable's message as-is, which may be null.
                                getView().errorOccurred(throwable.getMessage());
                            }
                        }
                    }));
        } catch (NoInternetAccessException e) {
            if(isViewAttached()){
                // With no connection the view shows this message and closes.
                getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
            }
        }
    }

    @Override
    public void onCancelButtonClicked() {
        if(isViewAttached()){
            getView().dismiss();
        }
    }

    @Override
    public void onConfirmButtonClicked() {
        if(isViewAttached()){
            // Without a selection, confirm just closes with no result; with one, the card is
            // handed to confirmPage.
            if(selectedGiftCard == null){
               getView().dismiss();
            }else {
                getView().confirmPage(selectedGiftCard);
            }
        }
    }

    @Override
    public void onApplyButtonClicked(String code) {
        // code must not be null, or equals throws. Only the exact empty string is rejected, so a
        // code of spaces is still sent.
        if(code.equals("")){
            if(isViewAttached()){
                getView().errorOccurred(getContext().getString(R.string.please_enter_your_code_first));
            }
        }else {
            try {

                // Registration follows the same threading, disposal and view guard as
                // loadGiftCardList, and the same catch for a missing connection.
                getDisposable().add(getServerApi().registerGiftCard(code).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GiftCard>() {
                            @Override
                            public void accept(GiftCard giftCard) throws Exception {
                                if(isViewAttached()){
                                    getView().registerGiftCardSuccess(giftCard);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if(isViewAttached()){
                                    getView().errorOccurred(throwable.getMessage());
                                }
                            }
                        }));

            } catch (NoInternetAccessException e) {
                if(isViewAttached()){
                    getView().internetNotAvailable(getContext().getString(R.string.INTERNET_NOT_AVAILABLE));
                }
            }
        }
    }

    @Override
    public void giftCardSelected(GiftCard item) {
        // Overwrites any earlier choice; passing null clears it.
        this.selectedGiftCard = item;
    }
}

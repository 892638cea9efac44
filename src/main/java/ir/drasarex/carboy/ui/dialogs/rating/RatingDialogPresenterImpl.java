/*
 * Holds the chosen star count and the pending rate for the rating screen and sends the rating to
 * the server. setPendingRate fills the view, and it must run before onConfirmButtonClicked, which
 * reads the rate's id. onRatingChanged keeps rate within 1..5 and refreshes the label. The server
 * call runs on the io scheduler and reports back on the main thread, and each callback first
 * checks that the view is still attached.
 */
package ir.drasarex.carboy.ui.dialogs.rating;

import android.content.Context;
import android.widget.RatingBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.drasarex.carboy.R;
import ir.drasarex.carboy.api.ServerApi;
import ir.drasarex.carboy.base.presenter.BaseDisposablePresenter;
import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.models.rate.RealPendingRate;

import javax.inject.Inject;

public class RatingDialogPresenterImpl extends BaseDisposablePresenter<RatingDialogView> implements RatingDialogPresenter{


    /**
     * Starts at 5, so the last label is shown until the user moves the stars.
     */
    private int rate=5;
    /**
     * Five labels indexed by rate - 1, so rate must stay within 1..5.
     */
    private int[] rateDescriptionsResources = {R.string.completely_unsatisfied,R.string.unsatisfied,R.string.nutrient,R.string.satisfied,R.string.completely_satisfied};
    private RealPendingRate pendingRate;

    @Inject
    RatingDialogPresenterImpl(Context context, ServerApi serverApi, @PresenterQualifier CompositeDisposable disposable) {
        super(context, serverApi, disposable);
    }

    @Override
    public void setPendingRate(RealPendingRate pendingRate) {
        this.pendingRate = pendingRate;

        if (isViewAttached()){
            // A null pending rate closes the screen instead of filling it.
            if (this.pendingRate == null){
                getView().confirm();
            }else {
                getView().showCarboyImage(pendingRate.getCarboyImage());
                getView().showCarboyName(pendingRate.getCarboyName()+ " "+pendingRate.getCarboyFamily());
                // Shows the current rate; with the default of 5 the label comes from entry 4.
                getView().showRate(rate);
                getView().showRateDescription(getContext().getString(rateDescriptionsResources[rate-1]));
            }
        }
    }

    @Override
    public void onConfirmButtonClicked() {
        // Stays empty if the view is detached, so the request still goes out with no description.
        String description = "";
        if (isViewAttached()) {
            getView().startAnimation();
            description = getView().getDescription();
        }
        // Requires pendingRate to be set. The request joins the presenter's disposable, so it is
        // cancelled when that disposable is.
        getDisposable().add(getServerApi().rateCarboyByCustomer(pendingRate.getId(),rate,description)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (isViewAttached()){
                            getView().stopAnimation();
                            // showError also delivers the success message; the screen then closes.
                            getView().showError(getContext().getString(R.string.rating_success));
                            getView().confirm();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            getView().stopAnimation();
                            // On failure the screen stays open, so the user can confirm again.
                            getView().showError(getContext().getString(R.string.please_try_again));
                        }
                    }
                }));
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The cast truncates toward zero and 0 is lifted to 1: 3.5 becomes 3 and picks entry 2,
        // while 0.0 becomes 1 and picks entry 0.
        rate =  (int) rating;
        if (rate == 0)
            rate = 1;

        if (isViewAttached()){
            // Echoes the raw float, so a half star stays visible even though rate holds the
            // truncated value.
            getView().showRate(rating);
            getView().showRateDescription(getContext().getString(rateDescriptionsResources[rate-1]));
        }
    }

    @Override
    public void dialogCreated() {
        if (isViewAttached()){
            getView().initViews();
        }
    }
}

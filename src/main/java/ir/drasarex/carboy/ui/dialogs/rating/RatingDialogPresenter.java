/*
 * Contract for the rating screen's presenter: it takes the pending rate, listens to the rating
 * bar, handles the confirm click and is told when the dialog is created.
 */
package ir.drasarex.carboy.ui.dialogs.rating;

import android.widget.RatingBar;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import ir.drasarex.carboy.models.rate.RealPendingRate;

public interface RatingDialogPresenter extends MvpPresenter<RatingDialogView>,RatingBar.OnRatingBarChangeListener {
    void setPendingRate(RealPendingRate pendingRate);
    void onConfirmButtonClicked();

    @Override
    void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser);

    void dialogCreated();
}

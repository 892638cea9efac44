/*
 * Operations the rating presenter calls on its screen: showing the carboy's details, the rate and
 * its label, reading the typed description, toggling the waiting animation, reporting messages and
 * closing.
 */
package ir.drasarex.carboy.ui.dialogs.rating;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface RatingDialogView extends MvpView {
    void confirm();

    String getDescription();

    void initViews();

    void showCarboyImage(String carboyImage);

    void showCarboyName(String carboyName);

    void showError(String message);

    void showRate(float rating);

    void showRateDescription(String rateDescription);

    void startAnimation();

    void stopAnimation();
}

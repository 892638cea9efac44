/*
 * Presenter contract for the onboarding pager: it supplies page data and dot views as Rx streams
 * and receives the view's button events.
 */
package ir.drasarex.carboy.ui.pages.startup;

import android.widget.ImageView;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;

import io.reactivex.Observable;
import io.reactivex.Single;

import ir.drasarex.carboy.models.startup.TripletItem;

import java.util.ArrayList;

interface StartupPresenter extends MvpPresenter<StartupView> {

    Single<ArrayList<TripletItem>> getPagesData();

    void finishButtonClick();

    /**
     * The activity stores each emitted view by index and highlights the first on completion, so
     * emit at most dotsCount views, then complete.
     */
    Observable<ImageView> getPageImages(int dotsCount);

    void viewInitialized();

    void nextButtonClick();

}

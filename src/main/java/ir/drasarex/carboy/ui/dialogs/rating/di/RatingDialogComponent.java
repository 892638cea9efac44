/*
 * Declares the activity-scoped component for the rating dialog, taking Context and ServerApi from
 * ApplicationComponent and the two disposables from RatingDialogModule;
 * DaggerRatingDialogComponent implements it.
 */
package ir.drasarex.carboy.ui.dialogs.rating.di;

import dagger.Component;

import ir.drasarex.carboy.dagger.ApplicationComponent;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.dialogs.rating.RatingDialog;
import ir.drasarex.carboy.ui.dialogs.rating.RatingDialogPresenterImpl;

@ActivityScope
@Component(
  modules = RatingDialogModule.class,
  dependencies = ApplicationComponent.class
)
public interface RatingDialogComponent {

    RatingDialogPresenterImpl provideRatingDialogPresenter();

    void inject(RatingDialog dialog);

}

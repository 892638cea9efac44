/*
 * Supplies two separate CompositeDisposable bindings, told apart by PresenterQualifier and
 * ViewQualifier, each activity-scoped so that one component keeps exactly one of each instead of
 * building a new one per request.
 */
package ir.drasarex.carboy.ui.dialogs.rating.di;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;

@dagger.Module
public class RatingDialogModule {

    @ActivityScope
    @Provides
    @PresenterQualifier
    CompositeDisposable providePresenterCompositeDisposable() {
        return new CompositeDisposable();
    }

    @ActivityScope
    @Provides
    @ViewQualifier
    CompositeDisposable provideViewCompositeDisposable() {
        return new CompositeDisposable();
    }

}

/*
 * Supplies two separate activity-scoped CompositeDisposables, told apart by the view and presenter
 * qualifiers. Each method returns a new empty instance when called, and reuse within one component
 * comes from the scope.
 */
package ir.drasarex.carboy.ui.pages.location_access.di;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;

@Module
class LocationAccessModule {

    /**
     * ViewQualifier selects this instance for the activity's injected disposable field.
     */
    @ViewQualifier
    @ActivityScope
    @Provides
    CompositeDisposable provideViewCompositeDisposable() {
        return new CompositeDisposable();
    }

    @PresenterQualifier
    @ActivityScope
    @Provides
    CompositeDisposable providePresenterCompositeDisposable() {
        return new CompositeDisposable();
    }
}

/*
 * Supplies the cars screen's activity-scoped objects: two CompositeDisposables told apart by
 * qualifier, one for the view and one for the presenter, plus a CarsListAdapter built from the
 * injected Context. Each method returns a new object, and reuse within a component comes only from
 * the scope.
 */
package ir.drasarex.carboy.ui.pages.main.profile.cars.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.adapters.CarsListAdapter;

@Module
class MyCarsModule {
    @Provides
    @ActivityScope
    @ViewQualifier
    CompositeDisposable provideViewCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    @ActivityScope
    @PresenterQualifier
    CompositeDisposable providePresenterCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    @ActivityScope
    CarsListAdapter provideCarListAdapter(Context context) {
        return new CarsListAdapter(context);
    }
}

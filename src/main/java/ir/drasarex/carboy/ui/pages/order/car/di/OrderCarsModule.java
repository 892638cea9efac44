/*
 * Supplies the order-cars screen's fragment-scoped objects: a CarsListAdapter built from the
 * injected Context, and two separate CompositeDisposable instances told apart by the presenter and
 * view qualifiers.
 */
package ir.drasarex.carboy.ui.pages.order.car.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;
import ir.drasarex.carboy.ui.pages.adapters.CarsListAdapter;

@Module
class OrderCarsModule {

    @Provides
    @PresenterQualifier
    @FragmentScope
    CompositeDisposable providePresenterCompositeDisposable() {
        // Each call returns a new CompositeDisposable; the scope decides how often it is called.
        return new CompositeDisposable();
    }

    @Provides
    @FragmentScope
    CarsListAdapter provideCarsListAdapter(Context context) {
        return new CarsListAdapter(context);
    }

    @Provides
    @ViewQualifier
    @FragmentScope
    CompositeDisposable provideViewCompositeDisposable() {
        return new CompositeDisposable();
    }

}

/*
 * Supplies two separate fragment-scoped CompositeDisposable instances, told apart by the view and
 * presenter qualifiers, so the fragment and its presenter each hold their own container.
 */
package ir.drasarex.carboy.ui.pages.order.date.di;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;

@dagger.Module
class OrderDateModule {

    @Provides
    @FragmentScope
    @ViewQualifier
    CompositeDisposable provideViewCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    @FragmentScope
    @PresenterQualifier
    CompositeDisposable providePresenterCompositeDisposable() {
        return new CompositeDisposable();
    }

}

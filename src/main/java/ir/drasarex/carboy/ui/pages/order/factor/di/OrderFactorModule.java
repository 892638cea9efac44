/*
 * Supplies two separate CompositeDisposable instances for the order factor screen. Qualifiers tell
 * them apart, and each is held once per fragment-scoped component, so disposing one leaves the
 * other usable.
 */
package ir.drasarex.carboy.ui.pages.order.factor.di;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;

@Module
class OrderFactorModule {

    @ViewQualifier
    @FragmentScope
    @Provides
    CompositeDisposable provideViewCompositeDisposable() {
        return new CompositeDisposable();
    }

    @PresenterQualifier
    @FragmentScope
    @Provides
    CompositeDisposable providePresenterCompositeDisposable() {
        return new CompositeDisposable();
    }
}

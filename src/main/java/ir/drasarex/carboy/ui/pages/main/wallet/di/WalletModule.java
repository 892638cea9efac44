/*
 * Supplies two fragment-scoped CompositeDisposables, told apart by the presenter and view
 * qualifiers, so the presenter and the view each dispose their own subscriptions.
 */
package ir.drasarex.carboy.ui.pages.main.wallet.di;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;

@dagger.Module
public class WalletModule {
    /**
     * Every call returns a new empty container. Reuse comes only from the scope's caching.
     */
    @Provides
    @PresenterQualifier
    @FragmentScope
    CompositeDisposable providePresenterCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    @ViewQualifier
    @FragmentScope
    CompositeDisposable provideViewCompositeDisposable() {
        return new CompositeDisposable();
    }
}

/*
 * Supplies two separate CompositeDisposables, one qualified for the view and one for the
 * presenter, so each side tracks its own subscriptions. The scope annotation lets the component
 * cache one of each.
 */
package ir.drasarex.carboy.ui.dialogs.address.di;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;

@dagger.Module
class NewAddressModule {
    @Provides
    @ViewQualifier
    @ActivityScope
    CompositeDisposable provideViewCompositeDisposable(){
        return new CompositeDisposable();
    }

    @Provides
    @PresenterQualifier
    @ActivityScope
    CompositeDisposable providePresenterCompositeDisposable(){
        return new CompositeDisposable();
    }
}

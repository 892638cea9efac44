/*
 * Supplies two separate CompositeDisposable bindings told apart by the view and presenter
 * qualifiers; both carry ActivityScope, so one component instance reuses its own pair.
 */
package ir.drasarex.carboy.ui.dialogs.edit_address.di;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;

@dagger.Module
class EditAddressModule {
    @Provides
    @ActivityScope
    @ViewQualifier
    CompositeDisposable provideViewCompositeDisposable() {
        return new CompositeDisposable();
    }


    /**
     * A different instance from the view binding, so disposing one leaves the other's
     * subscriptions running.
     */
    @Provides
    @ActivityScope
    @PresenterQualifier
    CompositeDisposable providePresenterCompositeDisposable() {
        return new CompositeDisposable();
    }


}

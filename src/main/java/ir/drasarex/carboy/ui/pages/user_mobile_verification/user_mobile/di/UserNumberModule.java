/*
 * Supplies two separate CompositeDisposable bindings, told apart by ViewQualifier and
 * PresenterQualifier. The component gives one to the fragment and one to the presenter.
 * FragmentScope makes each a single instance per component.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.user_mobile.di;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;

@dagger.Module
class UserNumberModule {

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

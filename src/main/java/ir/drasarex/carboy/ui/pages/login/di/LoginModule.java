/*
 * Supplies two distinct CompositeDisposable bindings, told apart by qualifiers, so view and
 * presenter subscriptions can be disposed separately.
 */
package ir.drasarex.carboy.ui.pages.login.di;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;

@dagger.Module
class LoginModule {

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

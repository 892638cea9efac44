/*
 * Supplies two separate CompositeDisposable instances, told apart by view and presenter
 * qualifiers. The activity scope makes a component reuse one of each; otherwise each method
 * returns a new instance.
 */
package ir.drasarex.carboy.ui.pages.signup.di;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;

@Module
class SignUpModule {
    @Provides
    @ViewQualifier
    @ActivityScope
    CompositeDisposable provideViewCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    @PresenterQualifier
    @ActivityScope
    CompositeDisposable providePresenterCompositeDisposable() {
        return new CompositeDisposable();
    }
}

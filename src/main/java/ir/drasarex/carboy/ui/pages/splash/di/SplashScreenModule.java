/*
 * Supplies two distinct CompositeDisposable instances, one for the view and one for the presenter;
 * the qualifiers keep them apart, so asking for one never yields the other.
 */
package ir.drasarex.carboy.ui.pages.splash.di;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;

@Module
class SplashScreenModule {
    /**
     * The method returns a new object on each call, but ActivityScope lets the component call it
     * once and reuse the result.
     */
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

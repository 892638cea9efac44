/*
 * Supplies two separate CompositeDisposable containers, one for the presenter and one for the
 * view, which are told apart only by their qualifier annotations.
 */
package ir.drasarex.carboy.ui.pages.main.profile.setting.di;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;

@dagger.Module
class SettingModule {
    /**
     * The activity scope keeps one container per component instance for each qualifier.
     */
    @PresenterQualifier
    @Provides
    @ActivityScope
    CompositeDisposable providePresenterCompositeDisposable() {
        return new CompositeDisposable();
    }

    @ViewQualifier
    @Provides
    @ActivityScope
    CompositeDisposable provideViewCompositeDisposable() {
        return new CompositeDisposable();
    }
}

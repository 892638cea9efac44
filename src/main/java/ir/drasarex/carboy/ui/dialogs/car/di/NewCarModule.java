/*
 * Supplies two separately qualified CompositeDisposable instances, one for the view and one for
 * the presenter, each a new object per call; ActivityScope lets the component reuse each one.
 */
package ir.drasarex.carboy.ui.dialogs.car.di;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;

@dagger.Module
class NewCarModule {

    @Provides
    @ActivityScope
    @ViewQualifier
    CompositeDisposable provideViewCompositeDisposable() {
        return new CompositeDisposable();
    }


    @Provides
    @ActivityScope
    @PresenterQualifier
    CompositeDisposable providePresenterCompositeDisposable() {
        return new CompositeDisposable();
    }

}

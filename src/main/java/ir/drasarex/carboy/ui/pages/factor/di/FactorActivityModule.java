/*
 * Supplies two activity-scoped CompositeDisposable bindings that differ only by the view and
 * presenter qualifiers, so the page's view and its presenter each get their own container instead
 * of sharing one.
 */
package ir.drasarex.carboy.ui.pages.factor.di;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;

@Module
class FactorActivityModule
{

    @Provides
    @ViewQualifier
    @ActivityScope
    CompositeDisposable provideViewCompositeDisposable()
    {
        return new CompositeDisposable();
    }

    @Provides
    @PresenterQualifier
    @ActivityScope
    CompositeDisposable providePresenterCompositeDisposable()
    {
        return new CompositeDisposable();
    }

}

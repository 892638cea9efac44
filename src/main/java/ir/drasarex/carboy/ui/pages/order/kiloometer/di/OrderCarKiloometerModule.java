/*
 * Supplies two distinct CompositeDisposables, told apart by the presenter and view qualifiers.
 * Each is fragment-scoped, so one component keeps a single instance of each rather than a new one
 * per request.
 */
package ir.drasarex.carboy.ui.pages.order.kiloometer.di;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;

@dagger.Module
class OrderCarKiloometerModule {

    @Provides
    @PresenterQualifier
    @FragmentScope
    CompositeDisposable providePresenterCompositeDisposable(){
        return new CompositeDisposable();
    }

    @Provides
    @ViewQualifier
    @FragmentScope
    CompositeDisposable provideViewCompositeDisposable(){
        return new CompositeDisposable();
    }

}

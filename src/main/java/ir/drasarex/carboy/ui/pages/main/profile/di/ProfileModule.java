/*
 * Provides the profile fragment's two fragment-scoped CompositeDisposables, one for the presenter
 * and one for the view, kept apart by their qualifiers.
 */
package ir.drasarex.carboy.ui.pages.main.profile.di;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;

@dagger.Module
class ProfileModule {

    @Provides
    @PresenterQualifier
    @FragmentScope
    CompositeDisposable providePresenterCompositeDisposable() {

        // A new instance per call; DoubleCheck in the component makes it one per component.
        return new CompositeDisposable();

    }

    @Provides
    @ViewQualifier
    @FragmentScope
    CompositeDisposable provideViewCompositeDisposable() {

        // Separate from the presenter's instance, so disposing one does not clear the other.
        return new CompositeDisposable();
    }
}

/*
 * Supplies two separate CompositeDisposable bindings, told apart by the presenter and view
 * qualifiers; each method returns a new instance, and the activity scope makes the component reuse
 * the first one.
 */
package ir.drasarex.carboy.ui.pages.main.profile.edit.di;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;

@dagger.Module
class EditProfileModule {

    @Provides
    @PresenterQualifier
    @ActivityScope
    CompositeDisposable providePresenterCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    @ViewQualifier
    @ActivityScope
    CompositeDisposable provideViewCompositeDisposable() {
        return new CompositeDisposable();
    }

}

/*
 * Supplies two distinct CompositeDisposable instances of the same type, told apart by the view and
 * presenter qualifiers. The fragment scope lets a component keep one of each instead of creating
 * one per request.
 */
package ir.drasarex.carboy.ui.pages.user_mobile_verification.verification.di;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.FragmentScope;

@Module
class VerificationModule {

    @Provides
    @ViewQualifier
    @FragmentScope
    CompositeDisposable provideViewCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    @PresenterQualifier
    @FragmentScope
    CompositeDisposable providePresenterCompositeDisposable() {
        return new CompositeDisposable();
    }


}

/*
 * Supplies two separate CompositeDisposable containers, told apart by the view and presenter
 * qualifiers; because both are activity-scoped, each is made once per component and reused for
 * every later request.
 */
package ir.drasarex.carboy.ui.dialogs.credit.di;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;

@dagger.Module
public class CreditDialogModule {

    /**
     * Some CompositeDisposables to be used by presenter (or view)
     */
    @ViewQualifier
    @ActivityScope
    @Provides
    CompositeDisposable provideViewCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * A distinct qualifier keeps the presenter's container apart from the view's, so disposing one
     * does not clear the other.
     */
    @PresenterQualifier
    @ActivityScope
    @Provides
    CompositeDisposable providePresenterCompositeDisposable() {
        return new CompositeDisposable();
    }

}

/*
 * Supplies two distinct activity-scoped CompositeDisposable instances, told apart by the view and
 * presenter qualifiers, so view subscriptions and presenter subscriptions are held and disposed
 * separately.
 */
package ir.drasarex.carboy.ui.dialogs.map.di;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;

@Module
public class MapDialogModule {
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

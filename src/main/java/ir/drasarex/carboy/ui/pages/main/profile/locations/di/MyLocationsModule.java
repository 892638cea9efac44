/*
 * Supplies two separate CompositeDisposables and the locations adapter, each ActivityScope so the
 * component keeps one of each. Consumers pick by qualifier, not by method name.
 * providePresenterCompositeDisposable is bound under ViewQualifier, and
 * provideViewCompositeDisposable under PresenterQualifier.
 */
package ir.drasarex.carboy.ui.pages.main.profile.locations.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.dagger.qualifier.PresenterQualifier;
import ir.drasarex.carboy.dagger.qualifier.ViewQualifier;
import ir.drasarex.carboy.dagger.scopes.ActivityScope;
import ir.drasarex.carboy.ui.pages.adapters.MyLocationsAdapter;

@Module
class MyLocationsModule {
  @Provides
  @ViewQualifier
  @ActivityScope
  CompositeDisposable providePresenterCompositeDisposable() {
    return new CompositeDisposable();
  }

  @Provides
  @PresenterQualifier
  @ActivityScope
  CompositeDisposable provideViewCompositeDisposable() {
    return new CompositeDisposable();
  }

  @Provides
  @ActivityScope
  MyLocationsAdapter provideMyLocationAdapter(Context context) {
    return new MyLocationsAdapter(context);
  }
}

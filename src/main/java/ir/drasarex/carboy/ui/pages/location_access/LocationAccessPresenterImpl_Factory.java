/*
 * Builds a LocationAccessPresenterImpl on demand from three providers and a members injector. get
 * pulls a context, a server API and a presenter disposable from the providers and passes them to
 * the constructor. It then runs the injector on the new object before returning it. Nothing is
 * cached here, so every get returns a new presenter; whether they share a disposable depends on
 * the provider given to create.
 */
package ir.drasarex.carboy.ui.pages.location_access;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class LocationAccessPresenterImpl_Factory implements Factory<LocationAccessPresenterImpl> {
  private final MembersInjector<LocationAccessPresenterImpl> locationAccessPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LocationAccessPresenterImpl_Factory(
      MembersInjector<LocationAccessPresenterImpl> locationAccessPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    assert locationAccessPresenterImplMembersInjector != null;
    this.locationAccessPresenterImplMembersInjector = locationAccessPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  /**
   * Providers are read in constructor-parameter order: context, server API, then disposable. The
   * injector runs after construction, so injected fields are not yet set while the constructor
   * runs.
   */
  @Override
  public LocationAccessPresenterImpl get() {
    return MembersInjectors.injectMembers(
        locationAccessPresenterImplMembersInjector,
        new LocationAccessPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  public static Factory<LocationAccessPresenterImpl> create(
      MembersInjector<LocationAccessPresenterImpl> locationAccessPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LocationAccessPresenterImpl_Factory(
        locationAccessPresenterImplMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}

/*
 * Builds a MyLocationsPresenterImpl from three providers and then runs a members injector over it.
 * get creates a new presenter on every call and pulls a value from each provider at that moment,
 * so any sharing comes from how those providers are scoped. create is the static entry that wires
 * the factory into a component.
 */
package ir.drasarex.carboy.ui.pages.main.profile.locations;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class MyLocationsPresenterImpl_Factory implements Factory<MyLocationsPresenterImpl> {
  private final MembersInjector<MyLocationsPresenterImpl> myLocationsPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MyLocationsPresenterImpl_Factory(
      MembersInjector<MyLocationsPresenterImpl> myLocationsPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled. Otherwise a
    // null provider fails later, in get.
    assert myLocationsPresenterImplMembersInjector != null;
    this.myLocationsPresenterImplMembersInjector = myLocationsPresenterImplMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MyLocationsPresenterImpl get() {
    // The constructor runs first, then field and method injection through the members injector.
    // With a no-op injector the presenter comes back exactly as constructed.
    return MembersInjectors.injectMembers(
        myLocationsPresenterImplMembersInjector,
        new MyLocationsPresenterImpl(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  public static Factory<MyLocationsPresenterImpl> create(
      MembersInjector<MyLocationsPresenterImpl> myLocationsPresenterImplMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MyLocationsPresenterImpl_Factory(
        myLocationsPresenterImplMembersInjector,
        contextProvider,
        serverApiProvider,
        disposableProvider);
  }
}

/*
 * Creates MapDialogPresenterImp instances for dependency injection. Each get call builds a new
 * presenter from fresh values of the three providers, passed in constructor order. It then runs
 * the members injector on that presenter before returning it.
 */
package ir.drasarex.carboy.ui.dialogs.map;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import ir.drasarex.carboy.api.ServerApi;

import javax.inject.Provider;

public final class MapDialogPresenterImp_Factory implements Factory<MapDialogPresenterImp> {
  private final MembersInjector<MapDialogPresenterImp> mapDialogPresenterImpMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MapDialogPresenterImp_Factory(
      MembersInjector<MapDialogPresenterImp> mapDialogPresenterImpMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider fails
    // later, inside get.
    assert mapDialogPresenterImpMembersInjector != null;
    this.mapDialogPresenterImpMembersInjector = mapDialogPresenterImpMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert serverApiProvider != null;
    this.serverApiProvider = serverApiProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MapDialogPresenterImp get() {
    // A new presenter is built on every call, so callers that need one shared instance must keep
    // it themselves.
    return MembersInjectors.injectMembers(
        mapDialogPresenterImpMembersInjector,
        new MapDialogPresenterImp(
            contextProvider.get(), serverApiProvider.get(), disposableProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same four arguments in the same order.
   */
  public static Factory<MapDialogPresenterImp> create(
      MembersInjector<MapDialogPresenterImp> mapDialogPresenterImpMembersInjector,
      Provider<Context> contextProvider,
      Provider<ServerApi> serverApiProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MapDialogPresenterImp_Factory(
        mapDialogPresenterImpMembersInjector, contextProvider, serverApiProvider, disposableProvider);
  }
}
